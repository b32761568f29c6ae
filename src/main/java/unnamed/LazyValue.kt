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

/** A [LazyValue] whose value [initializer] makes on the first read, once. */
fun <T> createLazy(initializer: Producer<T>): LazyValue<T> = object : LazyValue<T> {
    override val value: T by lazy { initializer() }
}
