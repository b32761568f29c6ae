/*
 * Drives the app headlessly under Robolectric and prints what a user would see on each screen.
 * start() sets everything up before the first activity exists. It then loops: it builds the
 * activity that the current intent names, lets the app's threads run through settle(), and prints
 * texts() of the window and of any dialog that is showing. It takes its next intent from the
 * shadow application's queue of started activities, stopping when the app started nothing more or
 * after five screens. main runs the test without a JUnit launcher and turns its result into the
 * process exit code.
 */
package lvcc.chargepile.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.main.ui.MainActivity
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ScreenUtils
import unnamed.VersionServer
import java.util.concurrent.TimeUnit

/**
 * The start command (README): Robolectric, the app's host here, starts the manifest's launcher
 * activity with the real Application, and this prints each screen that opens and its visible
 * texts (and a dialog's), following the screens that the app opens by itself. On the main screen
 * it chooses each tab in turn. The charger stand-in is in Bluetooth range, and the version server
 * stand-in runs on this machine with the app's own version, or with -Dstart.serverVersion.
 * -Dstart.knownUser=true starts as a user who accepted the agreement and the permissions before.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // This and the steps up to the launch intent all come before the first activity is built,
        // so the app meets this setup from its first screen on.
        ChargerStandIn().attach(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without the property the server reports exactly the app's own version, and AppUpdateTest
        // shows that a version that is not newer prompts nothing; pass a higher one, e.g.
        // -Dstart.serverVersion=9.9.9, to see the update dialog.
        val version = System.getProperty("start.serverVersion") ?: ScreenUtils.getVersionName(app)
        // createTempFile makes an empty file in the system temp folder, and that file is what the
        // server is given as its package.
        val server = VersionServer(version, File.createTempFile("chargepile-$version", ".apk"), title = "智充宝 $version")
        // Set before any screen starts, so that the app's first requests already go to the local
        // server.
        AppConfig.apiUrl = server.url
        // Only the exact string "true" counts; an absent or any other value starts as a first-time
        // user.
        if (System.getProperty("start.knownUser") == "true") {
            AppSettings.setAcceptPrivacy()
            AppSettings.setPermissionDescKnow()
        }
        // Null when the manifest has no launcher activity, and then the loop never runs.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        // The post-increment lets the body run for screens 0 to 4, so at most five screens are
        // printed even if the app keeps opening new ones.
        while (intent != null && screens++ < 5) {
            // setup() takes the activity through create, start, resume and visible, as a real
            // launch would.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            settle()
            // A screen marked closed called finish while it was set up or settling, for instance
            // one that only forwards to the next screen.
            println("== screen: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (closed)" else ""}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // The latest dialog can be one that was already dismissed, so only a dialog that is
            // still showing is printed.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("== dialog")
                texts(dialog.window!!.decorView).forEach { println("   $it") }
            }
            if (activity is MainActivity) {
                val tabs = activity.findViewById<BottomNavigationView>(lvcc.chargepile.cloud.main.R.id.bottomNavigation)
                // Starts at 1 because the first item is the tab that is already selected when the
                // screen opens, and its texts were printed above.
                for (i in 1 until tabs.menu.size()) {
                    // Setting selectedItemId runs the view's item-selected listener just as a tap
                    // on the tab would.
                    tabs.selectedItemId = tabs.menu.getItem(i).itemId
                    settle()
                    println("== tab: ${tabs.menu.getItem(i).title}")
                    texts(activity.window.decorView).forEach { println("   $it") }
                }
            }
            // Removes the next queued intent, so each started activity is visited once; null ends
            // the loop.
            intent = shadowOf(app).nextStartedActivity
        }
        server.close()
    }

    /** Lets the app go on by itself for three seconds: its looper, its Bluetooth and HTTP threads. */
    private fun settle() {
        // Each of the 30 rounds runs 100 ms of the main looper's clock and also sleeps 100 ms of
        // real time, so that background threads move on in step with main-thread callbacks.
        repeat(30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE hides its whole
     * subtree, and blank texts are dropped. Buttons and edit fields count too, since they are
     * TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before runClasses, so that it is in place when Robolectric starts up.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 only if every test passed and 1 otherwise, after the failures' traces
            // have been printed; exiting also ends any threads the app left running.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
