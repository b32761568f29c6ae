package unnamed

object NoOpCollector : Collector<Any?> {
    /**
     * Every emitted value is discarded without suspending.
     */
    override suspend fun emit(value: Any?) {
    }
}
