package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancels the channel; a failure that is not a cancellation is wrapped as the cause.
 */
@PublishedApi
internal fun closeChannel(channel : ReceiveChannel<*>, e: Throwable?) {
    // Null gives a plain cancel; an existing cancellation is passed on unwrapped.
    val cause: CancellationException? = when {
        e == null -> null
        e is CancellationException -> e
        else -> ChannelExceptions.create("Channel was consumed, consumer had failed", e)
    }
    channel.cancel(cause)
}
