package unnamed

/**
 * Wraps [exception] into an [Outcome.Failure] marker.
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun createFailure(exception: Throwable): Any = Outcome.Failure(exception)

/**
 * Throws the held exception if this value is an [Outcome.Failure].
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun Any.throwOnFailure() {
    // Any value that is not an Outcome.Failure passes through with no effect.
    if (this is Outcome.Failure) throw this.exception
}
