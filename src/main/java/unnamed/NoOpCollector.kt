/*
 * A single shared collector whose emit accepts any value and discards it.
 */
package unnamed

object NoOpCollector : Collector<Any?>, kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
