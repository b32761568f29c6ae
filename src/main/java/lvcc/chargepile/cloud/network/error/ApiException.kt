/*
 * Holds an error's code and message as strings plus optional error data, with any cause passed on
 * to Exception; the ERROR constructor stores the enum's numeric code as text.
 */
package lvcc.chargepile.cloud.network.error

open class ApiException : Exception {
    var errMsg: String? = null
    var errCode: String? = null

    /**
     * This stays empty unless the third constructor sets it.
     */
    var dataError: String? = ""


    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code.toString()
        errMsg = error.errMsg
    }

    constructor(code: String?, msg: String?, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }

    /**
     * 报错提示，附带错误数据
     */
    constructor(code: String?, msg: String?, dataError: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
        this.dataError = dataError
    }
}
