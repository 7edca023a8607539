/*
 * Loads a class's course paper data and reports each result to the UI through observable fields.
 * The paged list goes through CoursePaperRepository in viewModelScope, and its response is mapped
 * by hand into a ListDataUiState. Homework, practice, test and student paper details each call
 * apiService directly through the library request helper, which fills the matching event with a
 * ResultState. The loads share no state, so a caller observes only the field that belongs to the
 * load it started.
 */
package com.fenmelia.school.student.viewmodel.request

import androidx.lifecycle.viewModelScope
import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.ClazzHomeworkResponse
import com.fenmelia.school.student.data.model.bean.ClazzPracticeResponse
import com.fenmelia.school.student.data.model.bean.ClazzTestResponse
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentDetailResponse
import com.fenmelia.school.student.data.repository.CoursePaperRepository
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCoursePaperViewModel : BaseViewModel() {

    private val repository = CoursePaperRepository()

    /**
     * Receives both successes and failures of the paged list. A failure carries an empty list and
     * the same isRefresh flag, so the observer can tell a failed refresh from a failed next page.
     */
    val coursePaperListState = SingleLiveEvent<ListDataUiState<Any>>()
    val studentPaperEvent = SingleLiveEvent<ResultState<CoursePaperStudentDetailResponse>>()
    val homeworkEvent = SingleLiveEvent<ResultState<ClazzHomeworkResponse>>()
    val practiceEvent = SingleLiveEvent<ResultState<ClazzPracticeResponse>>()
    val testEvent = SingleLiveEvent<ResultState<ClazzTestResponse>>()

    fun loadCoursePaperList(clazzId: Int, type: Int, state: Int, pageIndex: Int) {
        // Page 1 counts as a refresh. Any other index is treated as appending to items already
        // shown.
        val isRefresh = pageIndex == 1
        // This fixed size is both the requested page length and the threshold for hasMore.
        val pageSize = 20
        viewModelScope.launch {
            try {
                val response = repository.getCoursePaperList(clazzId, type, state, pageIndex, pageSize)
                if (response.isSuccess()) {
                    val listResponse = response.getResponseData()
                    // A full page of 20 sets hasMore, so a total of exactly 40 items costs one
                    // extra request, which returns an empty page. A page of 13 ends paging.
                    // isFirstEmpty is true only when page 1 comes back empty.
                    coursePaperListState.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = listResponse.isEmpty,
                        hasMore = listResponse.list.size >= pageSize,
                        isFirstEmpty = isRefresh && listResponse.isEmpty,
                        listData = listResponse.list
                    )
                } else {
                    // When the server sends no message, the fixed fallback text is used instead.
                    coursePaperListState.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = response.getResponseMsg()?.msg ?: "请求失败",
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                }
            } catch (e: Exception) {
                // Catches any exception thrown by the repository call, such as a network failure,
                // and reports it in the same shape as a server-side failure.
                coursePaperListState.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = e.message ?: "请求失败",
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        }
    }

    fun loadHomework(id: String) {
        request({ apiService.teachClazzHomeworkGet(id) }, homeworkEvent)
    }

    fun loadPractice(id: String) {
        request({ apiService.teachClazzPracticeGet(id) }, practiceEvent)
    }

    fun loadTest(id: String) {
        request({ apiService.teachClazzTestGet(id) }, testEvent)
    }

    fun loadStudentPaper(id: String) {
        request({ apiService.teachCoursePaperStudentGet(id) }, studentPaperEvent)
    }
}
