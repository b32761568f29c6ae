package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
class ChannelFlowCollector<T>(private val channel: g50<T>) : ti<T> {
    /**
     * Each emitted value is forwarded to the channel through s.
     */
    override suspend fun emit(value: T) = channel.s(value)
}
