/*
 * Checks that the about screen's layout binding and the app name resolve from resources. It also
 * checks that the stop-reason and start-failure fault tables give their own text for the same
 * code.
 */
package lvcc.chargepile

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import lvcc.chargepile.cloud.main.databinding.ActivityAboutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ChargerFaultMessages

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {

    @Test
    fun layoutInflatesWithTheFirstCommitsIds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val binding = ActivityAboutBinding.inflate(LayoutInflater.from(context))
        assertEquals(lvcc.chargepile.cloud.main.R.id.tv_name_version, binding.tvNameVersion.id)
        // The id must resolve by name in the lvcc.chargepile package, even though the binding's R
        // class is in lvcc.chargepile.cloud.main.
        assertEquals("lvcc.chargepile:id/tv_name_version", context.resources.getResourceName(binding.tvNameVersion.id))
        assertEquals("智充宝", context.getString(R.string.app_name))
    }

    @Test
    fun faultTablesKeepStopReasonsAndStartFailuresApart() {
        val messages = ChargerFaultMessages()
        // Code 53 maps to different texts in the stop-reason and start-failure tables.
        assertEquals("SOC达到设定值", messages.lookupFault(53))
        assertEquals("绝缘检测异常", messages.lookupStartFault(53))
        // A code with no entry in a table gives empty text, not null.
        assertEquals("", messages.lookupFault(94))
        assertEquals("", messages.lookupStartFault(89))
    }
}
