package unnamed

internal class DisposeOnCompletion(
    job: Job,
    val handle: DisposableHandle
) : JobNode<Job>(job) {
    /**
     * Disposes the handle for any cause, including null.
     */
    override fun onError(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString() = "DisposeOnCompletion[$handle]"
}
