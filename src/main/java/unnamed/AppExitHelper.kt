package unnamed

import android.app.Activity
import android.os.SystemClock
import lvcc.chargepile.cloud.framework.R

/**
 * Leaving the app by Back: the first press only asks for a second one (a toast); a second press
 * within [INTERVAL] ms finishes the screen.
 */
object AppExitHelper {
    private const val INTERVAL = 2000L

    private var lastPress = 0L

    fun exit(activity: Activity) {
        val now = SystemClock.uptimeMillis()
        if (lastPress != 0L && now - lastPress <= INTERVAL) {
            lastPress = 0L
            activity.finish()
        } else {
            lastPress = now
            ToastUtil.showTextResId(R.string.base_app_exit_one_more_press)
        }
    }
}
