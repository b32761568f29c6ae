package unnamed

/**
 * Subclasses supply prepare, result and completion steps; onCancelled is optional and does nothing
 * by default.
 */
internal abstract class AbstractAtomicOperation : AtomicDesc() {

    abstract fun prepareOperation()
    abstract fun getResult(): Any?
    abstract fun completeOperation(result: Closed<*>)

    open fun onCancelled() {}
    abstract fun tryPrepare(otherOp: AtomicDesc.Node?): Symbol?

}
