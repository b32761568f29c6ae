/*
 * Checks SetFragment's rows: About starts AboutActivity, and the two web rows start
 * ChargeWebActivity, whose WebView shadow reports the loaded address. The server picker test
 * relies on a debug build showing the spinner and on AppSettings storing the base URL of the
 * chosen entry.
 */
package lvcc.chargepile.cloud.main.fragment

import android.app.Application
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import lvcc.chargepile.cloud.main.ui.AboutActivity
import lvcc.chargepile.cloud.web.ui.ChargeWebActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ActivityStack
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class SetFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var fragment: SetFragment

    @Before
    fun showTheSettingsTab() {
        // Removes the top activity until ActivityStack has none left, so the test starts with an
        // empty stack.
        while (true) ActivityStack.getTopActivity()?.let { ActivityStack.removeActivity(it) } ?: break
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = SetFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The rows ignore clicks within 300 ms of the clock's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The address that the web screen, opened by the last click, loads. */
    private fun loadedWebAddress(): String {
        // This removes the intent it returns, so consecutive calls each see the activity started
        // by their own click.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChargeWebActivity::class.java.name, intent.component!!.className)
        // The web screen is built from the intent the row sent, so the loaded address comes from
        // what the row passed.
        val web = Robolectric.buildActivity(ChargeWebActivity::class.java, intent).setup().get()
        return shadowOf(web.mBinding.webView.view as WebView).lastLoadedUrl
    }

    @Test
    fun rowsOpenAboutAndTheTwoWebPages() {
        val binding = fragment.mBinding!!
        binding.llAbout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        binding.llPrivacyPolicy.performClick()
        assertEquals("https://cdn.alpha.example/privacyPolicy.html?osType=2", loadedWebAddress())
        binding.llUserAgreement.performClick()
        assertEquals("https://cdn.alpha.example/userPolicy.html?osType=2", loadedWebAddress())
    }

    @Test
    fun serverPickerShowsInDebugBuildsAndStoresTheChoice() {
        val spinner = fragment.mBinding!!.serviceSpinner
        assertEquals(View.VISIBLE, spinner.visibility)
        // Index 3 must exist in selectServices; the selection listener runs only once the looper
        // idles, which is why the idle follows.
        spinner.setSelection(3)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(AppSettings.selectServices[3].baseUrl, AppSettings.selectedBaseUrl)
    }
}
