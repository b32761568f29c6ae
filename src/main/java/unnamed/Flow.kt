/*
 * Declares a covariant flow type whose only member collects values into a collector.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

interface Flow<out T> {
    @InternalCoroutinesApi
    public suspend fun collect(collector: Collector<T>)
}
