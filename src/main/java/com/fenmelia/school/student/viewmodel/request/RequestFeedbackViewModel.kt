/*
 * Sends the feedback API calls through the base view model's request helper and publishes each
 * outcome as a single-delivery event. One call posts a new feedback entry, one loads a page of
 * entries, and one fetches a single entry by id. Each call reports to its own observable, so a
 * screen watches only the result it needs.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.FeedbackResponse
import com.fenmelia.school.student.data.repository.request.FeedbackRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestFeedbackViewModel : BaseViewModel() {

    /**
     * Page number sent with the list request; getFeedbackList sets it back to 1 before every load.
     */
    @JvmField var pageIndex = 1

    val createFeedbackResult = SingleLiveEvent<ResultState<Int>>()

    fun createFeedback(
        urls: ArrayList<String>,
        feedback: String,
        contact: String?
    ) {
        val requestBody = FeedbackRequest(urls, feedback, "", contact)
        request({
            apiService.publisherFeedbackCreate(requestBody)
        }, createFeedbackResult)
    }


    @JvmField val feedbackList = SingleLiveEvent<ListDataUiState<FeedbackResponse>>()
    fun getFeedbackList(pageSize: Int) {
        // Always restarts from the first page
        pageIndex = 1
        // Success goes to FeedbackListCallback, which gets this view model and the same pageSize;
        // failures take the lambda below instead.
        request({
            apiService.publisherFeedbackPageList(
                pageIndex,
                pageSize,
            )
        }, FeedbackListCallback(this, pageSize), {
            // A failed load is reported as a failed refresh, which shows the error page.
            feedbackList.value = ListDataUiState(false, it.errorMsg, true)
        })
    }

    val feedbackDetail = SingleLiveEvent<ResultState<FeedbackResponse>>()

    fun getFeedback(id: Int) {
        request({ apiService.publisherFeedbackGet(id) }, feedbackDetail)
    }
}
