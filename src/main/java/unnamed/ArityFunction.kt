package unnamed

/**
 * Represents a function that has a fixed arity.
 */
public interface ArityFunction<out R> : Function<R> {
    /**
     * the arity
     */
    public val arity: Int
}
