/*
 * Backs a school application screen by paging a school list filtered by name, saving a student
 * application and fetching an existing application by id. Each call runs a coroutine through the
 * base view model's request helper and hands the outcome to the matching event field or list
 * callback. pageNum is the only shared state; pass refresh as true to start school paging again
 * from page one.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.data.model.bean.SchoolResponse
import com.fenmelia.school.student.data.model.bean.StudentApplyResponse
import com.fenmelia.school.student.data.repository.request.StudentApplyRequest
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestAuthorViewModel : BaseViewModel() {
    val studentApplyData = SingleLiveEvent<ResultState<StudentApplyResponse>>()
    val saveResult = SingleLiveEvent<ResultState<Boolean>>()
    @JvmField val schoolPageListData = SingleLiveEvent<ListDataUiState<SchoolResponse>>()

    /**
     * Page index sent with each school list request; it starts at 1, is reset to 1 on refresh, and
     * nothing in this class advances it.
     */
    @JvmField var pageNum = 1
    fun loadSchoolPageList(
        refresh: Boolean,
        showLoading: Boolean,
        pageSize: Int,
        name: String?
    ) {
        // The reset comes before the request is built, so the request lambda reads page 1 on a
        // refresh.
        if (refresh) {
            pageNum = 1
        }
        // The success and failure callbacks get the same refresh flag through two constructor
        // argument orders, and showLoading is passed as request's last argument.
        request({
            httpRequestCoroutine.crmSchoolPageList(
                pageNum,
                pageSize,
                name
            )
        }, AuthorListCallback(this, refresh), AuthorListCallback(refresh, this), showLoading)
    }

    fun submitStudentApply(schoolId:Int,name: String, studentNo: String, sex: Int, picUrl: String, delPicUrls: List<String>) {
        // The three empty strings fill request fields this screen never sets (birthday, address,
        // remark); the school, sex, image and the deleted picture URLs are passed through as given.
        val requestBody = StudentApplyRequest(
            schoolId,
            name,
            studentNo,
            sex,
            "",
            "",
            picUrl,
            delPicUrls,
            ""
        )
        request({
            apiService.crmStudentApplySave(requestBody)
        }, saveResult)
    }

    /**
     * 获取入驻信息详情
     */
    fun getStudentApply(id:String?){
        // id may be null and is passed on unchecked; the result is posted to studentApplyData.
        request({
            apiService.studentApplyGet(id)
        }, studentApplyData)
    }
}
