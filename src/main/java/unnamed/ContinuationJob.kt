package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * ERROR level turns every use of this interface into a compile error.
 */
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@InternalCoroutinesApi
internal interface ContinuationJob : Job {
    /**
     * Cancellation exception of this job.
     */
    @InternalCoroutinesApi
    public val cancellationException: CancellationException
}
