package unnamed

/**
 * A BaseFunction taking two parameters; the operator allows call syntax f(a, b).
 */
public interface BinaryFunction<P1, P2, out R> : BaseFunction<R> {
    /** invokes with the given parameters */
    public operator fun invoke(p1: P1, p2: P2): R
}
