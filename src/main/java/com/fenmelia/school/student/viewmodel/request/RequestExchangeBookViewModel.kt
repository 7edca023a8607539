/*
 * Looks up a book by a code and adds that book to the bookshelf with the same code. Each call
 * reports its outcome through its own event as a ResultState.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

open class RequestExchangeBookViewModel : BaseViewModel() {

    val detailByCodeEvent = SingleLiveEvent<ResultState<BookDetailByCodeResponse>>()
    val joinBookshelfEvent = SingleLiveEvent<ResultState<Int>>()

    fun loadDetailByCode(code: String) {
        request({ apiService.getDetailByCode(code) }, detailByCodeEvent)
    }

    fun joinBookshelf(code: String) {
        // The code is sent as a single-field map under the "authorizeCode" key, and the server's
        // answer is an Int.
        val requestBody = mapOf("authorizeCode" to code)
        request({ apiService.teachBookshelfJoin(requestBody) }, joinBookshelfEvent)
    }
}
