package unnamed

/**
 * Four-argument function type: the parameters are contravariant and the result is covariant.
 */
interface QuadFunction<in P1, in P2, in P3, in P4, out R> : ck<R> {

    /**
     * Invokes the function with the specified arguments.
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
