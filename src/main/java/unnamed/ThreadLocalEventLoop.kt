package unnamed

public object ThreadLocalEventLoop {
    /**
     * Each thread has its own slot, so a loop set on one thread is not seen by others.
     */
    private val eventLoop: ThreadLocal<bh> = ThreadLocal()

    // Returns this thread's event loop, creating and storing one if none is set yet.
    val currentEventLoop: bh
        get() = eventLoop.get() ?: eh.a()
            .also { eventLoop.set(it) }

    /**
     * After a reset, the next currentEventLoop read on this thread creates and stores a new loop.
     */
    fun resetEventLoop() {
        eventLoop.set(null)
    }

    fun setEventLoop(eventLoop: bh) {
        ThreadLocalEventLoop.eventLoop.set(eventLoop)
    }
}
