/*
 * Tracks the classroom screens' server calls, each in its own SingleLiveEvent: joining a class by
 * code, paging the class list, entering a lesson, signing in, and fetching students who have not
 * signed in. Each method builds its arguments and hands a suspend call to the library request
 * helper, which posts the outcome to the matching event. The page-list call instead passes two
 * ClassRoomListCallback objects built from this view model and the refresh flag. pageNum is state
 * shared between page-list calls.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.data.model.bean.LessonResponse
import com.fenmelia.school.student.data.model.bean.UnsignIdListResponse
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 课堂 ViewModel
 */
open class RequestClassRoomViewModel : BaseViewModel() {

    @JvmField
    val pageListResult = SingleLiveEvent<ListDataUiState<ClazzResponse>>()

    val enterLessonResult = SingleLiveEvent<ResultState<LessonResponse>>()

    val signDetailCreateResult = SingleLiveEvent<ResultState<Int>>()

    /**
     * Current page for teachClazzPageList; it is public and mutable because that method only
     * resets it and never advances it.
     */
    @JvmField
    var pageNum = 1

    val unsignIdListResult = SingleLiveEvent<ResultState<ArrayList<UnsignIdListResponse>>>()

    // 加入班课
    val joinResult = SingleLiveEvent<ResultState<Int>>()

    /**
     * 加入班课
     */
    fun teachClazzJoin(code: String?) {
        request(
            { apiService.teachClazzJoin(code) }, joinResult
        )
    }

    /**
     * 获取班课列表
     */
    fun teachClazzPageList(refresh: Boolean, showLoading: Boolean) {
        // A refresh always restarts at the first page: after page 3 has loaded, refresh=true
        // requests page 1 with size 10, while refresh=false sends whatever pageNum holds.
        if (refresh) {
            pageNum = 1
        }
        request({
            httpRequestCoroutine.teachClazzPageList(pageNum, 10, null)
        }, ClassRoomListCallback(this, refresh), ClassRoomListCallback(refresh, this), showLoading)
    }

    /**
     * 进入课堂
     */
    fun teachClazzStudentEnterLesson(clazzId: Long) {
        // Clears the event's pending flag before the new enter-lesson request starts.
        enterLessonResult.pending.set(false)
        // The body is a one-entry map, e.g. clazzId 42 becomes {"clazzId": 42}.
        val requestBody = mapOf(
            Pair("clazzId", clazzId)
        )

        request(
            { apiService.teachClazzStudentEnterLesson(requestBody) }, enterLessonResult
        )
    }

    /**
     * 学生签到
     */
    fun teachLessonSignDetailCreate(signId: String, code: String) {
        // A sign-in without a code sends "" under the "code" key.
        val requestBody = mapOf(
            Pair("signId", signId),
            Pair("code", code)
        )

        request(
            { apiService.teachLessonSignDetailCreate(requestBody) },
            signDetailCreateResult
        )
    }

    /**
     * 获取考勤未提交学生
     */
    fun teachlessonSignDetailStudentUnsignIdList(id: String) {
        request(
            { apiService.teachlessonSignDetailStudentUnsignIdList(id) }, unsignIdListResult
        )
    }

}
