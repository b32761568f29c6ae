package unnamed

/** Receives the values of a flow one by one. */
public interface Collector<in T> {
    /**
     * May suspend. Values arrive through one call each, in order.
     */
    public suspend fun emit(value: T)
}
