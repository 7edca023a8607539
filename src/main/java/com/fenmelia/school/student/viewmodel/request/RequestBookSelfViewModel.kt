/*
 * Supplies book data to several screens: teacher bookshelf paging, mall sale book paging with
 * optional filters, book lookup by code, authorization checks, project details and joining a
 * teacher bookshelf with an authorization code. One-off calls post a ResultState into their
 * matching event field, while the two paged lists hand results to BookSelfListCallback instances.
 * Both paged lists share one pageNum, so refreshing either resets paging for the other.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse
import com.fenmelia.school.student.data.model.bean.BookSelfResponse
import com.fenmelia.school.student.data.model.bean.BookStoreResponse
import com.fenmelia.school.student.data.model.bean.ProjectGetResponse
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

open class RequestBookSelfViewModel : BaseViewModel() {
    @JvmField val mallBookListData = SingleLiveEvent<ListDataUiState<BookStoreResponse>>()
    @JvmField val bookshelfListData = SingleLiveEvent<ListDataUiState<BookSelfResponse>>()
    val bookDetailData = SingleLiveEvent<ResultState<BookDetailByCodeResponse>>()
    val joinBookshelfData = SingleLiveEvent<ResultState<Int>>()
    val authEffectData = SingleLiveEvent<ResultState<Boolean>>()
    val publisherProjectData = SingleLiveEvent<ResultState<ProjectGetResponse>>()

    /**
     * This single page counter is shared by loadTeacherBookshelf and loadMallSaleBooks; it starts
     * at 1, and this class only resets it and never advances it.
     */
    @JvmField var pageNum = 1

    /**
     * 获取项目详情
     */
    fun getPublisherProjectDetail(id: String) {
        request({
            apiService.publisherProjectGetDetail(id)
        }, publisherProjectData)
    }

    /**
     * 加入老师书库
     * @param code 授权码
     */
    fun joinTeacherBookshelf(code: String) {
        // The request body is a one-entry map whose key authorizeCode carries the code unchanged.
        val requestBody = mapOf("authorizeCode" to code)
        request({
            apiService.teachBookshelfJoin(requestBody)
        }, joinBookshelfData)
    }

    /**
     * 老师书库
     */
    fun loadTeacherBookshelf(refresh: Boolean, showLoading: Boolean) {
        // The reset happens before the request so the lambda reads page 1; because the counter is
        // shared, it also resets the mall list's page.
        if (refresh) {
            pageNum = 1
        }
        // The page size is fixed at 10, and the success and failure callbacks both take the
        // refresh flag and this view model, each with its own integer code, 0 and 1.
        request({
            httpRequestCoroutine.teacherBookShelfPageList(
                pageNum,
                10
            )
        }, BookSelfListCallback(this, refresh, 0), BookSelfListCallback(refresh, this, 1), showLoading)
    }

    /**
     * 获取商城图书售卖列表
     */
    fun loadMallSaleBooks(
        refresh: Boolean,
        showLoading: Boolean,
        name: String?,
        educationLevel: String?,
        majorCategory: String?
    ) {
        // This is the same shared-counter reset as in the teacher bookshelf load.
        if (refresh) {
            pageNum = 1
        }
        // Null filters are passed through as they are, the page size is fixed at 10, and the
        // callbacks carry codes 2 and 3, distinct from the bookshelf's 0 and 1.
        request({
            httpRequestCoroutine.mallSaleBookPageList(
                pageNum,
                10,
                name,
                educationLevel,
                majorCategory
            )
        }, BookSelfListCallback(this, refresh, 2), BookSelfListCallback(refresh, this, 3), showLoading)
    }

    /**
     * 根据编码获取书籍详情
     * @param code 编码
     */
    fun getBookDetailByCode(code: String) {
        request({
            apiService.getDetailByCode(code)
        }, bookDetailData)
    }

    /**
     * 判断是否授权
     */
    fun checkAuthEffect(bookId: String) {
        // bookId goes straight to the service, and the Boolean result is posted to authEffectData.
        request({
            apiService.checkAuthEffect(bookId)
        }, authEffectData)
    }
}
