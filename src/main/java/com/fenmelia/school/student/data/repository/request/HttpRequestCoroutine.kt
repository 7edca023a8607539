/*
 * One HttpRequestManager, created on first use of httpRequestCoroutine, serves the paged requests.
 * Each method suspends on the matching apiService call and returns its response untouched. Only a
 * few change the arguments on the way: the school list adds a null filter, the keyword search
 * drops chapterId, the comment list defaults chapterId, and the comment edit builds a map body.
 */
package com.fenmelia.school.student.data.repository.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ApiResponse
import com.fenmelia.school.student.data.model.bean.BookProductingResponse
import com.fenmelia.school.student.data.model.bean.BookSelfResponse
import com.fenmelia.school.student.data.model.bean.BookStoreResponse
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.data.model.bean.ContentNewKeywordResponse
import com.fenmelia.school.student.data.model.bean.OrderResponse
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.data.model.bean.SchoolResponse
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse

/**
 * The paged and composed requests the view models make, on top of apiService.
 */
val httpRequestCoroutine: HttpRequestManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // SYNCHRONIZED makes concurrent first accesses wait, so only one instance is ever created.
    HttpRequestManager()
}

/**
 * Holds no state, so its calls need no order between them.
 */
class HttpRequestManager {

    /**
     * pageIndex and pageSize reach apiService as given; nothing here checks their range.
     */
    suspend fun teacherBookShelfPageList(
        pageIndex: Int,
        pageSize: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<BookSelfResponse>>> =
        apiService.teacherBookShelfPageList(pageIndex, pageSize)

    /**
     * The three filters pass through as given, null included.
     */
    suspend fun mallSaleBookPageList(
        pageIndex: Int,
        pageSize: Int,
        name: String?,
        educationLevel: String?,
        majorCategory: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<BookStoreResponse>>> =
        apiService.mallSaleBookPageList(pageIndex, pageSize, name, educationLevel, majorCategory)

    /**
     * title is forwarded as given, null included.
     */
    suspend fun appPreviewPageList(
        pageIndex: Int,
        pageSize: Int,
        title: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<BookProductingResponse>>> =
        apiService.appPreviewPageList(pageIndex, pageSize, title)

    /**
     * inviteCode may be null and is forwarded as it is.
     */
    suspend fun teachClazzPageList(
        pageIndex: Int,
        pageSize: Int,
        inviteCode: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<ClazzResponse>>> =
        apiService.teachClazzPageList(pageIndex, pageSize, inviteCode)

    /**
     * Both classId and classIds are forwarded; neither is required here.
     */
    suspend fun teachManageStudentClassPageList(
        pageIndex: Int,
        pageSize: Int,
        classId: String?,
        classIds: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<TeachStudentClazzResponse>>> =
        apiService.teachManageStudentClassPageList(pageIndex, pageSize, classId, classIds)

    /**
     * payStates is forwarded as one string, unparsed.
     */
    suspend fun mallOrderPageList(
        pageIndex: Int,
        pageSize: Int,
        payStates: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<OrderResponse>>> =
        apiService.mallOrderPageList(pageIndex, pageSize, payStates)

    /**
     * isSetAdmin is left null, so the school list is not filtered by it.
     */
    suspend fun crmSchoolPageList(
        pageIndex: Int,
        pageSize: Int,
        name: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<SchoolResponse>>> =
        apiService.crmSchoolPageList(pageIndex, pageSize, name, null)

    /**
     * The keyword search covers the whole book: the endpoint has no chapter parameter, so
     * chapterId is not sent.
     */
    suspend fun publisherChaptersContentNewKeyword(
        pageIndex: Int,
        pageSize: Int,
        bookId: String?,
        chapterId: String?,
        keyword: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<ContentNewKeywordResponse>>> =
        apiService.publisherChaptersContentNewKeyword(pageIndex, pageSize, bookId, keyword)

    /**
     * A null chapterId asks for the endpoint's default chapter "0".
     */
    suspend fun publisherReviewCommentPageList(
        pageIndex: Int,
        pageSize: Int,
        chapterId: String?,
        types: String?
    ): ApiResponse<ApiPagerResponse<ArrayList<ReviewCommentResponse>>> =
        apiService.publisherReviewCommentPageList(pageIndex, pageSize, chapterId ?: "0", types)

    /**
     * Creates a note, highlight or bookmark (empty id) or edits the one with this id; returns its
     * id. A null content is left out of the body.
     */
    suspend fun publisherReviewCommentEdit(
        id: String,
        chapterId: Int,
        content: String?,
        type: Int
    ): ApiResponse<Int> {
        // id, chapterId and type are always in the body: id "", chapterId 12, type 2 and a null
        // content give {id="", chapterId=12, type=2}.
        val body = hashMapOf<String, Any>("id" to id, "chapterId" to chapterId, "type" to type)
        content?.let { body["content"] = it }
        // The apiService response, which carries the id, is returned unchanged.
        return apiService.publisherReviewCommentEdit(body)
    }
}
