// Stand-in for JetpackMvvm's request{} / parseState helpers (BaseViewModelExt). request runs the
// suspend API call in viewModelScope on the IO dispatcher; an answer whose isSuccess() is false
// becomes an AppException carrying its message's msg and subCode. parseState hands a ResultState
// to an activity's or fragment's callbacks.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.LoadingResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

private const val LOADING_MESSAGE = "请求网络中..."

/** Runs [block] on IO and hands back its data, or throws the failure as an AppException. */
private suspend fun <T> CoroutineScope.call(block: suspend CoroutineScope.() -> BaseResponse<T>): T {
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: AppException) {
        throw e
    } catch (e: Exception) {
        // Other failures become code -1 with their own message here; JetpackMvvm maps them through
        // its ExceptionHandle instead.
        throw AppException(-1, e.message ?: e.javaClass.simpleName, e.toString(), throwable = e)
    }
    if (!response.isSuccess()) {
        val message = response.getResponseMsg()
        throw AppException(response.getResponseCode(), message?.msg ?: "", subCode = message?.subCode ?: "")
    }
    return response.getResponseData()
}

/** Posts Loading (when [isShowDialog]), then Success(data) or Error(AppException) to [resultState]. */
fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = LoadingResult(loadingMessage)
    resultState.value = try {
        SuccessResult(call(block))
    } catch (e: AppException) {
        ErrorResult(e)
    }
}

/** Calls [success] with the data or [error] with the failure; the view model's loading events
 *  show and hide the screen's dialog when [isShowDialog]. */
fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any? = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val data = try {
        call(block)
    } catch (e: AppException) {
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(e)
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    // An exception thrown by success escapes the coroutine in this stub; JetpackMvvm catches it
    // and hands it to error.
    success(data)
}

/** Loading shows the screen's dialog; Success/Error dismiss it and call [onSuccess]/[onError]. */
private fun handleState(
    state: ResultState<*>,
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (Any?) -> Any?,
    onError: ((AppException) -> Any?)?
) {
    when (state) {
        is LoadingResult -> showLoading(state.loadingMessage)
        is SuccessResult -> {
            dismissLoading()
            onSuccess(state.data)
        }
        is ErrorResult -> {
            dismissLoading()
            onError?.invoke(state.error)
        }
    }
}

/** parseState for an activity. */
@JvmOverloads
fun BaseVmDbActivity<*, *>.parseState(state: ResultState<*>, onSuccess: (Any?) -> Any?, onError: ((AppException) -> Any?)? = null) =
    handleState(state, ::showLoading, ::dismissLoading, onSuccess, onError)

/** parseState for a fragment. */
@JvmOverloads
fun BaseVmDbFragment<*, *>.parseState(state: ResultState<*>, onSuccess: (Any?) -> Any?, onError: ((AppException) -> Any?)? = null) =
    handleState(state, ::showLoading, ::dismissLoading, onSuccess, onError)
