/*
 * Drives the network calls behind a book detail screen and hands their results to the UI through
 * observable holders. Each public method builds a request body where one is needed and passes a
 * suspend call on apiService to the framework's request extension. That extension posts a
 * ResultState for the call into the matching field. Book detail and sale data go to plain
 * MutableLiveData, while every other result goes to a SingleLiveEvent. The methods share no other
 * state and can be called in any order.
 */
package com.fenmelia.school.student.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.BookCommentRequest
import com.fenmelia.school.student.data.model.bean.BookCommentResponse
import com.fenmelia.school.student.data.model.bean.BookDetailResponse
import com.fenmelia.school.student.data.model.bean.ChapterResponse
import com.fenmelia.school.student.data.model.bean.InteractResponse
import com.fenmelia.school.student.data.model.bean.SaleBookResponse
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordRequest
import com.fenmelia.school.student.data.model.bean.StudyReportResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestBookDetailViewModel : BaseViewModel() {

    val projectLiveData = MutableLiveData<ResultState<BookDetailResponse>>()
    val saleBookLiveData = MutableLiveData<ResultState<SaleBookResponse>>()
    val chaptersLiveData = SingleLiveEvent<ResultState<ArrayList<ChapterResponse>>>()
    val bookshelfJoinLiveData = SingleLiveEvent<ResultState<Int>>()
    val bookCommentMyLiveData = SingleLiveEvent<ResultState<BookCommentResponse>>()
    val bookCommentCreateLiveData = SingleLiveEvent<ResultState<Int>>()
    val answerRecordListLiveData = SingleLiveEvent<ResultState<ArrayList<StudentAnswerRecordItemResponse>>>()
    val interactLiveData = SingleLiveEvent<ResultState<InteractResponse>>()
    val studyReportLiveData = SingleLiveEvent<ResultState<StudyReportResponse>>()
    val dataCollectLiveData = SingleLiveEvent<ResultState<Boolean>>()
    val answerCreateLiveData = SingleLiveEvent<ResultState<Int>>()

    fun loadProject(id: String) {
        request({ apiService.publisherProjectGet(id) }, projectLiveData)
    }

    fun loadMallSaleBook(id: String) {
        request({ apiService.mallSaleBookGet(id) }, saleBookLiveData)
    }

    fun loadStudyReport(bookId: String) {
        request({ apiService.getStudyReport(bookId) }, studyReportLiveData)
    }

    fun loadChaptersTree(id: String) {
        request({ apiService.publisherChaptersTree(id) }, chaptersLiveData)
    }

    fun loadInteract(id: String) {
        request({ apiService.publisherInteractGet(id) }, interactLiveData)
    }

    fun joinBookshelf(bookId: String) {
        // The endpoint receives a single-key map, so the body carries only the book id.
        val body = mapOf("bookId" to bookId)
        request({ apiService.teachBookshelfJoin(body) }, bookshelfJoinLiveData)
    }

    fun loadMyBookComments(bookId: String) {
        request({ apiService.publisherBookCommentMy(bookId) },
            bookCommentMyLiveData)
    }

    fun createBookComment(type: Int, bookId: String, content: String) {
        // BookCommentRequest takes the book id first and the type second, which is the reverse of
        // this method's parameter order, so keep the two in step when editing either.
        val body = BookCommentRequest(bookId, type, content)
        request({ apiService.publisherBookCommentCreate(body) }, bookCommentCreateLiveData)
    }

    // The record type is always 3 here; the first argument is not used.
    fun loadStudentAnswerRecords(pageNumber: Int, targetId: Long) {
        request({ apiService.studentAnswerRecordItemList(targetId, 3) },
            answerRecordListLiveData)
    }

    fun pushDataCollect(
        eventName: String,
        deviceType: String,
        bookId: Long,
        sectionId: Long,
        attr: String?,
    ) {
        // The keys do not mirror the parameter names: deviceType is always sent as "android", the
        // deviceType argument is sent as deviceModel, and sectionId is sent as chapterId.
        val body = hashMapOf<String, Any>(
            "eventName" to eventName,
            "deviceType" to "android",
            "deviceModel" to deviceType,
            "bookId" to bookId,
            "chapterId" to sectionId,
        )
        // A null, empty or whitespace-only attr leaves the key out entirely rather than sending an
        // empty value.
        if (!attr.isNullOrBlank()) body["attr"] = attr
        @Suppress("UNCHECKED_CAST")
        request({ apiService.sysDataCollectPush(body as Map<String, Any>) }, dataCollectLiveData, false)
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class directly; the view model is passed
         * in so that the result lands in that instance's answerCreateLiveData.
         */
        @JvmStatic
        fun saveStudentAnswer(
            viewModel: RequestBookDetailViewModel,
            bookId: Long,
            sectionId: Long,
            exerciseId: Long,
            answer: String,
        ) {
            // Uses the same record type 3 that loadStudentAnswerRecords requests.
            val body = StudentAnswerRecordRequest(3, bookId, sectionId, exerciseId, null, answer, null)
            viewModel.request({ apiService.studentAnswerRecordCreate(body) },
                viewModel.answerCreateLiveData)
        }
    }
}
