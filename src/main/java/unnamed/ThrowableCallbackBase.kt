package unnamed

/**
 * Like ThrowableCallback but also a CompletionHandlerBase; subclasses supply invoke.
 */
abstract class ThrowableCallbackBase : CompletionHandlerBase(), (Throwable?) -> Unit {

    abstract fun onError(throwable: Throwable?)

}
