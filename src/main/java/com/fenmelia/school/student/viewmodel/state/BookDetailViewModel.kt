package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import k1.EventForwardFunction
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Every mediator below re-runs through a FunctionObserver when its id sources change, so setting
 * bookIdData or chapterIdData fans out to several streams.
 */
class BookDetailViewModel : BaseViewModel() {

    /**
     * These two sources must stay declared above the mediators, since property initializers run in
     * order and addSource would otherwise get null.
     */
    val bookIdData = MutableLiveData<Any>()
    val chapterIdData = MutableLiveData<Any>()

    /**
     * Fed by both ids. A MediatorLiveData only listens to its sources while it has an active
     * observer.
     */
    val summaryData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(chapterIdData, FunctionObserver(4, MediatorUpdater(this, 0)))
        // Unlike the others, bookIdData here goes through EventForwardFunction instead of
        // MediatorUpdater.
        addSource(bookIdData, FunctionObserver(4, EventForwardFunction(1, this@BookDetailViewModel, this)))
    }
    /**
     * Reacts only to chapter id changes, not book id.
     */
    private val chapterInfoData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(chapterIdData, FunctionObserver(4, MediatorUpdater(this, 2)))
    }
    val chapterData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 3)))
        addSource(chapterIdData, FunctionObserver(4, MediatorUpdater(this, 4)))
    }

    val noticeData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 5)))
        addSource(chapterIdData, FunctionObserver(4, MediatorUpdater(this, 6)))
    }

    val scoreData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 7)))
    }
    val rankData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 8)))
    }
    val commentData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 9)))
    }
    val statusData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookIdData, FunctionObserver(4, MediatorUpdater(this, 1)))
    }
}
