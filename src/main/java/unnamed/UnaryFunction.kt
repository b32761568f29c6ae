package unnamed

/**
 * Because this is a fun interface, a one-argument lambda can stand in for it.
 */
fun interface UnaryFunction<in P1, out R> : BaseFunction<R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1): R
}
