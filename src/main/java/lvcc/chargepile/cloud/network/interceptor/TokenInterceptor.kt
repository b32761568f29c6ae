/*
 * Runs on every call made through the client it is added to: it adds the token header, proceeds,
 * and on a 401 cancels the dispatcher's other work before passing the response on unchanged.
 */
package lvcc.chargepile.cloud.network.interceptor

import lvcc.chargepile.cloud.network.error.ERROR
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.DeviceInfo

/**
 * Sends the login token (DeviceInfo.token) when there is one. An answer saying that the login has
 * expired (401) cancels the client's other calls on [dispatcher]: they would be refused too.
 */
class TokenInterceptor(private val dispatcher: Dispatcher) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = DeviceInfo.token
        val response = chain.proceed(
            if (token.isEmpty()) request else request.newBuilder().header("token", token).build()
        )
        if (response.code == ERROR.TOKEN_INVALIDATION.code) {
            // The current call is skipped so that its own 401 response still reaches the caller.
            dispatcher.runningCalls().filter { it !== chain.call() }.forEach { it.cancel() }
            dispatcher.queuedCalls().forEach { it.cancel() }
        }
        return response
    }
}
