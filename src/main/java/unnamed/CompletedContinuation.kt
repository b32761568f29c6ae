package unnamed

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: w5? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    /**
     * Cancelled exactly when cancelCause is non-null. result and the handlers do not affect this.
     */
    val isCancelled: Boolean get() = cancelCause != null

    /**
     * Invokes the cancel handler and the cancellation callback held by this object.
     */
    fun invokeHandlers(cont: a6<*>, cause: Throwable) {
        // The cancel handler runs before onCancellation, and each runs only if set.
        cancelHandler?.let { cont.m(it, cause) }
        onCancellation?.let { cont.p(it, cause) }
    }
}
