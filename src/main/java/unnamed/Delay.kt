package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Timing hook for dispatchers. Implementers must supply scheduleResumeAfterDelay; invokeOnTimeout
 * falls back to defaultDelay unless overridden.
 */
@InternalCoroutinesApi
public interface Delay {
    /**
     * Schedules resume of the specified [continuation] after the specified [timeMillis].
     */
    public fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)

    /**
     * Schedules the specified [block] to be executed after the specified [timeMillis] delay
     * and returns a handle for this invocation. By default this is handed to [defaultDelay].
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): Disposable =
        defaultDelay.invokeOnTimeout(timeMillis, block, context)
}
