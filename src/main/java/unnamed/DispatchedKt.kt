package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    // -1 is the uninitialized mode, invalid for this method
    if (DebugFlags.isAssertionsEnabled() && mode == -1) throw AssertionError()
    val delegate = this.delegate
    val undispatched = mode == 4 // undispatched mode
    // The fast path needs a DispatchedContinuation and both modes agreeing on cancellability;
    // otherwise the delegate resumes directly.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            // No thread switch is needed, so run in the current thread's unconfined loop.
            resumeUnconfined()
        }
    } else {
        // delegate is coming from 3rd-party interceptor implementation (and does not support cancellation)
        // or undispatched mode was requested
        resume(delegate, undispatched)
    }
}


internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    // slow-path - use delegate
    val state = takeState()
    val exception = getExceptionalResult(state)
    // An exceptional state becomes Result.failure; anything else is unwrapped as a success.
    val result: Result<T> = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))
    if (undispatched) {
        // resume in place with the thread context of the dispatched continuation
        val dispatched = delegate as DispatchedContinuation<T>
        val context = dispatched.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The saved thread context is restored even when resumeWith throws.
            restoreThreadContext(context, oldValue)
        }
    } else {
        delegate.resumeWith(result)
    }
}

// modes 1 and 2 are the cancellable ones
internal val Int.isCancellableMode get() = this == 1 || this == 2

/**
 * Only mode 2 is reusable, and it is also cancellable.
 */
internal val Int.isReusableMode get() = this == 2

/**
 * Runs this task in the current thread's unconfined event loop,
 * or queues it there when that loop is already running.
 */
internal fun <T> DispatchedTask<T>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) { // When unconfined loop is active -- dispatch continuation for execution to avoid unbounded stack growth
        eventLoop.dispatchUnconfined(this)
    } else { // Otherwise, run it here and process the queued events
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resume(delegate, true)
            // Then process all queued events
            while (eventLoop.processUnconfinedEvent()) { /* pass */
            }
        } catch (e: Throwable) {
            // Throwables from the resume or the queued events go to the fatal handler, not to the
            // caller.
            handleFatalException(e, null)
        } finally {
            // Leave unconfined loop when this continuation has no more events
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}
