/*
 * Turns any Throwable into one ApiException by testing its type in a fixed order, then either
 * picking an ERROR constant or copying the code and message it already carries. The original
 * throwable always becomes the cause. The no-network, socket and socket-timeout cases also show a
 * warning toast as a side effect.
 */
package lvcc.chargepile.cloud.network.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException
import unnamed.ToastUtil

object ExceptionHandler {

    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        if (e is ApiException) {
            val error: ApiException = e
            // The copy turns a null errCode or dataError into the text "null" through toString,
            // while a null errMsg stays null.
            ex = ApiException(
                error.errCode.toString(),
                error.errMsg,
                error.dataError.toString(),
                e
            )
        } else if (e is NoNetWorkException) {
            ToastUtil.showWarning("网络异常，请尝试刷新")
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            val httpException = e
            // Seven status codes map to their ERROR constants; any other status keeps its own
            // number as the code, with the HTTP message.
            ex = if (httpException.code() == ERROR.FORBIDDEN.code) {
                ApiException(ERROR.FORBIDDEN, e)
            } else if (httpException.code() == ERROR.NOT_FOUND.code) {
                ApiException(ERROR.NOT_FOUND, e)
            } else if (httpException.code() == ERROR.REQUEST_TIMEOUT.code) {
                ApiException(ERROR.REQUEST_TIMEOUT, e)
            } else if (httpException.code() == ERROR.GATEWAY_TIMEOUT.code) {
                ApiException(ERROR.GATEWAY_TIMEOUT, e)
            } else if (httpException.code() == ERROR.INTERNAL_SERVER_ERROR.code) {
                ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
            } else if (httpException.code() == ERROR.BAD_GATEWAY.code) {
                ApiException(ERROR.BAD_GATEWAY, e)
            } else if (httpException.code() == ERROR.SERVICE_UNAVAILABLE.code) {
                ApiException(ERROR.SERVICE_UNAVAILABLE, e)
            } else {
                ApiException(httpException.code().toString(), e.message(), e)
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ex = ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {
            ToastUtil.showWarning("加载超时，请尝试刷新")
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ToastUtil.showWarning("加载超时，请尝试刷新")
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            // A null or empty message falls back to ERROR.UNKNOWN, otherwise its code carries
            // the message.
            ex = if (e.message.isNullOrEmpty()) {
                ApiException(ERROR.UNKNOWN, e)
            } else ApiException(ERROR.UNKNOWN.code.toString(), e.message, e)
        }
        return ex
    }
}
