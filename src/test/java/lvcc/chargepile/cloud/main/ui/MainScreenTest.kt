/*
 * Exercises MainActivity under Robolectric: where the splash sends a user who accepted before, how
 * the bottom navigation shows one fragment and hides the last, and how the device-searching
 * overlay follows BluetoothViewModel.notifyEnabled, the back arrow and the back key. ActivityStack
 * is called without an instance and can still hold screens of earlier tests, so it is emptied
 * before each test. The back-key test walks from hiding the overlay to the exit toast to
 * finishing.
 */
package lvcc.chargepile.cloud.main.ui

import android.app.Application
import android.view.View
import android.widget.TextView
import android.widget.Toast
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.fragment.DeviceFragment
import lvcc.chargepile.cloud.main.fragment.LogFragment
import lvcc.chargepile.cloud.main.fragment.SetFragment
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ActivityStack
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun forgetEarlierTestsScreens() {
        // Removes the top activity until getTopActivity returns null; removeActivity must take it
        // off the stack, or this loop never ends.
        while (true) ActivityStack.getTopActivity()?.let { ActivityStack.removeActivity(it) } ?: break
    }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun aUserWhoAcceptedBeforeStartsOnTheMainScreensDeviceTab() {
        AppSettings.setAcceptPrivacy()
        AppSettings.setPermissionDescKnow()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)
        // The splash's own intent starts MainActivity, so it opens as the splash asked.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // At start only the device fragment has been added; single() fails if any other is there.
        assertTrue(main.supportFragmentManager.fragments.single() is DeviceFragment)
    }

    @Test
    fun tabSwitchingShowsTheChosenFragmentAndHidesTheLast() {
        val activity = open()
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.single() is DeviceFragment)

        activity.mBinding.bottomNavigation.selectedItemId = R.id.navigation_set
        ShadowLooper.idleMainLooper()
        // The set fragment exists only after its first selection, so it is found by type.
        val set = activity.supportFragmentManager.fragments.first { it is SetFragment }
        assertFalse(set.isHidden)
        // The device fragment stays added but hidden behind the chosen one.
        assertTrue(fragments.single().isHidden)

        activity.mBinding.bottomNavigation.selectedItemId = R.id.navigation_log
        ShadowLooper.idleMainLooper()
        assertFalse(activity.supportFragmentManager.fragments.first { it is LogFragment }.isHidden)
        assertTrue(set.isHidden)
    }

    @Test
    fun overlayFollowsNotifyEnabledThenBackHidesItAndBackTwiceLeaves() {
        val activity = open()
        val overlay = activity.mBinding.clDeviceSearching
        // bleViewModel is cast to reach notifyEnabled.
        val ble = activity.bleViewModel as BluetoothViewModel
        ble.notifyEnabled.value = true
        // The overlay follows each value at once, with no looper idle between setting and
        // checking.
        assertEquals(View.VISIBLE, overlay.visibility)
        ble.notifyEnabled.value = false
        assertEquals(View.GONE, overlay.visibility)
        ble.notifyEnabled.value = true
        // Its back arrow ignores clicks within 300 ms of the clock's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The back arrow hides the overlay while notifyEnabled is still true.
        activity.mBinding.ivBack.performClick()
        assertEquals(View.GONE, overlay.visibility)

        ble.notifyEnabled.value = true
        // The rings show as their staggered animations start.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, activity.mBinding.ivFourCircle.visibility)
        // With the overlay on show, the first back only hides it and the activity stays.
        activity.onBackPressed()
        assertEquals(View.GONE, overlay.visibility)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        // One second of looper time passes between the second and third back presses.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
        val toast: Toast = ShadowToast.getLatestToast()
        // The toast uses the framework's custom view, whose text view is tip_toast_txt.
        assertEquals("再按一次退出程序", toast.view!!.findViewById<TextView>(lvcc.chargepile.cloud.framework.R.id.tip_toast_txt).text)
        activity.onBackPressed()
        // The third back press comes one second after the second and still finishes the activity,
        // so the exit window lasts longer than that second.
        assertTrue(activity.isFinishing)
    }
}
