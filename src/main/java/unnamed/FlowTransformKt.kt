package unnamed

// Runs [action] on each value before passing it on to the downstream collector
public fun <T> Flow<T>.transform(
    action: suspend (T) -> Unit
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: Collector<T>) {
        this@transform.collect(object : Collector<T> {
            override suspend fun emit(value: T) {
                // action completes before the value is emitted; if it throws, the value is not
                // passed downstream.
                action(value)
                collector.emit(value)
            }
        })
    }
}
