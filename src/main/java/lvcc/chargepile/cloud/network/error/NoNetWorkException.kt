/*
 * An IOException that copies an ERROR's message and numeric code into fields.
 */
package lvcc.chargepile.cloud.network.error

import java.io.IOException

class NoNetWorkException(error: ERROR, e: Throwable? = null) : IOException(e) {
    var errMsg: String = error.errMsg
    var errCode: Int = error.code
}
