package unnamed

/**
 * A value that is initialized lazily.
 */
interface LazyValue<T> {
    /**
     * Gets the lazily initialized value.
     * Once the value was initialized it must not change.
     */
    val value: T

}
