package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Throws the cancellation exception of this context's job when that job is no longer active.
 */
public fun CoroutineContext.ensureActive() {
    // Without a job in the context there is nothing to check, and nothing is thrown.
    val job = get(ap.h)
    if (job != null && !job.isActive) {
        throw job.f()
    }
}
