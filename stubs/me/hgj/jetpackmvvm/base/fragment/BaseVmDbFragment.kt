// Stand-in for JetpackMvvm's BaseVmDbFragment: BaseVmVbFragment with a data binding (its
// lifecycleOwner is the view's). The app's fragments read the binding as mDatabind, binding and
// mBinding; all are kept.
package me.hgj.jetpackmvvm.base.fragment

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmVbFragment<VM, DB>() {

    val mDatabind: DB get() = mViewBind

    val binding: DB get() = mViewBind

    val mBinding: DB get() = mViewBind
}
