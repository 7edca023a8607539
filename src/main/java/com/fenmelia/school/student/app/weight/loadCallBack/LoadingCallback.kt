package com.fenmelia.school.student.app.weight.loadCallBack

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.fenmelia.school.student.R

/** The loading state; a tap on it does not reload. */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    /**
     * Returning true consumes the tap, so no reload starts while loading.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
