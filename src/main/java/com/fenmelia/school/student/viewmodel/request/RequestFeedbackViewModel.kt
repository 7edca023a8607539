package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.FeedbackResponse
import com.fenmelia.school.student.data.repository.request.FeedbackRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse

class RequestFeedbackViewModel : BaseViewModel() {

    var pageIndex = 1

    val createFeedbackResult = SingleLiveEvent<BaseResponse<Int>>()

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


    val feedbackList = SingleLiveEvent<BaseResponse<ApiPagerResponse<ArrayList<FeedbackResponse>>>>()
    fun getFeedbackList(pageSize: Int) {
        // Always restarts from the first page
        pageIndex = 1
        request({
            apiService.publisherFeedbackPageList(
                pageIndex,
                pageSize,
            )
        }, {
            val pageResponse = feedbackList.value?.data
            if (pageResponse != null) {
                pageResponse.size = pageSize
                // Appends to the records already held rather than replacing them, so the list
                // grows with each successful load.
                pageResponse.records.addAll(it.records)
                // Reassigning the same object makes observers fire again, since the records list
                // was changed in place and the reference did not change.
                feedbackList.value = feedbackList.value
                // Advances only after a successful append.
                pageIndex += 1
            }
        }, {
            // A failed load clears the value, so a later success finds nothing to append to and
            // leaves it null.
            feedbackList.value = null
        })
    }

    val feedbackDetail = SingleLiveEvent<BaseResponse<FeedbackResponse>>()

    fun getFeedback(id: Int) {
        request({ apiService.publisherFeedbackGet(id) }, feedbackDetail)
    }
}
