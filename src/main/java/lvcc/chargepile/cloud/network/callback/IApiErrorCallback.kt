/*
 * Both defaults ignore the code and show only the error text as a toast; implementers override
 * either method to react otherwise.
 */
package lvcc.chargepile.cloud.network.callback

import unnamed.ToastUtil

/** What a screen does when a request fails; by default the message is shown. */
interface IApiErrorCallback {
    fun onError(code: String?, error: String?) {
        ToastUtil.showText(error)
    }

    fun onLoginFail(code: String?, error: String?) {
        ToastUtil.showText(error)
    }
}
