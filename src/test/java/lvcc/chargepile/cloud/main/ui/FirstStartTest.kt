/*
 * Checks the first-run path under Robolectric: application start-up fills AppConfig and the
 * settings store, and the splash sends a user who has not accepted the privacy terms to the
 * agreement screen. Agreeing stores acceptance and opens the permission description, whose button
 * stores its own flag and opens the main screen; disagreeing only closes the screen. Each test
 * expects both flags false at its start, even though another test sets them. Clicks first let one
 * second of looper time pass so the click guard accepts them.
 */
package lvcc.chargepile.cloud.main.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import lvcc.chargepile.BaseApp
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun startUpChainConfiguresTheAppAndItsSettingsStore() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        // The object identity shows that start-up stored the very application Robolectric created.
        assertTrue(AppConfig.app === app)
        assertTrue(AppConfig.isDebugEnabled)
        assertEquals("https://api.example", AppConfig.apiUrl)
        assertFalse(AppSettings.isAcceptPrivacy)
        AppSettings.setAcceptPrivacy()
        assertTrue(AppSettings.isAcceptPrivacy)
    }

    @Test
    fun aFirstStartGoesFromTheSplashToTheUserAgreement() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash finishes itself after starting the agreement screen.
        assertTrue(splash.isFinishing)
        assertEquals(UserAgreementActivity::class.java.name, shadowOf(splash.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheAgreementAndStoresNothing() {
        val activity = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        // The agreement tip carries the privacy policy title in book-title marks.
        assertTrue(activity.mBinding.tvAgreeTip.text.contains("《隐私政策》"))
        // The click guard ignores clicks within 300 ms of the clock's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.mBinding.tvDisagree.performClick()
        assertTrue(activity.isFinishing)
        // Disagreeing finishes the screen and leaves the acceptance flag false.
        assertFalse(AppSettings.isAcceptPrivacy)
    }

    @Test
    fun agreeStoresTheAcceptanceAndOpensThePermissionDescription() {
        val activity = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.mBinding.tvAgree.performClick()
        assertTrue(AppSettings.isAcceptPrivacy)
        assertEquals(PermissionDescriptionActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun knowStoresItsFlagAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(PermissionDescriptionActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.mBinding.tvKnow.performClick()
        // The permission flag is set before the main screen is started.
        assertTrue(AppSettings.isPermissionDescKnow)
        assertEquals(MainActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionDescriptionListsFivePermissions() {
        val activity = Robolectric.buildActivity(PermissionDescriptionActivity::class.java).setup().get()
        val list: RecyclerView = activity.mBinding.rvPermissionDescription
        list.measure(0, 0)
        // Measured and laid out on a 1080 × 1920 area so the list has room for its rows before the
        // item count is read.
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        assertEquals(5, list.adapter!!.itemCount)
        // Opening the description alone does not set the flag; only its know button does.
        assertFalse(AppSettings.isPermissionDescKnow)
    }
}
