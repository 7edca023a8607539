/*
 * Runs the network calls behind a set of user and list screens. Each method starts a coroutine
 * through BaseViewModel's request extension and sends the ResultState to its own event, which
 * views observe. The paged preview list is different: its results go to MeListCallback handlers,
 * and its page cursor is kept in pageIndex between calls.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.data.model.bean.BookProductingResponse
import com.fenmelia.school.student.data.model.bean.UserInfo
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMeViewModel : BaseViewModel() {

    /**
     * There is one event per call, so an observer knows which request a given ResultState belongs
     * to.
     */
    val sendCodeEvent = SingleLiveEvent<ResultState<Boolean>>()
    val verifyCodeEvent = SingleLiveEvent<ResultState<Boolean>>()
    val sendCode3Event = SingleLiveEvent<ResultState<Boolean>>()
    val updatePhoneEvent = SingleLiveEvent<ResultState<Boolean>>()
    val userInfoEvent = SingleLiveEvent<ResultState<UserInfo>>()
    val writeOffEvent = SingleLiveEvent<ResultState<Boolean>>()
    @JvmField val pageListEvent = SingleLiveEvent<ListDataUiState<BookProductingResponse>>()

    @JvmField var pageIndex = 1

    fun appPreviewPageList(title: String?, refresh: Boolean, showDialog: Boolean) {
        // A refresh starts again at page 1. For example, pageIndex 4 with refresh=true requests
        // page 1 with size 10. Otherwise the current pageIndex is sent unchanged, and a null title
        // becomes an empty filter.
        if (refresh) {
            pageIndex = 1
        }
        // The two MeListCallback instances, built with the arguments in swapped order, fill the
        // handler slots that request takes after the block.
        request({ httpRequestCoroutine.appPreviewPageList(pageIndex, 10, title ?: "") },
            MeListCallback(this, refresh), MeListCallback(refresh, this),
            showDialog)
    }

    fun crmUserWriteOff() {
        request({ apiService.crmUserWriteOff() }, writeOffEvent, true)
    }

    fun getUserInfo(showLoading: Boolean) {
        request({ apiService.crmUserInfo() }, userInfoEvent, showLoading)
    }

    fun sendVerificationCode2(phoneNum: String) {
        request({ apiService.sendVerificationCode2(phoneNum) }, sendCodeEvent)
    }

    fun sendVerificationCode3(phoneNum: String) {
        request({ apiService.sendVerificationCode3(phoneNum) }, sendCode3Event)
    }

    fun updatePhoneNum(phoneNum: String, code: String, originCode: String) {
        val body = hashMapOf<String, String>(
            "phoneNum" to phoneNum,
            "code" to code,
            "originCode" to originCode
        )
        request({ apiService.updatePhoneNum(body) }, updatePhoneEvent)
    }

    companion object {
        @JvmStatic
        fun crmVerifyCode2(viewModel: RequestMeViewModel, code: String) {
            val body = hashMapOf<String, String>("code" to code)
            viewModel.request(
                { apiService.crmVerifyCode2(body) },
                viewModel.verifyCodeEvent,
                false
            )
        }
    }

}
