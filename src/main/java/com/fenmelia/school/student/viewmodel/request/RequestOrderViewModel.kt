/*
 * Loads paginated orders filtered by payState, ten per page. Results go to OrderListCallback
 * handlers, which are given this view model and the refresh flag.
 */
package com.fenmelia.school.student.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.data.model.bean.OrderResponse
import com.fenmelia.school.student.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestOrderViewModel : BaseViewModel() {

    @JvmField val orderListEvent = MutableLiveData<ListDataUiState<OrderResponse>>()

    @JvmField var pageIndex = 1

    fun mallOrderPageList(refresh: Boolean, showDialog: Boolean, payState: String) {
        // A refresh resets to page 1. Otherwise pageIndex is reused as other code left it.
        if (refresh) {
            pageIndex = 1
        }
        request({ httpRequestCoroutine.mallOrderPageList(pageIndex, 10, payState) },
            OrderListCallback(this, refresh), OrderListCallback(refresh, this),
            showDialog)
    }
}
