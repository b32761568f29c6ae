/*
 * Reports when the app as a whole comes to the front or goes to the back, going by how many of its
 * activities are started. Each register call adds its own lifecycle callback with its own counter.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Told when the app comes to the front (its first started activity) and goes to the back. */
interface FrontBackListener {
    fun onFront(activity: Activity?)
    fun onBack(activity: Activity?)
}

/** Counts the started activities of the app and tells a [FrontBackListener] of the changes. */
object AppStateMonitor {

    fun register(app: Application, listener: FrontBackListener) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Lifecycle callbacks arrive on the main thread, so this plain counter needs no lock.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                // Only the 0→1 step reports the front. When one screen opens another, the new one
                // starts before the old one stops, so the count never reaches 0 and no back and
                // front are reported. For example, A starts (1, front), B starts (2), A stops (1),
                // B stops (0, back).
                if (started++ == 0) listener.onFront(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) listener.onBack(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
