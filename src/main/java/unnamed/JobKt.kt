package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

@Suppress("FunctionName")
public fun Job(parent: Job? = null): CompletableJob = JobImpl(parent)
public fun CoroutineContext.cancelJob(cause:CancellationException? = null) {
    get(Job)?.cancel(cause)
}

fun Job.invokeOnJobCompletion(handle: DisposableHandle): DisposableHandle =
    invokeOnCompletion(DisposeOnCompletion(this, handle))

public fun Job.ensureActive() {
    // Throws whenever the job is not active, including after it has completed.
    if (!isActive) throw cancellationException
}

/**
 * Does nothing when the context holds no Job.
 */
public fun CoroutineContext.ensureActive() {
    get(Job)?.ensureActive()
}
