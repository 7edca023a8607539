/*
 * Sends one edited answer and remark for a question and publishes the outcome in
 * answerUpdateResult as a ResultState<Boolean>.
 */
package com.fenmelia.school.student.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.data.repository.request.UpdateAnswerRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

open class RequestExamQuestionViewModel : BaseViewModel() {

    val answerUpdateResult = MutableLiveData<ResultState<Boolean>>()

    fun updateAnswer(questionId: Int, answer: String, remark: String) {
        // The constructor takes answer, remark, then questionId, which is not the order of this
        // method's parameters.
        val requestBody = UpdateAnswerRequest(answer, remark, questionId)
        request({ apiService.teachCoursePaperStudentUpdate(requestBody) }, answerUpdateResult, false)
    }
}
