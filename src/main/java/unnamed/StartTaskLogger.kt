/*
 * Passes non-null task names and "StartTask" to Logger.debugTagged; debugEnabled copies the
 * AppConfig flag when this object loads.
 */
package unnamed

import kotlin.jvm.JvmStatic

object StartTaskLogger {
    val debugEnabled = AppConfig.debugEnabled

    @JvmStatic
    fun logStartTask(taskName: String?) {
        if (taskName == null) return

        Logger.debugTagged(
            taskName,
            "StartTask"
        )
    }
}
