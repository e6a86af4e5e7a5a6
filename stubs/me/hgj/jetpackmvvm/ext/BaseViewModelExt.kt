// Stand-in for JetpackMvvm's request helpers (library not served): runs an API call in the view model's scope and hands its data or error to the caller.
package me.hgj.jetpackmvvm.ext

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.statelayout.MultiStateView

/**
 * With [isShowLoading] the state layout shows its loading view while the call runs and its error view if
 * it fails; with [isErrorTip] a failure's message is toasted.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
    isShowLoading: Boolean = false,
    isErrorTip: Boolean = true,
): Job {
    if (isShowLoading) stateLayout?.viewState = MultiStateView.ViewState.LOADING
    return launchRequest(block, success, {
        if (isShowLoading) stateLayout?.viewState = MultiStateView.ViewState.ERROR
        if (isErrorTip) showErrorTip(it)
        error(it)
    }, onComplete)
}

/**
 * With [showLoadingDialog] the screen shows its loading dialog while the call runs; a failure's message is
 * toasted unless [not_show_dialog].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    not_show_dialog: Boolean,
    showLoadingDialog: Boolean,
): Job {
    if (showLoadingDialog) loadingChange.showDialog.value = ""
    return launchRequest(block, success, {
        if (!not_show_dialog) showErrorTip(it)
        error(it)
    }) {
        if (showLoadingDialog) loadingChange.showDialog.value = null
    }
}

private fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit,
    onComplete: () -> Unit,
): Job = viewModelScope.launch {
    try {
        val response = withContext(Dispatchers.IO) { block() }
        if (!response.isSuccess()) throw RuntimeException(response.getResponseMsg())
        success(response.getResponseData())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e)
    } finally {
        finishRefreshing()
        onComplete()
    }
}

private fun showErrorTip(e: Throwable) {
    val message = e.message
    if (!message.isNullOrEmpty()) Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
}
