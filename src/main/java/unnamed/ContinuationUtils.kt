package unnamed

/**
 * Cancels the consumed channel with the given [cause].
 */
@PublishedApi
internal fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A null cause is passed on unchanged to dispatchException.
    dispatchException(cause)
}
