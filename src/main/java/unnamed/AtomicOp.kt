package unnamed

/**
 * Operations on an offered element of type [E]: [tryPrepare] first, then [complete].
 */
internal interface AtomicOp<in E> {
    fun prepare(): Any
    fun complete(value: E)
    /**
     * otherOp may carry another pending operation, or null when there is none.
     */
    fun tryPrepare(value: E, otherOp: AtomicDesc.OtherOp?): Symbol?
}
