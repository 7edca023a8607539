/*
 * ViewBinding counterpart of BaseActivity. showLoading and dismissLoading forward to LoadingUtils
 * with this activity, and i() is overridden empty.
 */
package com.fenmelia.school.student.app.base

import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.LoadingUtils

abstract class BaseActivity1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {


    override fun showLoading(message: String) {
        LoadingUtils.showLoading(this,message)
    }

    override fun dismissLoading() {
        LoadingUtils.dismissLoading(this)
    }


    override fun i() {
    }
}
