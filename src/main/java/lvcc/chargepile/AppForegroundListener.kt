/*
 * Writes a debug log line on each foreground or background callback it receives.
 */
package lvcc.chargepile

import android.app.Activity
import unnamed.FrontBackListener
import unnamed.Logger

class AppForegroundListener : FrontBackListener {
    override fun onFront(activity: Activity?) {
        Logger.debug("onFront")
    }

    override fun onBack(activity: Activity?) {
        Logger.debug("onBack")
    }

}
