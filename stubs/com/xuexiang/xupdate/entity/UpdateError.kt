/*
 * Stand-in for XUpdate's UpdateError (com.github.xuexiangjys:XUpdate, not served here): a failed
 * step of an update, with a code telling which step.
 */
package com.xuexiang.xupdate.entity

class UpdateError(val code: Int, message: String? = null, cause: Throwable? = null) :
    Throwable(message, cause) {

    /**
     * Only four of XUpdate's error codes.
     */
    companion object {
        const val CHECK_NET_REQUEST = 2000
        const val CHECK_PARSE = 2006
        const val DOWNLOAD_FAILED = 4000
        const val INSTALL_FAILED = 5000
    }
}
