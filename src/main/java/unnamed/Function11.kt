package unnamed

/**
 * P1 through P11 are the parameter types and R is the result type.
 */
interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> : BaseFunction<R>
