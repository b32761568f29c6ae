/*
 * Turns Back presses into a two-step exit. The time of the last press and its screen are kept
 * between calls.
 */
package unnamed

import android.app.Activity
import android.os.SystemClock
import java.lang.ref.WeakReference
import lvcc.chargepile.cloud.framework.R

/**
 * Leaving the app by Back: the first press only asks for a second one (a toast); a second press
 * on the same screen within [INTERVAL] ms finishes it.
 */
object AppExitHelper {
    private const val INTERVAL = 2000L

    /**
     * uptimeMillis stops during deep sleep, so only awake time counts toward INTERVAL.
     */
    private var lastPress = 0L
    /**
     * Weak, so a waiting screen can still be collected once it is gone.
     */
    private var lastScreen: WeakReference<Activity>? = null

    fun exit(activity: Activity) {
        val now = SystemClock.uptimeMillis()
        // Same screen by identity. For example, a press at 1000 then one at 2900 gives 1900 ≤ 2000
        // and finishes; a second press at 3100 instead gives 2100, so the toast shows again and
        // the count restarts from 3100.
        if (lastScreen?.get() === activity && now - lastPress <= INTERVAL) {
            // Cleared so that a later press on another instance starts over.
            lastScreen = null
            activity.finish()
        } else {
            lastPress = now
            lastScreen = WeakReference(activity)
            ToastUtil.showTextResId(R.string.base_app_exit_one_more_press)
        }
    }
}
