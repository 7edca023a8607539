/*
 * Holds the class detail screen's state as LiveData and forwards its three click handlers to
 * clickProxy. Two MediatorLiveData fields derive values from classIdData and bookDetail through
 * FunctionObserver wrappers, and the rest are plain holders set from outside.
 */
package com.fenmelia.school.student.viewmodel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.data.model.bean.ClazzDetailResponse
import com.fenmelia.school.student.data.model.bean.SaleBookResponse
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class ClazzDetailViewModel : BaseViewModel() {

    val refreshData = MutableLiveData<Any>()

    val classIdData = MutableLiveData<Any>()
    val memberData = MutableLiveData<Any>()

    /**
     * A MediatorLiveData observes classIdData only while classDetailData itself has an active
     * observer, so it is not updated until something observes it.
     */
    val classDetailData: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(classIdData, FunctionObserver(5, MediatorUpdater(this, 10)))
    }

    /** What the class detail screen shows: the class, its textbook and my stats in the class. */
    @JvmField val clazzDetail = MutableLiveData<ClazzDetailResponse>()
    @JvmField val bookDetail = MutableLiveData<SaleBookResponse>()
    @JvmField val teachStudentClazzDetail = MutableLiveData<TeachStudentClazzResponse>()
    @JvmField val authorNames: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bookDetail, FunctionObserver(0, MediatorUpdater(this, 0)))
    }

    /** The screen's clicks on 作业/考试/随堂练习 go to the proxy the activity sets. */
    var clickProxy: ClazzDetailViewModel? = null

    /**
     * With clickProxy null the click is silently dropped. A subclass can override this method
     * instead of using the proxy.
     */
    open fun onHomeworkClick() {
        clickProxy?.onHomeworkClick()
    }

    open fun onExamClick() {
        clickProxy?.onExamClick()
    }

    open fun onPracticeClick() {
        clickProxy?.onPracticeClick()
    }

    /**
     * Empty here, as are the two list hooks below, so they do nothing unless a subclass overrides
     * them.
     */
    open fun onRefresh() {

    }

    open fun onLoadMore() {

    }

    open fun onRetry() {

    }
}
