// Stand-in for JetpackMvvm's BaseVmVbFragment: a fragment whose view is the ViewBinding named by
// its second type argument and whose mViewModel is the BaseViewModel named by its first. Once the
// view exists it runs initView, createObserver and initData; lazyLoadData runs on the first
// resume of each view. Loading events of observed view models show/hide its dialog
// (showLoading / dismissLoading).
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    /** Shows the loading dialog with [message]. */
    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /** The app's own check hook, run once the view is set up. */
    abstract fun i()

    // Further hooks the app's BaseFragment/BaseFragment1 override with empty bodies.
    abstract fun c()

    abstract fun h()

    abstract fun e()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBind = inflateBinding(typeArgument(this, 1), inflater, container)
        (mViewBind as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        firstResume = true
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        i()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            lazyLoadData()
        }
    }

    /** Shows/hides this fragment's loading dialog on the loading events of [viewModels]. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }
}
