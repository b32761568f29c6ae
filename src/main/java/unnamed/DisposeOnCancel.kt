package unnamed

/**
 * Disposes the specified [handle] when invoked.
 */
internal class DisposeOnCancel(
    @JvmField val handle: Disposable
) : BaseImpl(), (Throwable?) -> Unit {
    /**
     * The cause is ignored; the handle is disposed whatever it is, including null.
     */
    override fun onError(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?) = onError(cause)

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
