/*
 * Sends every logging call through logAtLevel to a replaceable backend, with the short aliases
 * forwarding into debugTagged, info, warn or error. A null or empty tag falls back to the fixed
 * TAG. Any call that passes a non-null throwable writes nothing.
 */
package unnamed

import android.util.Log

object Logger {

    fun noop() {

    }

    /**
     * Read on each call, so assigning a new backend redirects all later output at once.
     */
    var backend: DebugLogger = DebugLogger()

    @JvmOverloads
    fun debugTagged(message: String, tag: String? = TAG, e: Throwable? = null, t: Boolean = false) {
        logAtLevel(Log.DEBUG, tag, message, e, t)
    }

    fun debug(message: String) {
        debugTagged(message)
    }

    @JvmOverloads
    fun warn(message: String, tag: String? = TAG, e: Throwable? = null, t: Boolean = false) {
        logAtLevel(Log.WARN, tag, message, e, t)
    }

    fun errorTagged(message: String, tag: String?, e: Throwable?) =
        error(message, tag, e, false)

    @JvmOverloads
    fun error(message: String, tag: String? = TAG, e: Throwable? = null, t: Boolean = false) {
        logAtLevel(Log.ERROR, tag, message, e, t)
    }

    @JvmOverloads
    fun errorThrowable(e: Throwable? = null, t: Boolean = false) {
        // Logs only when e is null, and then as an empty message; any non-null e returns early in
        // logAtLevel.
        logAtLevel(Log.ERROR, "", "", e, t)
    }

    @JvmOverloads
    fun info(message: String, tag: String? = TAG, e: Throwable? = null, t: Boolean = false) {
        logAtLevel(Log.INFO, tag, message, e, t)
    }

    fun logAtLevel(level: Int, tag: String?, message: String, e: Throwable?, t: Boolean) {
        // The empty tag from errorThrowable also ends up as TAG here.
        val tagOrDefault = if (tag.isNullOrEmpty()) TAG else tag
        // 传入异常时不输出日志
        if (e != null) {
            return
        }
        // Levels other than these four, such as Log.VERBOSE, fall to logWarning.
        when (level) {
            Log.DEBUG -> backend.logVerbose(tagOrDefault, message)
            Log.INFO -> backend.logInfo(tagOrDefault, message)
            Log.WARN -> backend.logDebug(tagOrDefault, message)
            Log.ERROR -> backend.logError(tagOrDefault, message)
            else -> backend.logWarning(tagOrDefault, message)
        }
    }

    private const val TAG = "acme.chargepile.log"

    /** The object itself, for callers that reach the logger through an instance. */
    val instance: Logger get() = this

    fun i(message: String, tag: String? = TAG) = info(message, tag)

    fun log(message: String, tag: String? = TAG) = debugTagged(message, tag)

    fun d(message: String) = debug(message)

    fun debugMessage(message: String) = debug(message)

    fun infoTagged(message: String, tag: String? = TAG) = info(message, tag)

    fun logWithTag(message: String, tag: String? = TAG) = debugTagged(message, tag)

    /**
     * Always uses TAG; a non-null throwable makes this write nothing, like the other error paths.
     */
    fun errorTagged(message: String, throwable: Throwable?) = error(message, TAG, throwable)
}
