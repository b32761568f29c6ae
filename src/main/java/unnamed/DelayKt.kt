package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Delays the coroutine for a given time without blocking a thread and resumes it after that time.
 * This suspending function is cancellable.
 * A time of zero or less returns at once; [Long.MAX_VALUE] waits until the coroutine is cancelled.
 */
suspend fun delay(timeMillis: Long): UnitValue {
    if (timeMillis <= 0) return UnitValue // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        // resume mode 1: cancellable
        val cont = CancellableContinuationImpl(uCont.intercepted(), 1)
        // Cancellation is set up before any scheduling, so the wait can be cancelled.
        cont.initCancellability()
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
        // Suspends here unless the continuation already has a result.
        cont.getResult()
    }
}

/**
 * Uses the interceptor's own delay support when it has one, otherwise DefaultDelay.
 */
internal fun CoroutineContext.getDelay(): Delay = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
