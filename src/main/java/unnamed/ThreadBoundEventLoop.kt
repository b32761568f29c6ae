package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadBoundEventLoop : CoroutineDispatcherBase() {

    fun dispatchDelayed(time: Long, task: EventLoopImpl.DelayedTask) {
        // With assertions on, the Main dispatcher must not schedule delayed tasks onto itself.
        if (DebugFlags.assertionsEnabled() && Dispatchers.Main === this) {
            throw AssertionError()
        }
        return Dispatchers.Main.schedule(time, task)
    }

    abstract fun getThread(): Thread

    fun unparkThread() {
        val thread = getThread()
        val currentThread = Thread.currentThread()
        // Only another thread needs to wake the bound thread; it is already running when it calls
        // this.
        if (currentThread !== thread) {
            // A registered time source handles the unpark if present, otherwise LockSupport does.
            TimeSources.current()?.unpark(thread) ?: LockSupport.unpark(thread)
        }
    }
}
