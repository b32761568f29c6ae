package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal open class ConflatedChannel<E>(
    onUndeliveredElement: UnaryFunction<E, Unit>?
) : AbstractChannel<E>(onUndeliveredElement) {
    val lock = ReentrantLock()
    /**
     * Empty.EMPTY means no stored value, so a stored null stays distinguishable from an empty
     * buffer.
     */
    var conflatedValue : Any? = Empty.EMPTY
    final override val isBufferAlwaysEmpty = false
    final override val isBufferAlwaysFull = false
    final override val isBufferFull: Boolean get() = false

    final override val isConflatedValueEmpty: Boolean get() = conflatedValue === Empty.EMPTY

    override fun pollReceive(receive: ReceiveSelect<in E>): Boolean = lock.withLock { super.pollReceive(receive) }

    override fun offerInternal(element: E): Any {
        val receive: AtomicOp<E> = lock.withLock {
            closedOrNull?.let { return it }

            // hand the element straight to a waiting receiver while no value is conflated
            if (conflatedValue === Empty.EMPTY) {
                while (true) {
                    val receiver = takeReceiver() ?: break
                    // A closed token taken from the receiver queue means the channel is closed and
                    // becomes the offer result.
                    if (receiver is Closed<*>) return receiver
                    // A receiver that fails to prepare (null) is skipped and the next one is
                    // taken.
                    val prepareReceive = receiver.tryPrepare(element, null) ?: continue
                    if (Assertions.isEnabled && prepareReceive !== Undefined.UNDEFINED) throw AssertionError()
                    return@withLock receiver
                }
            }
            // No receiver accepted, so the element replaces the stored value; a handler exception
            // for the dropped value is thrown after the replacement.
            offerConflated(element)?.let { throw it }
            return Empty.OK
        }
        // The chosen receiver is completed only after the lock has been released.
        receive.complete(element)
        return receive.prepare()
    }

    override fun pollInternal(): Any? = lock.withLock {
        conflatedValue.let {
            // With nothing stored, the closed token is returned if closed, otherwise Empty.NULL.
            if (it === Empty.EMPTY) return@withLock (closedOrNull ?: return Empty.NULL)
            // Clearing before returning hands each stored value out at most once.
            conflatedValue = Empty.EMPTY
            return it
        }
    }

    /**
     * Replaces the conflated value with [element] and returns the exception raised by the
     * `onUndeliveredElement` handler for the replaced value, if any.
     */
    @Suppress("UNCHECKED_CAST")
    fun offerConflated(element: Any?): UndeliveredElementException? {
        var undeliveredElementException: UndeliveredElementException? = null
        // conflate value
        if (conflatedValue !== Empty.EMPTY) {
            undeliveredElementException = onUndeliveredElement?.callHandler(conflatedValue as E, null) // undeliveredElementException is null at this line
        }
        // try to put into our "conflated buffer"
        conflatedValue = element
        return undeliveredElementException
    }

    override fun cancelInternal(cancelled: Boolean) {
        val undeliveredElementException = lock.withLock {
            // Storing EMPTY passes any held value to the undelivered handler.
            offerConflated(Empty.EMPTY)
        }
        super.cancelInternal(cancelled)
        // The handler exception is thrown only after base cancellation has run.
        if (undeliveredElementException != null)
            throw undeliveredElementException
    }


    override fun toStringBody(): String = "(value=$conflatedValue)"
}
