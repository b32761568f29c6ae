package unnamed

/**
 * Infix form, so a to b builds ValuePair(a, b).
 */
public infix fun <A, B> A.to(that: B): ValuePair<A, B> = ValuePair(this, that)
