/*
 * ViewBinding variant of BaseFragment. It has the same loading forwarding, empty i, c, h and e
 * overrides, and keyboard hiding on pause and view destruction, but no showToast helper.
 */
package com.fenmelia.school.student.app.base

import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.LoadingUtils
import toolbar.ToolbarHelper

abstract class BaseFragment1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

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


    /**
     * Runs after super.onDestroyView, then clears any loading dialog still shown for this
     * fragment.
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
