package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.PaperResponse
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/** The reader's question and test-paper loads (a question, or a chapter's test paper). */
class RequestQuestionViewModel : BaseViewModel() {

    /**
     * The type allows null, so observers must handle a success with no question.
     */
    val questionResult = SingleLiveEvent<ResultState<QuestionResponse?>>()

    val paperResult = SingleLiveEvent<ResultState<PaperResponse>>()

    fun loadQuestion(questionId: String) {
        request({ apiService.getQuestion(questionId) }, questionResult)
    }

    /** Loads the chapter test paper a page link names. */
    fun requestReadCheck(paperId: String?) {
        // A null paperId is passed through unchanged.
        request({ apiService.publisherPaperGet(paperId) }, paperResult)
    }
}
