package unnamed

/** A callable function together with its declared modifiers. */
public interface FunctionMetadata<R> : CallableMetadata<R>, BaseFunction<R> {
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    /**
     * isSuspend is redeclared from a parent type. The other flags are introduced here.
     */
    override val isSuspend: Boolean
    val isExternal: Boolean
}
