/*
 * Runs work on TaskDispatcher's cached executor, or on a fresh thread when that executor is null.
 */
package unnamed

/** Work off the main thread, on the start-up pool. */
object ThreadUtil {
    @JvmStatic
    fun runInBackground(work: Runnable) {
        TaskDispatcher.cachedExecutor?.execute(work) ?: Thread(work).start()
    }
}
