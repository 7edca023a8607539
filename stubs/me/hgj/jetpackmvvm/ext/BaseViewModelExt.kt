// Stand-in for JetpackMvvm's request{} / parseState helpers (BaseViewModelExt). request runs the
// suspend API call in viewModelScope on the IO dispatcher; an answer whose isSuccess() is false
// becomes an AppException carrying its message's msg and subCode. The app calls these under
// their readable name (request), under shortened top-level names (c, d) and, from Java and
// companion objects, through a_2 with the view model passed in.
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
    success(data)
}

/** Shortened name of request(block, resultState). */
fun <T> BaseViewModel.c(block: suspend CoroutineScope.() -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>): Job =
    request(block, resultState)

/** Shortened name of request(block, success, error, isShowDialog). */
fun <T> BaseViewModel.d(
    block: suspend CoroutineScope.() -> BaseResponse<T>,
    success: (T) -> Any?,
    error: (AppException) -> Any?,
    isShowDialog: Boolean
): Job = request(block, success, error, isShowDialog)

/** Loading shows the screen's dialog; Success/Error dismiss it and call [onSuccess]/[onError]. */
private fun parseState(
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

/** The helpers above as the app's Java files (and companion objects) call them. */
object a_2 {
    // a and b take a trailing Int, the default-argument mask of the callers (8 or 12); a null
    // onError already says that no error callback was given, so the mask is not read.

    /** parseState for an activity. */
    @JvmStatic
    fun a(activity: BaseVmDbActivity<*, *>, state: ResultState<*>, onSuccess: (Any?) -> Any?, onError: ((AppException) -> Any?)?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        parseState(state, activity::showLoading, activity::dismissLoading, onSuccess, onError)

    /** parseState for a fragment. */
    @JvmStatic
    fun b(fragment: BaseVmDbFragment<*, *>, state: ResultState<*>, onSuccess: (Any?) -> Any?, onError: ((AppException) -> Any?)?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        parseState(state, fragment::showLoading, fragment::dismissLoading, onSuccess, onError)

    @JvmStatic
    fun <T> c(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> BaseResponse<T>, resultState: MutableLiveData<ResultState<T>>): Job =
        viewModel.request(block, resultState)

    @JvmStatic
    fun <T> d(
        viewModel: BaseViewModel,
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (T) -> Any?,
        error: (AppException) -> Any?,
        isShowDialog: Boolean
    ): Job = viewModel.request(block, success, error, isShowDialog)
}
