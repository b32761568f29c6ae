package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

public interface ReceiveChannel<out E> {
    public operator fun iterator(): ChannelIterator<E>

    public suspend fun receive(): E

    /**
     * Unlike receive, this reports a closed channel through ChannelResult instead of throwing.
     */
    @InternalCoroutinesApi
    public suspend fun receiveCatching(): ChannelResult<out E>

    public fun cancel(cause: CancellationException?)

}
