/*
 * Adds each activity to ActivityStack when it is created and removes it when it is destroyed; the
 * other lifecycle callbacks are left empty.
 */
package lvcc.chargepile

import android.app.Activity
import android.app.Application
import android.os.Bundle
import unnamed.ActivityStack

class ActivityStackTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Undoes the add made in onActivityCreated for the same activity instance, so entries are kept
     * only between creation and destruction.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
    }
}
