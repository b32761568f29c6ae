package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

/** Flow that can merge a context, a buffer capacity and an overflow strategy into itself. */
@InternalCoroutinesApi
public interface FusibleFlow<out T> : ValueFlow<T> {
    /**
     * The defaults add no context, request capacity -3 and suspend on overflow. The merged flow is
     * returned.
     */
    public fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
    ): ValueFlow<T>
}
