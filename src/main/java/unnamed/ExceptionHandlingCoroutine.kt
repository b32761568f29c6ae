package unnamed

import kotlin.coroutines.CoroutineContext

// Standalone coroutine that passes uncaught exceptions to the context's exception handling
open class ExceptionHandlingCoroutine(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<UnitValue>(parentContext, active) {
    /**
     * Passes the exception to the context's handling, then returns true to mark it handled.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
