package unnamed

/**
 * Lets instances be called directly as f(a, b, c).
 */
interface TriFunction<P1, P2, P3, R> : BaseFunction<R> {
	operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
