// Stand-in for JetpackMvvm's BaseVmDbActivity: BaseVmVbActivity with a data binding (its
// lifecycleOwner is the activity). The app's files read the binding as mDatabind, binding and
// mBinding; all are kept.
package me.hgj.jetpackmvvm.base.activity

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmVbActivity<VM, DB>() {

    val mDatabind: DB get() = mViewBind

    val binding: DB get() = mViewBind

    val mBinding: DB get() = mViewBind
}
