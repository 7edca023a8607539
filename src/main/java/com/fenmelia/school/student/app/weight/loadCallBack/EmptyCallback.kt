package com.fenmelia.school.student.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.fenmelia.school.student.R

/** The empty-list state; a tap on it reloads. */
class EmptyCallback : Callback() {

    /**
     * onReloadEvent is not overridden, so a tap here reloads.
     */
    override fun onCreateView(): Int = R.layout.layout_empty
}
