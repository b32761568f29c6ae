package unnamed

internal abstract class CoroutineDispatcherBase : EventLoopBase() {
    private var useCount = 0L

    private var shutdownPending = false
    private var taskQueue: RingQueue<Task<*>>? = null

    /**
     * Unconfined uses count in the upper 32 bits and confined uses in the lower bits. Two confined
     * uses and one unconfined use give (1 shl 32) + 2.
     */
    private fun useCountDelta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    /**
     * Decrements use count (maybe) unconfined:
     * - If we are decrementing unconfined use count and there are still confined, we don't shutdown
     * - If there are no more use counts and a confined use was counted, we shutdown
     */
    protected fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Any remaining use, of either kind, keeps the loop alive.
        if (useCount > 0L) return
        // Extra decrementUseCount
        if (assertionsEnabled && useCount != 0L) throw AssertionError()
        // Shutdown happens only if a confined use was ever counted.
        if (shutdownPending) shutdown()
    }

    /**
     * Increments use count (maybe) unconfined:
     * - A confined use marks the loop to shut down once the count drops to zero
     */
    protected fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        // The flag is never cleared.
        if (!unconfined) shutdownPending = true
    }

    /** Returns `true` when there is no queued task */
    protected fun isUnconfinedQueueEmpty() = taskQueue?.isEmpty() ?: true

    /** Returns `true` if [incrementUseCount] was invoked with `unconfined=true` */
    protected val isUnconfinedLoopActive
        get() = useCount >= useCountDelta(unconfined = true)

    protected open fun shutdown() {}

    fun enqueueTask(task: Task<*>) {
        val queue = taskQueue
            ?: RingQueue<Task<*>>().also { taskQueue = it }
        queue.enqueue(task)
    }

    /** Returns `0` while tasks are queued, else [Long.MAX_VALUE] */
    open fun nextTime(): Long {
        val queue = taskQueue
        // 0 means a task can run now.
        return if (queue != null && !queue.isEmpty()) 0L else Long.MAX_VALUE
    }

    /** Runs the next queued task; returns `false` when the queue is empty */
    fun processNextEvent(): Boolean {
        val queue = taskQueue ?: return false
        val task = queue.dequeue() ?: return false
        task.run()
        return true
    }
}
