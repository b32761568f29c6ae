package unnamed

class ChildIgnoringJob(parent: Job?) : ScopedChildJob(parent) {
    /**
     * Returns false for every child cancellation, whatever the cause.
     */
    override fun handleChildCancel(cause: Throwable): Boolean = false
}
