package unnamed

/**
 * A ThreadBase tied to a fixed thread, which getThread returns as given.
 */
internal class ThreadDispatcher(private val thread: Thread) : ThreadBase() {
    override fun getThread(): Thread = thread
}
