/*
 * Wraps the textbook-reading network calls in one view model that publishes each result to the UI
 * through LiveData fields, one-shot events or callback objects. Simple lookups hand their request
 * to a ResultState LiveData field, while the paged lists and note edits pass a pair of callback
 * objects to request in its success and error positions. Both paged loaders read and reset the
 * shared pageNum field. The companion holds static note-edit helpers that take the view model as
 * an explicit argument.
 */
package com.fenmelia.school.student.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse
import com.fenmelia.school.student.data.model.bean.ChapterContentResponse
import com.fenmelia.school.student.data.model.bean.ContentNewKeywordResponse
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.data.model.bean.SysEnDicSearchResponse
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Describe : 课本阅读
 */
class RequestBookReadViewModel : BaseViewModel() {

    // 笔记/书签分页列表请求结果
    @JvmField val noteEditResult: MutableLiveData<ListDataUiState<ReviewCommentResponse>> = MutableLiveData()

    // 文章章节内容请求结果
    val chapterContentResult: MutableLiveData<ResultState<ArrayList<ChapterContentResponse>>> =
        MutableLiveData()

    // 笔记详情请求结果
    val reviewCommentResult: MutableLiveData<ResultState<ReviewCommentResponse>> =
        MutableLiveData()

    // 原文编辑请求结果
    val chapterContentUpdateResult: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    // 笔记删除请求结果
    val reviewCommentRemoveResult: MutableLiveData<ResultState<Boolean>> = MutableLiveData()

    // 英汉字典查询请求结果
    val dictionarySearchResult: MutableLiveData<ResultState<SysEnDicSearchResponse>> =
        MutableLiveData()

    // 关键词搜索分页列表请求结果
    @JvmField val reviewCommentPageResult: MutableLiveData<ListDataUiState<ContentNewKeywordResponse>> =
        MutableLiveData()

    // 笔记保存结果（笔记id，失败为0）
    @JvmField val loadingEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    // 弹框中笔记/书签的保存结果
    @JvmField val messageEvent: SingleLiveEvent<NoteEditResult> = SingleLiveEvent()

    // 页面数据的页码
    @JvmField var pageNum = 1

    companion object {

        /**
         * Defaults to type 3 with the loading dialog shown, and reports through
         * BookReadProgressCallback objects built with flags 0 and 1 instead of a LiveData field.
         */
        @JvmStatic
        fun editNote(
            model: RequestBookReadViewModel,
            id: String,
            chapterId: Int,
            content: String,
            type: Int = 3,
            showDialog: Boolean = true
        ) {
            model.request(
                {
                    httpRequestCoroutine.publisherReviewCommentEdit(id, chapterId, content, type)
                },
                BookReadProgressCallback(model, 0),
                BookReadProgressCallback(model, 1),
                showDialog
            )
        }

        /**
         * 快捷弹框中编辑笔记
         */
        @JvmStatic
        fun editPopNote(
            model: RequestBookReadViewModel,
            id: String,
            chapterId: Int,
            content: String?,
            type: Int
        ) {
            // Hands content, type and chapterId to both BookReadResultCallback objects so the
            // handlers get the edited values along with the response; content may be null and the
            // dialog is always shown.
            model.request(
                {
                    httpRequestCoroutine.publisherReviewCommentEdit(id, chapterId, content, type)
                },
                BookReadResultCallback(
                    model,
                    content,
                    type,
                    chapterId,
                    0
                ),
                BookReadResultCallback(
                    model,
                    content,
                    type,
                    chapterId,
                    1
                ),
                true
            )
        }

    }

    /**
     * Loading, success and failure states for the chapter are all posted to chapterContentResult.
     */
    fun chaptersContentGet(bookId: String, chapterId: String) {
        request(
            {
                apiService.chaptersContentGet(bookId, chapterId)
            },
            chapterContentResult
        )
    }

    fun getReviewCommentById(noteId: String) {
        request(
            {
                apiService.publisherReviewCommentGet(noteId)
            },
            reviewCommentResult
        )
    }

    /**
     * 根据关键词，加载文章章节
     *
     * @param refresh 是否刷新列表
     * @param pageSize 每页数量
     * @param bookId 书籍id
     * @param chapterId 章节id
     * @param keyword 关键词
     */
    fun publisherChaptersContentNewKeyword(
        refresh: Boolean,
        pageSize: Int,
        bookId: String?,
        chapterId: String?,
        keyword: String?,
    ) {
        // Refresh restarts at page 1; otherwise the current pageNum is sent unchanged. Because
        // publisherReviewCommentPageList uses the same field, a keyword refresh made after comment
        // pages 1 to 3 have loaded sets the comment list's next request back to page 1 too.
        if (refresh) {
            pageNum = 1
        }

        // Passing false skips the loading dialog, and the flags 0 and 1 set this list's callbacks
        // apart from the comment list's 2 and 3.
        request(
            {
                httpRequestCoroutine.publisherChaptersContentNewKeyword(
                    pageNum, pageSize, bookId, chapterId, keyword
                )
            },
            BookReadListCallback(this, refresh, 0),
            BookReadListCallback(refresh, this, 1),
            false
        )
    }

    /**
     * 编辑章节原文内容
     *
     * @param bookId 书籍 id
     * @param chapterId 章节 id
     * @param content 文章内容
     */
    fun publisherChaptersContentNewUpdate(
        bookId: String,
        chapterId: String,
        content: String,
    ) {
        // The request body is a map with exactly the keys bookId, chapterId and content.
        val map = mapOf("bookId" to bookId, "chapterId" to chapterId, "content" to content)

        request(
            {
                apiService.publisherChaptersContentNewUpdate(map)
            },
            chapterContentUpdateResult
        )
    }

    /**
     * 分页加载评论点评
     */
    fun publisherReviewCommentPageList(
        chapterId: String?,
        type: String?,
        refresh: Boolean,
    ) {
        // Refresh resets the same pageNum that the keyword search uses.
        if (refresh) {
            pageNum = 1
        }

        request(
            {
                // The page size is fixed at 20, unlike the keyword search, which takes it from the
                // caller.
                httpRequestCoroutine.publisherReviewCommentPageList(
                    pageNum,
                    20,
                    chapterId,
                    type
                )
            },
            BookReadListCallback(this, refresh, 2),
            BookReadListCallback(refresh, this, 3),
            false
        )
    }

    /**
     * 笔记删除
     *
     * @param id 笔记id
     */
    fun publisherReviewCommentRemove(
        id: String
    ) {
        // The only field sent in the request body is the note id.
        val map = mapOf("id" to id)

        request(
            {
                apiService.publisherReviewCommentRemove(map)
            },
            reviewCommentRemoveResult
        )
    }

    /**
     * 英汉字典查询
     *
     * @param word 查询词
     */
    fun sysEnDicSearch(word: String) {
        // The word is sent exactly as given, and the result or error is posted to
        // dictionarySearchResult.
        request(
            {
                apiService.sysEnDicSearch(word)
            },
            dictionarySearchResult
        )
    }

}
