package unnamed

// Logging is switched off; every call is a no-op.
class DebugLogger {

    /**
     * Callers still build the message strings even though nothing is logged.
     */
    fun logVerbose(tag: String, msg: String) {
    }

    fun logDebug(tag: String, msg: String) {
    }

    fun logInfo(tag: String, msg: String) {
    }

    fun logWarning(tag: String, msg: String) {
    }

    fun logError(tag: String, msg: String) {
    }
}
