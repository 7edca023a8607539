package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The authorization codes of an order: their paged list, the book a code unlocks, and joining
 * that book to the bookshelf with the code.
 */
class RequestAuthorCodeViewModel : BaseViewModel() {
    @JvmField val authCodeListEvent = SingleLiveEvent<ListDataUiState<AuthorCodeResponse>>()
    val detailEvent = SingleLiveEvent<ResultState<BookDetailByCodeResponse>>()
    val joinEvent = SingleLiveEvent<ResultState<Int>>()

    /** Next page of codes; a refresh starts again from 1, AuthorCodeListCallback advances it. */
    @JvmField var pageNum = 1

    /**
     * Codes of the order [orderId], [pageSize] at a time; [state] 1 (not exchanged) or 2
     * (exchanged), null for all. The callers give no code type, so the purchase type 1 is sent.
     */
    fun loadAuthorizationCodes(refresh: Boolean, showLoading: Boolean, pageSize: Int, orderId: String, state: Int?) {
        if (refresh) {
            // Without refresh, the request uses the pageNum left by the last callback.
            pageNum = 1
        }
        // The two callbacks differ only in argument order, which picks their constructor. Keep
        // that order.
        request({ apiService.publisherAuthCodePageList(pageNum, pageSize, orderId, state, 1) },
            AuthorCodeListCallback(this, refresh), AuthorCodeListCallback(refresh, this), showLoading)
    }

    /** The book [code] unlocks, shown before the exchange is confirmed. */
    fun exchangeAuthCode(code: String) {
        // A loading indicator is shown while the code is looked up.
        request({ apiService.getDetailByCode(code) }, detailEvent, true)
    }

    /** Adds the book of [code] to the bookshelf. */
    fun teachBookshelfJoin(code: String) {
        // The code is sent in the body under "authorizeCode".
        request({ apiService.teachBookshelfJoin(mapOf("authorizeCode" to code)) }, joinEvent, true)
    }
}
