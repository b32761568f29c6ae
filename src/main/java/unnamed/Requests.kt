/*
 * A response counts as success only when its success flag is set and its data is present. Every
 * other outcome, thrown or returned, ends in errorBlock and then a cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * Runs [requestCall] on the IO dispatcher with [showLoading] on around it and returns the
 * response's data. A failed request goes to [errorBlock] with its code and message, and the
 * calling coroutine is cancelled, so nothing after the call runs.
 */
suspend fun <T> requestWithLoading(
    errorBlock: (String?, String?) -> Unit,
    requestCall: suspend () -> BaseResponse<T>,
    showLoading: ((Boolean) -> Unit)? = null
): T {
    // Runs on the caller's context, before the switch to IO, so the indicator is shown from the
    // calling thread.
    showLoading?.invoke(true)
    try {
        val response = withContext(Dispatchers.IO) { requestCall() }
        val data = response.data
        if (response.success && data != null) return data
        errorBlock(response.code, response.message)
    } catch (e: CancellationException) {
        // Cancellation of the caller passes straight through, so it is never reported to
        // errorBlock as a request error.
        throw e
    } catch (e: Exception) {
        val exception = ExceptionHandler.handleException(e)
        errorBlock(exception.errCode, exception.errMsg)
    } finally {
        // Turns the indicator off on every path, including the early return of data.
        showLoading?.invoke(false)
    }
    throw CancellationException("request failed")
}
