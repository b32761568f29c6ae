package unnamed

/**
 * Has no message or cause; only its type identifies it.
 */
@PublishedApi
@SinceKotlin("1.4")
internal class CoroutineInternalException: RuntimeException()
