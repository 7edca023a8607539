/*
 * Loads a class's detail, a sale-book record by id and the first page of a student-class list,
 * each into its own SingleLiveEvent. The two single-record calls go through the library request
 * helper with a result event. The page list instead uses two ClazzDetailListCallback objects and
 * asks for a loading indicator.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ClazzDetailResponse
import com.fenmelia.school.student.data.model.bean.SaleBookResponse
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestClazzDetailViewModel : BaseViewModel() {
    val clazzDetailResult = SingleLiveEvent<ResultState<ClazzDetailResponse>>()

    val saleBookResult = SingleLiveEvent<ResultState<SaleBookResponse>>()

    @JvmField
    val studentClassPageResult =
        SingleLiveEvent<ListDataUiState<TeachStudentClazzResponse>>()

    @JvmField
    var pageNum = 1

    fun mallSaleBookGet(id: String) {
        request({ apiService.mallSaleBookGet(id) }, saleBookResult)
    }

    fun teachClazzGet(id: String) {
        request({ apiService.teachClazzGet(id) }, clazzDetailResult)
    }

    /**
     * Both ids are nullable and are passed to the repository as given.
     */
    fun teachManageStudentClassPageList(classId: String?, studentIds: String?) {
        // Always restarts at page 1 with size 10, so calling it again never moves past the first
        // page.
        pageNum = 1
        request({
            httpRequestCoroutine.teachManageStudentClassPageList(pageNum, 10, classId, studentIds)
        }, ClazzDetailListCallback(this), ClazzDetailListCallback(this, 0), true)
    }
}
