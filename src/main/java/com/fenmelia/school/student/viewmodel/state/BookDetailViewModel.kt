package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.data.model.bean.BookDetailResponse
import com.fenmelia.school.student.data.model.bean.SaleBookResponse
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import k1.EventForwardFunction
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Every mediator below re-runs through a FunctionObserver when its sources change, so setting
 * bookDetail or saleBookGetResult fans out to several streams.
 */
class BookDetailViewModel : BaseViewModel() {

    /**
     * These two sources must stay declared above the mediators, since property initializers run in
     * order and addSource would otherwise get null.
     */
    @JvmField val bookDetail = MutableLiveData<BookDetailResponse>()
    @JvmField val saleBookGetResult = MutableLiveData<SaleBookResponse>()

    /**
     * Fed by both sources. A MediatorLiveData only listens to its sources while it has an active
     * observer.
     */
    @JvmField val authorNames: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(saleBookGetResult, FunctionObserver(4, MediatorUpdater(this, 0)))
        // Unlike the others, bookDetail here goes through EventForwardFunction instead of
        // MediatorUpdater.
        addSource(bookDetail, FunctionObserver(4, EventForwardFunction(1, this@BookDetailViewModel, this)))
    }
    /**
     * Reacts only to sale book changes, not the book detail.
     */
    private val chapterInfoData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(saleBookGetResult, FunctionObserver(4, MediatorUpdater(this, 2)))
    }
    @JvmField val publisherName: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 3)))
        addSource(saleBookGetResult, FunctionObserver(4, MediatorUpdater(this, 4)))
    }

    @JvmField val majorCategories: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 5)))
        addSource(saleBookGetResult, FunctionObserver(4, MediatorUpdater(this, 6)))
    }

    @JvmField val wordCount: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 7)))
    }
    val rankData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 8)))
    }
    val commentData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 9)))
    }
    val statusData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(bookDetail, FunctionObserver(4, MediatorUpdater(this, 1)))
    }
}
