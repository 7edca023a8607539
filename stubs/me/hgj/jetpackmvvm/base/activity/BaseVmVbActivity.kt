// Stand-in for JetpackMvvm's BaseVmVbActivity: an activity whose content is the ViewBinding named
// by its second type argument and whose mViewModel is the BaseViewModel named by its first. It
// runs initView, createObserver and initData in that order, and shows/hides its loading dialog
// when a view model it observes posts loading events.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** Shows the loading dialog with [message]. */
    abstract fun showLoading(message: String)

    /** Dismisses the loading dialog. */
    abstract fun dismissLoading()

    /** The app's own check hook, run once the screen is set up. */
    abstract fun i()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(typeArgument(this, 1), layoutInflater, null)
        (mViewBind as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mViewBind.root)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
        i()
        initData()
    }

    /** Shows/hides this screen's loading dialog on the loading events of [viewModels]. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(this) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}
