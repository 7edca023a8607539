package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Open so that screens can subclass it and supply their own paging behaviour.
 */
open class ClazzDetailViewModel : BaseViewModel() {

    val refreshData = MutableLiveData<Any>()

    val classIdData = MutableLiveData<Any>()
    val memberData = MutableLiveData<Any>()

    /**
     * Only classIdData feeds this mediator; refreshData and memberData are set and read directly.
     */
    val classDetailData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(classIdData, FunctionObserver(5, MediatorUpdater(this, 10)))
    }

    /**
     * No-op by default; subclasses override.
     */
    open fun onRefresh() {

    }

    open fun onLoadMore() {

    }

    open fun onRetry() {

    }
}
