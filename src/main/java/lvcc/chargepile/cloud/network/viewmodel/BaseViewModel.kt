/*
 * BaseViewModel gives subclasses helpers that run work in viewModelScope, so their coroutines are
 * cancelled when the ViewModel is cleared. The network helpers catch exceptions and turn each one
 * through ExceptionHandler into an error code and message. The token-invalidation code goes to
 * onLoginFail and any other code goes to onError. launchUI and launchUIWithResult start on the
 * main dispatcher and delegate to safeApiCall and safeApiCallWithResult, which return null on
 * failure. downtimeFlow supplies an endless polling clock.
 */
package lvcc.chargepile.cloud.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import lvcc.chargepile.cloud.network.callback.IApiErrorCallback
import lvcc.chargepile.cloud.network.error.ERROR
import lvcc.chargepile.cloud.network.error.ExceptionHandler
import lvcc.chargepile.cloud.network.response.BaseResponse
import unnamed.Logger
import unnamed.requestWithLoading

open class BaseViewModel : ViewModel() {
    /**
     * 用于轮询的倒数运行，此倒数不会自行终止
     *
     * @param timeInterval 间隔时间（毫秒）
     * @param callNow 是否立刻发送一条消息
     */
    fun downtimeFlow(timeInterval: Long, callNow: Boolean = true): Flow<Long> {
        // Targets are computed from one fixed start time rather than from the previous delay, so
        // ticks do not drift; with interval 1000, callNow false and start 5000 it yields 6000,
        // 7000, 8000.
        return flow<Long> {
            val startTime = System.currentTimeMillis()
            var index = if (callNow) 0 else 1
            while (true) {
                val nextTime = index++ * timeInterval + startTime
                // The loop never ends on its own, but buffer(10) lets it run at most ten values
                // ahead before emit suspends, so it does not spin.
                emit(nextTime)
            }
        }.buffer(10).transform { nextTime ->
            // 等待到下一个时间点再发送
            delay(nextTime - System.currentTimeMillis())
            // If a target is already in the past, delay returns at once, so a collector that fell
            // behind receives the missed ticks back to back.
            emit(nextTime)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * viewModelScope调用当前类的viewModelScope即可
     *
     * errorCall:IApiErrorCallback 默认实现的请求失败的处理方法 可传null
     * requestCall:BaseResponse<T> 请求的网络数据
     * showLoading:((Boolean)->Unit)? 显示加载条的方法
     * successBlock:(response: T)->Unit 成功内容的回调
     * */
    fun <T> launchFlow(
        errorCall: IApiErrorCallback? = null,
        requestCall: (suspend () -> BaseResponse<T>),
        showLoading: ((Boolean) -> Unit)? = null,
        successBlock: (response: T) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // The error lambda compares the string code with the token-invalidation code rendered
            // as a string.
            val requestWithLoadingResult = requestWithLoading({ errorCode, errorMsg ->
                if (ERROR.TOKEN_INVALIDATION.code.toString() == errorCode) {
                    errorCall?.onLoginFail(errorCode, errorMsg)//token失效
                } else {
                    errorCall?.onError(errorCode, errorMsg)
                }
            }, requestCall, showLoading)
            successBlock(requestWithLoadingResult)
        }
    }

    fun launchIO(requestCall: (() -> Unit), errorBlock: ((String?) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // requestCall is not a suspend function, so it blocks an IO thread while it runs.
                requestCall()
            } catch (e: Exception) {
                e.printStackTrace()
                // errorBlock is invoked on the IO dispatcher, not on the main thread.
                errorBlock?.invoke(e.message)
            }
        }
    }

    fun launchUI(errorBlock: (String, String) -> Unit, responseBlock: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            safeApiCall(errorBlock, responseBlock)
        }
    }

    fun <T> launchUIWithResult(
        responseBlock: suspend () -> BaseResponse<T>,
        errorCall: IApiErrorCallback?,
        successBlock: ((response: BaseResponse<T>?) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val response = safeApiCallWithResult(errorCall, responseBlock)
            // successBlock also runs after a failure, receiving null, so callers must check for
            // null.
            successBlock(response)
        }
    }

    suspend fun <T : Any> safeApiCall(
        errorBlock: suspend (errCode: String, errMsg: String) -> Unit,
        responseBlock: suspend () -> T?
    ): T? {
        return try {
            // A null from responseBlock and a caught failure both return null.
            responseBlock()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.errorThrowable(e)
            // A missing code or message is replaced with an empty string before errorBlock is
            // called.
            val exception = ExceptionHandler.handleException(e)
            val errCode = exception.errCode
            val errMsg = exception.errMsg

            //其他请求错误
            errorBlock.invoke(errCode ?: "", errMsg ?: "")
            null
        }
    }

    suspend fun <T> safeApiCallWithResult(
        errorCall: IApiErrorCallback?,
        responseBlock: suspend () -> BaseResponse<T>?
    ): BaseResponse<T>? {
        return try {
            // The block runs on IO under a 20000 ms limit; a null response returns early without
            // calling errorCall.
            val response = withContext(Dispatchers.IO) {
                // A timeout throws an Exception subtype, so it is handled by the catch below like
                // any other failure.
                withTimeout(20000L) {
                    responseBlock()
                }
            } ?: return null

            response
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.errorThrowable(e)
            val exception = ExceptionHandler.handleException(e)
            if (ERROR.TOKEN_INVALIDATION.code.toString() == exception.errCode) {
                errorCall?.onLoginFail(exception.errCode, exception.errMsg)//token失效
            } else {
                errorCall?.onError(
                    exception.errCode,
                    exception.errMsg
                )
            }
            null
        }
    }
}
