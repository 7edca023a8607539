/*
 * Holds a question screen's option and check state as bindable fields and sends answer record
 * requests. Each request posts its result as a ResultState to its own SingleLiveEvent.
 */
package com.fenmelia.school.student.viewmodel.state

import androidx.databinding.ObservableField
import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class QuestionViewModel : BaseViewModel() {
    val A = ObservableField<Any?>()
    val B = ObservableField<Any?>()
    val C = ObservableField<Any?>()

    val isMultiple = ObservableField(false)

    val isShowRadio = ObservableField(false)

    val A_Check = ObservableField<Any?>()
    val B_Check = ObservableField<Any?>()
    val C_Check = ObservableField<Any?>()
    val D_Check = ObservableField(false)
    val E_Check = ObservableField<Any?>()

    val A_Color = ObservableField(1)
    val B_Color = ObservableField(1)

    val recordListEvent = SingleLiveEvent<ResultState<ArrayList<StudentAnswerRecordItemResponse>>>()

    /**
     * Loads the record list for one target. The service call takes targetId first and type second,
     * the reverse of this method's parameter order.
     */
    fun requestStudentAnswerRecordList(type: Int, targetId: Long) {
        request({
            apiService.studentAnswerRecordItemList(targetId, type)
        }, recordListEvent)
    }

    val recordCreateEvent = SingleLiveEvent<ResultState<Int>>()

    /**
     * Packs all arguments into one StudentAnswerRecordRequest in the same order. score and isRight
     * may be null, and the outcome reaches observers of recordCreateEvent.
     */
    fun studentAnswerRecordCreate(type: Int, targetId: Long, questionId: Long, studentId: Long, score: Double?, answer: String, isRight: Boolean?) {
        val requestBody = StudentAnswerRecordRequest(type, targetId, questionId, studentId, score, answer, isRight)
        request({
            apiService.studentAnswerRecordCreate(requestBody)
        }, recordCreateEvent)
    }


}
