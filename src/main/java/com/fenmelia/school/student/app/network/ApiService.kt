/*
 * Declares the app's HTTP contract for Retrofit, which builds the implementation from these
 * annotations. Each suspend method maps to one call on a path relative to the configured base URL,
 * mostly under the crm, publisher, mall, sys and teach prefixes, plus file upload and plain user
 * paths. Every method returns the server payload wrapped in ApiResponse, and paged lists nest an
 * ApiPagerResponse holding an ArrayList of items. Request data goes out as query parameters, JSON
 * bodies through the converter's @Body handling, form fields, or one multipart part. The interface
 * holds no state, so calls can be made in any order.
 */
package com.fenmelia.school.student.app.network

import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ApiResponse
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentDetailResponse
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentResponse
import com.fenmelia.school.student.data.model.bean.TeachClazzResponse
import com.fenmelia.school.student.data.model.bean.UserInfo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every method is suspend and returns the decoded body rather than a Response. So a non-2xx status
 * or a network failure is thrown as an exception at the call site and never reaches ApiResponse.
 */
interface ApiService {

    // ==========================================
    // User Module
    // ==========================================

    @GET("crm/user/wx/param")
    suspend fun crmUserWxParam(): ApiResponse<com.fenmelia.school.student.data.model.bean.WxParamResponse>

    /**
     * Takes no parameters and yields the same UserInfo model that the login and register calls
     * below return.
     */
    @GET("crm/user/info")
    suspend fun crmUserInfo(): ApiResponse<com.fenmelia.school.student.data.model.bean.UserInfo>

    @GET("crm/user/login/callback")
    suspend fun crmUserLoginCallback(
        @Query("code") code: String?,
        @Query("state") state: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.UserInfo>

    /**
     * Same code/state query pair as the login callback, but this call only reports success as a
     * Boolean and returns no user.
     */
    @GET("crm/user/wechat/bind")
    suspend fun crmUserWechatBind(
        @Query("code") code: String?,
        @Query("state") state: String?
    ): ApiResponse<Boolean>

    /**
     * A Map<String, String> body becomes a flat JSON object of string values. For example,
     * mapOf("phoneNum" to "x") is sent as {"phoneNum":"x"}.
     */
    @Headers("Content-Type: application/json")
    @POST("crm/user/register")
    suspend fun crmUserRegister(@Body body: Map<String, String>): ApiResponse<com.fenmelia.school.student.data.model.bean.UserInfo>

    /**
     * Unlike the register call, the login body is a typed request object, so its JSON keys come
     * from that class's fields.
     */
    @Headers("Content-Type: application/json")
    @POST("crm/user/login")
    suspend fun crmUserLogin(@Body body: com.fenmelia.school.student.data.model.bean.CodeLoginRequest): ApiResponse<com.fenmelia.school.student.data.model.bean.UserInfo>

    /**
     * Returns TokenResponse, the same type as refreshToken further down, which posts to this same
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("crm/user/refreshToken")
    suspend fun crmUserRefreshToken(@Body body: Map<String, String>): ApiResponse<com.fenmelia.school.student.data.model.bean.TokenResponse>

    /**
     * phoneNum is non-null, so the parameter is sent on every call.
     */
    @GET("crm/user/login/sms/code")
    suspend fun loginSmsCode(@Query("phoneNum") phoneNum: String): ApiResponse<Boolean>

    @POST("crm/user/writeOff")
    suspend fun crmUserWriteOff(): ApiResponse<Boolean>
    
    /**
     * Same path as crmUserRefreshToken, but this one has a typed request body. With no
     * Content-Type header here, the JSON content type must come from the converter's request body.
     */
    @POST("crm/user/refreshToken")
    suspend fun refreshToken(@Body body: com.fenmelia.school.student.data.model.bean.RefreshTokenRequest): ApiResponse<com.fenmelia.school.student.data.model.bean.TokenResponse>

    // ==========================================
    // File Upload
    // ==========================================

    @Multipart
    @POST("file/upload")
    suspend fun fileUploadOss(@Part file: okhttp3.MultipartBody.Part?): ApiResponse<com.fenmelia.school.student.data.model.bean.UploadImageEntity>
    
    /**
     * pageIndex and pageSize are non-null Ints, so both are always sent; the other paged list
     * calls in this interface follow the same pattern. The items arrive inside ApiPagerResponse as
     * an ArrayList.
     */
    @GET("publisher/feedback/page/list")
    suspend fun publisherFeedbackPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.FeedbackResponse>>>

    /**
     * The id here is an Int query value, while most other get-by-id calls in this interface take a
     * String.
     */
    @GET("publisher/feedback/get")
    suspend fun publisherFeedbackGet(@Query("id") id: Int): ApiResponse<com.fenmelia.school.student.data.model.bean.FeedbackResponse>

    /**
     * The create call answers with an Int instead of the Boolean used by most edit calls.
     */
    @Headers("Content-Type: application/json")
    @POST("publisher/feedback/create")
    suspend fun publisherFeedbackCreate(@Body body: com.fenmelia.school.student.data.repository.request.FeedbackRequest): ApiResponse<Int>

    /**
     * title is nullable. Passing null drops the filter from the URL entirely rather than sending
     * an empty value.
     */
    @GET("publisher/project/appPreview/page/list")
    suspend fun appPreviewPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.BookProductingResponse>>>

    /**
     * Despite the publisher prefix in the method name, the request goes to mall/book/detail and is
     * keyed by bookId.
     */
    @GET("mall/book/detail")
    suspend fun publisherProjectGet(@Query("bookId") bookId: String?): ApiResponse<com.fenmelia.school.student.data.model.bean.BookDetailResponse>
    
    @Headers("Content-Type: application/json")
    @POST("publisher/bookComment/create")
    suspend fun publisherBookCommentCreate(@Body body: com.fenmelia.school.student.data.model.bean.BookCommentRequest): ApiResponse<Int>

    /**
     * Takes a non-null id and returns ProjectGetResponse, unlike publisherProjectGet above, which
     * hits a different path.
     */
    @GET("publisher/project/get")
    suspend fun publisherProjectGetDetail(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ProjectGetResponse>

    /**
     * The tree arrives as a top-level ArrayList of ChapterResponse roots; any nesting lives inside
     * that model.
     */
    @GET("publisher/chapters/tree")
    suspend fun publisherChaptersTree(@Query("bookId") bookId: String?): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.ChapterResponse>>

    /**
     * Both bookId and chapterId are non-null, so the content call always carries both keys. The
     * result is a list of content entries, not a single object.
     */
    @GET("publisher/chaptersContent/new/get")
    suspend fun chaptersContentGet(
        @Query("bookId") bookId: String,
        @Query("chapterId") chapterId: String
    ): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.ChapterContentResponse>>

    /**
     * A keyword search within one book. A null bookId or keyword leaves that parameter out of the
     * query.
     */
    @GET("publisher/chaptersContent/new/keyword")
    suspend fun publisherChaptersContentNewKeyword(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("bookId") bookId: String?,
        @Query("keyword") keyword: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.ContentNewKeywordResponse>>>

    /**
     * Sends the update as a string-only JSON map, so any numeric fields must be turned into
     * strings before the call.
     */
    @Headers("Content-Type: application/json")
    @POST("publisher/chaptersContent/new/update")
    suspend fun publisherChaptersContentNewUpdate(@Body body: Map<String, String>): ApiResponse<Boolean>

    @GET("publisher/interact/get")
    suspend fun publisherInteractGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.InteractResponse>

    /**
     * id is nullable. A null id sends the request with no id parameter at all.
     */
    @GET("publisher/paper/get")
    suspend fun publisherPaperGet(@Query("id") id: String?): ApiResponse<com.fenmelia.school.student.data.model.bean.PaperResponse>

    /**
     * The payload type itself is nullable, so data may be absent even when the wrapper decodes.
     */
    @GET("publisher/question/get")
    suspend fun getQuestion(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.QuestionResponse?>

    @GET("publisher/bookComment/my")
    suspend fun publisherBookCommentMy(@Query("bookId") bookId: String): ApiResponse<com.fenmelia.school.student.data.model.bean.BookCommentResponse>

    /**
     * With Any as the value type, Kotlin would otherwise emit a wildcard in the JVM signature, and
     * Retrofit refuses wildcard parameter types. The annotation keeps the signature as a plain
     * Map<String, Object>.
     */
    @Headers("Content-Type: application/json")
    @POST("publisher/reviewComment/edit")
    suspend fun publisherReviewCommentEdit(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Int>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. chapterId defaults to "0" for Kotlin callers that omit it; the
     * default applies only through Kotlin's default-argument call.
     */
    @GET("/publisher/reviewComment/page/list")
    suspend fun publisherReviewCommentPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("chapterId") chapterId: String = "0",
        @Query("types") types: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.ReviewCommentResponse>>>

    @GET("publisher/reviewComment/get")
    suspend fun publisherReviewCommentGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ReviewCommentResponse>

    /**
     * Removal is posted as a JSON map instead of a query id, unlike the matching get call.
     */
    @Headers("Content-Type: application/json")
    @POST("publisher/reviewComment/remove")
    suspend fun publisherReviewCommentRemove(@Body body: Map<String, String>): ApiResponse<Boolean>

    /**
     * Map<String, Int> serializes the value as a JSON number, e.g. {"gender":1}, not as a string.
     */
    @Headers("Content-Type: application/json")
    @POST("crm/personal/editGender")
    suspend fun crmPersonalEditGender(@Body body: Map<String, Int>): ApiResponse<Boolean>

    @Headers("Content-Type: application/json")
    @POST("crm/personal/editProfile")
    suspend fun crmPersonalEditProfile(@Body body: Map<String, String>): ApiResponse<Boolean>

    @Headers("Content-Type: application/json")
    @POST("crm/personal/updateName")
    suspend fun crmPersonalUpdateName(@Body body: Map<String, String>): ApiResponse<Boolean>

    @Headers("Content-Type: application/json")
    @POST("crm/personal/updatePhoneNum")
    suspend fun updatePhoneNum(@Body body: Map<String, String>): ApiResponse<Boolean>

    /**
     * Posts the verification data as a string map and returns only a Boolean outcome.
     */
    @Headers("Content-Type: application/json")
    @POST("crm/verify/code2")
    suspend fun crmVerifyCode2(@Body body: Map<String, String>): ApiResponse<Boolean>

    // ==========================================
    // Sys Module
    // ==========================================

    @Headers("Content-Type: application/json")
    @POST("sys/dataCollect/push")
    suspend fun sysDataCollectPush(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Boolean>

    /**
     * Although named getLast, the response is a list of AppUpgradeResponse rather than a single
     * entry.
     */
    @GET("sys/sysAppUpgrade/getLast")
    suspend fun sysAppUpgradeGetLast(): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.AppUpgradeResponse>>

    @GET("sys/sysEnDic/search")
    suspend fun sysEnDicSearch(@Query("word") word: String): ApiResponse<com.fenmelia.school.student.data.model.bean.SysEnDicSearchResponse>

    /**
     * setCode is nullable. A null value requests the tree list with no setCode filter.
     */
    @GET("sys/sysDicItem/tree/list")
    suspend fun sysDicItemTreeList(@Query("setCode") setCode: String?): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.SysDicResponse>>

    /**
     * isSetAdmin is a nullable Boolean. null omits it, and true or false is sent as the text
     * "true" or "false".
     */
    @GET("crm/school/page/list")
    suspend fun crmSchoolPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("name") name: String?,
        @Query("isSetAdmin") isSetAdmin: Boolean?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.SchoolResponse>>>

    @Headers("Content-Type: application/json")
    @POST("crm/studentApply/save")
    suspend fun crmStudentApplySave(@Body body: com.fenmelia.school.student.data.repository.request.StudentApplyRequest): ApiResponse<Boolean>

    @GET("crm/studentApply/get")
    suspend fun studentApplyGet(@Query("id") id: String?): ApiResponse<com.fenmelia.school.student.data.model.bean.StudentApplyResponse>

    /**
     * This call and the next two differ only in the smsCode1/2/3 path segment. Each takes a
     * required phoneNum and returns a Boolean.
     */
    @GET("crm/send/smsCode1")
    suspend fun sendVerificationCode(@Query("phoneNum") phoneNum: String): ApiResponse<Boolean>

    @GET("crm/send/smsCode2")
    suspend fun sendVerificationCode2(@Query("phoneNum") phoneNum: String): ApiResponse<Boolean>

    @GET("crm/send/smsCode3")
    suspend fun sendVerificationCode3(@Query("phoneNum") phoneNum: String): ApiResponse<Boolean>

    /**
     * Both state and phoneNum are required, so neither can be left out of the request.
     */
    @GET("crm/register/code")
    suspend fun crmRegisterCode(
        @Query("state") state: String,
        @Query("phoneNum") phoneNum: String
    ): ApiResponse<Boolean>

    /**
     * payStates is sent as one string, so several states must already be joined by the caller.
     */
    @GET("mall/order/personal/list")
    suspend fun mallOrderPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("payStates") payStates: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.OrderResponse>>>

    /**
     * name, elCode and mcCode are independent optional filters; each null one is simply not sent.
     */
    @GET("mall/saleBook/page/list")
    suspend fun mallSaleBookPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("name") name: String?,
        @Query("elCode") elCode: String?,
        @Query("mcCode") mcCode: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.BookStoreResponse>>>

    @GET("mall/saleBook/get")
    suspend fun mallSaleBookGet(@Query("id") id: String?): ApiResponse<com.fenmelia.school.student.data.model.bean.SaleBookResponse>

    /**
     * type is a non-null Int and always sent. state and orderId are optional and dropped from the
     * URL when null.
     */
    @GET("publisher/authCode/page/list")
    suspend fun publisherAuthCodePageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderId") orderId: String?,
        @Query("state") state: Int?,
        @Query("type") type: Int
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.AuthorCodeResponse>>>

    // ==========================================
    // Teach Module
    // ==========================================

    @GET("teach/clazz/page/list")
    suspend fun teachClazzPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("inviteCode") inviteCode: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.ClazzResponse>>>

    /**
     * Returns the class detail model, not the paged ClazzResponse used by the list call above.
     */
    @GET("teach/clazz/get")
    suspend fun teachClazzGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ClazzDetailResponse>

    /**
     * The body map holds Long values, so ids go out as JSON numbers. The annotation keeps the
     * value type free of a wildcard in the JVM signature.
     */
    @Headers("Content-Type: application/json")
    @POST("teach/clazz/student/enter/lesson")
    suspend fun teachClazzStudentEnterLesson(@Body body: Map<String, @JvmSuppressWildcards Long>): ApiResponse<com.fenmelia.school.student.data.model.bean.LessonResponse>

    /**
     * Signing in to a lesson is sent as a string map, and the server answers with an Int.
     */
    @Headers("Content-Type: application/json")
    @POST("teach/lessonSignDetail/create")
    suspend fun teachLessonSignDetailCreate(@Body body: Map<String, String>): ApiResponse<Int>

    @GET("teach/clazzPractice/get")
    suspend fun teachClazzPracticeGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ClazzPracticeResponse>

    @GET("teach/clazzHomework/get")
    suspend fun teachClazzHomeworkGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ClazzHomeworkResponse>

    @GET("teach/clazzTest/get")
    suspend fun teachClazzTestGet(@Query("id") id: String): ApiResponse<com.fenmelia.school.student.data.model.bean.ClazzTestResponse>

    /**
     * Joining uses a GET with the code in the query. A null code sends the request without a code
     * parameter.
     */
    @GET("teach/clazz/join")
    suspend fun teachClazzJoin(@Query("code") code: String?): ApiResponse<Int>

    /**
     * classId and classIds are separate optional filters, the second passed as one string.
     */
    @GET("teach/manage/student/class/page/list")
    suspend fun teachManageStudentClassPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("classId") classId: String?,
        @Query("classIds") classIds: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse>>>

    /**
     * lessonId is nullable. The result is a plain ArrayList, not a paged wrapper.
     */
    @GET("teach/lessonSignDetail/student/unsignId/list")
    suspend fun teachlessonSignDetailStudentUnsignIdList(@Query("lessonId") lessonId: String?): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.UnsignIdListResponse>>

    @GET("teach/bookshelf/page/list")
    suspend fun teacherBookShelfPageList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<com.fenmelia.school.student.data.model.bean.BookSelfResponse>>>

    @Headers("Content-Type: application/json")
    @POST("teach/bookshelf/join")
    suspend fun teachBookshelfJoin(@Body body: Map<String, String>): ApiResponse<Int>

    /**
     * The answer record is a typed JSON body, and the call returns an Int.
     */
    @Headers("Content-Type: application/json")
    @POST("teach/studentAnswerRecord/create")
    suspend fun studentAnswerRecordCreate(@Body body: com.fenmelia.school.student.data.model.bean.StudentAnswerRecordRequest): ApiResponse<Int>

    /**
     * Pages timetable entries, decoded as TeachClazzResponse, between optional startTime and
     * endTime strings that are passed as-is.
     */
    @GET("teach/clazzTimetable/page/list")
    suspend fun teachClazzScheduleList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?
    ): ApiResponse<com.fenmelia.school.student.data.model.bean.ApiPagerResponse<ArrayList<TeachClazzResponse>>>

    /**
     * Like getQuestion, the payload type is nullable, so a report may be absent inside a decoded
     * response.
     */
    @GET("teach/manage/student/studyReport")
    suspend fun getStudyReport(@Query("bookId") bookId: String): ApiResponse<com.fenmelia.school.student.data.model.bean.StudyReportResponse?>

    /**
     * Every filter and paging value is a non-null Int, so all five query parameters are sent on
     * each call.
     */
    @GET("teach/coursePaperStudent/page/list")
    suspend fun getCoursePaperList(
        @Query("clazzId") clazzId: Int,
        @Query("type") type: Int,
        @Query("state") state: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<CoursePaperStudentResponse>>>

    /**
     * A nullable id and a nullable payload type: the call may go out without an id, and the detail
     * may come back absent.
     */
    @GET("teach/coursePaperStudent/get")
    suspend fun teachCoursePaperStudentGet(@Query("id") id: String?): ApiResponse<CoursePaperStudentDetailResponse?>

    @Headers("Content-Type: application/json")
    @POST("teach/coursePaperStudent/update")
    suspend fun teachCoursePaperStudentUpdate(@Body body: com.fenmelia.school.student.data.repository.request.UpdateAnswerRequest): ApiResponse<Boolean>

    /**
     * targetId is a Long and type an Int; the pair selects the record items, returned as an
     * unpaged list.
     */
    @GET("teach/studentAnswerRecordItem/list/byTargetIdAndType")
    suspend fun studentAnswerRecordItemList(
        @Query("targetId") targetId: Long,
        @Query("type") type: Int
    ): ApiResponse<ArrayList<com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse>>

    @Headers("Content-Type: application/json")
    @POST("question/submit")
    suspend fun submitAnswer(
        @Query("questionId") questionId: String,
        @Query("answer") answer: String
    ): ApiResponse<Boolean>

    /**
     * Unlike crmUserLogin, this login sends username and password as form fields in an
     * application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<UserInfo>

    /**
     * Form-encoded like the login call above. The payload is typed Any, so callers get no specific
     * model back.
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String
    ): ApiResponse<Any>
    
    /**
     * Returns only a Boolean, telling whether an auth code is in effect for the given bookId.
     */
    @GET("publisher/authCode/checkAuthEffect")
    suspend fun checkAuthEffect(@Query("bookId") bookId: String): ApiResponse<Boolean>

    /**
     * Looks up book details by a code string rather than by a bookId.
     */
    @GET("publisher/authCode/getDetailByCode")
    suspend fun getDetailByCode(@Query("code") code: String): ApiResponse<com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse>

    /**
     * Declares no members here. It provides a named ApiService.Companion object that extension
     * functions or properties can attach to.
     */
    companion object
}
