package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/*
 * Holds a cause together with a flag that can be switched to handled only once.
 */
internal open class HandledException(@JvmField val cause: Throwable, handled: Boolean = false) {
    /**
     * Volatile int, because AtomicIntegerFieldUpdater requires one.
     */
    @Volatile
    private var _handled = if (handled) 1 else 0

    fun isHandled(): Boolean = _handled != 0

    /**
     * True only for the first caller to flip the flag; later or concurrent calls get false.
     */
    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = "${simpleClassName()}[$cause]"

    companion object {
        private val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            HandledException::class.java,
            "_handled"
        )
    }
}
