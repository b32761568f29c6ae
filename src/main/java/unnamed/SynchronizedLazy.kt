package unnamed

import java.io.Serializable

class SynchronizedLazy<T>(initializer: ActionCallback<T>, lock: Any? = null) : LazyValue<T>, Serializable {
    var initializer: ActionCallback<T>? = initializer

    @Volatile
    var __cached_value: Any? = Sentinel
    val lock = lock ?: this

    /**
     * Serializes as the computed value, which forces initialization first.
     */
    private fun writeReplace(): Any = ValueHolder<T>(value)

    fun isInitialized(): Boolean = __cached_value !== Sentinel

    override val value: T
        get() {
            // Fast path reads the volatile field without locking once a value is cached.
            val v1 = __cached_value
            if (v1 !== Sentinel) {
                @Suppress("UNCHECKED_CAST") return v1 as T
            }

            return synchronized(lock) {
                // Checked again under the lock so only one thread runs the initializer.
                val v2 = __cached_value
                if (v2 !== Sentinel) {
                    @Suppress("UNCHECKED_CAST") (v2 as T)
                } else {
                    val typedValue = initializer!!.invoke()
                    __cached_value = typedValue
                    // Dropping the initializer releases whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
