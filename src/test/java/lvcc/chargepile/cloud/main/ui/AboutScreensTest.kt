/*
 * Opens the about screen and the two policy screens directly from Robolectric, without a host
 * activity, and checks the text each one sets on creation: the app's name with its version in
 * parentheses, and each policy screen's title.
 */
package lvcc.chargepile.cloud.main.ui

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutScreensTest {

    @Test
    fun aboutShowsTheAppsNameAndVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("智充宝 (1.0.0)", activity.mBinding.tvNameVersion.text.toString())
    }

    @Test
    fun policyScreensOpenWithTheirTitles() {
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Both policy screens use the shared title bar, so their titles are read from the common
        // tv_middle view.
        val agreement = Robolectric.buildActivity(UserAgreementDetailActivity::class.java).setup().get()
        assertEquals("隐私政策", privacy.findViewById<TextView>(lvcc.chargepile.cloud.common.R.id.tv_middle).text)
        assertEquals("用户协议", agreement.findViewById<TextView>(lvcc.chargepile.cloud.common.R.id.tv_middle).text)
    }
}
