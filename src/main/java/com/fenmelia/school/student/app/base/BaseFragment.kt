/*
 * Base for data-binding fragments. The loading hooks go to LoadingUtils keyed to this fragment,
 * and i, c, h and e are overridden with empty bodies. The keyboard is hidden on pause and when the
 * view is destroyed.
 */
package com.fenmelia.school.student.app.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.LoadingUtils
import toolbar.ToolbarHelper
import u1.ContextExt

abstract class BaseFragment<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmDbFragment<VM,DB>(){

    override fun showLoading(message: String) {
        LoadingUtils.showLoading(this,message)
    }

    override fun dismissLoading() {
        LoadingUtils.dismissLoading(this)
    }

    override fun i() {

    }

    override fun c() {

    }

    override fun h() {

    }

    override fun e() {



    }

    fun showToast(msg: String) {
       ContextExt.toast(activity, msg)
    }
    /**
     * Once the view is gone, this hides the keyboard and dismisses any loading dialog shown for
     * this fragment, so neither stays up after the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ToolbarHelper.hideKeyboard(activity)

        LoadingUtils.dismissLoading(this)
    }
    override fun onPause() {
        super.onPause()
        ToolbarHelper.hideKeyboard(activity)
    }

}
