package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Reaches a single decision for an affected object and completes it with that decision.
 */
@InternalCoroutinesApi
public abstract class Consensus<T> : AtomicOperation() {
    private companion object {
        @JvmField
        val updater = AtomicReferenceFieldUpdater.newUpdater<Consensus<*>, Any>(
            Consensus::class.java, Any::class.java, "_consensus"
        )
    }

    /**
     * Holds NO_DECISION until the first successful compareAndSet and then never changes.
     */
    @Volatile
    private var _consensus: Any = NO_DECISION // NO_DECISION | decision

    /**
     * Evaluates a decision if none was reached yet, then completes the affected object with the decision.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun decide(affected: Any?): Any? {
        val current = _consensus
        // Concurrent callers may each evaluate, but only the first stored decision is kept and
        // returned.
        val result = if (current === NO_DECISION) tryDecide(evaluate(affected as T)) else current
        complete(affected as T, result)
        return result
    }

    /** Similar to [decide] but does not perform [complete] of the affected operation. */
    fun tryDecide(decision: Any?): Any? {
        // The decision should not be  NO_DECISION
        if (assertionsEnabled() && decision === NO_DECISION) throw AssertionError()
        val current = _consensus
        if (current !== NO_DECISION) return current // already decided (nothing changed)
        // If the compareAndSet fails, another thread decided first, so its stored decision is
        // returned.
        return if (Consensus.updater.compareAndSet(this, NO_DECISION, decision)) decision else _consensus
    }

    override fun self(): Consensus<*> = this

    /** Computes the decision when none was reached yet. */
    abstract fun evaluate(affected: T): Any?

    abstract fun complete(affected: T, failure: Any?)

    open val priority: Long
        get() = 0L
}
