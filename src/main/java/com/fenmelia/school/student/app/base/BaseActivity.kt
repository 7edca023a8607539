/*
 * Base for data-binding activities. It forwards the library's loading hooks to LoadingUtils with
 * this activity, overrides i() with an empty body and adds showToast over ContextExt.toast.
 */
package com.fenmelia.school.student.app.base

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.LoadingUtils
import u1.ContextExt

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {


    override fun showLoading(message: String) {
        LoadingUtils.showLoading(this,message)
    }

    override fun dismissLoading() {
        LoadingUtils.dismissLoading(this)
    }


    override fun i() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate, so it is already in place when the base class's onCreate
        // runs.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
    }
    fun showToast(msg: String) {
       ContextExt.toast(this, msg)
    }
}
