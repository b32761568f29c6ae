package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.network.response.OkUpdateHttpServiceImpl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** The update check from the device tab's call on, against the version server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val apk = Random(5).nextBytes(300_000)
    private lateinit var server: VersionServer
    private lateinit var activity: FragmentActivity
    private var checks = 0

    @Before
    fun setUp() {
        val file = folder.newFile("chargepile-2.0.0.apk").apply { writeBytes(apk) }
        server = VersionServer("2.0.0", file, title = "智充宝 2.0", notes = "1. 预约充电\n 2. 修复已知问题")
        AppConfig.apiUrl = server.url
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // FileProvider keeps each authority's folders in a static cache, and each test has new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        server.close()
        // Robolectric keeps this switch from one test to the next.
        shadowOf(activity.application).checkActivities(false)
    }

    /** What BaseDeviceFragment.checkUpdate runs, waiting until the check is answered. */
    private fun checkUpdate() {
        val before = checks
        UpdateManager.get().setHttpService(OkUpdateHttpServiceImpl(activity))
        UpdateManager.newBuild(activity).updateUrl(AppConfig.apiUrl)
            .updateCallback(object : DefaultUpdateCallback() {
                override fun onAfterCheck() {
                    checks++
                }
            }).noticePrompter(UpdateNoticePrompter(activity)).updatePrompter(AppUpdatePrompter(activity))
            .update()
        waitFor { checks > before }
        // The click guard ignores clicks in the first 300 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    private fun dialogText(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun newerVersionPromptsWithTheServersTitleAndNotes() {
        checkUpdate()
        assertTrue(dialogShowing())
        assertEquals("V2.0.0", dialogText(R.id.versionNameTx).text.toString())
        assertEquals("智充宝 2.0", dialogText(R.id.versionTitleTx).text.toString())
        assertEquals("1. 预约充电\n2. 修复已知问题", dialogText(R.id.updateContentTx).text.toString())
        assertEquals("下次再说", dialogText(R.id.nextUpdateTx).text.toString())
        assertEquals(mapOf("ownerId" to "0", "versionType" to "1", "nativeFlag" to "1", "versionFlag" to "1", "platType" to "3"),
            server.requests.single())
    }

    @Test
    fun skipStoresTheFlagAndPostsUpdateFinishedToTheDeviceList() {
        server.updateType = UpdateType.WEAK_TIP.value
        val events = mutableListOf<Any?>()
        EventBus.get().channel(EventType.DEVICE_LIST_DATA.value).observeForever { events.add(it) }
        checkUpdate()
        assertEquals("忽略此版本", dialogText(R.id.nextUpdateTx).text.toString())
        dialogText(R.id.nextUpdateTx).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialogShowing())
        assertEquals("2.0.0", AppSettings.updateAppIgnoreFlag)
        assertEquals(listOf(EventType.APP_UPDATE_FINISH.value), events)
        // The ignored version is not offered again; a newer one is.
        checkUpdate()
        assertFalse(dialogShowing())
        server.version = "2.0.1"
        checkUpdate()
        assertTrue(dialogShowing())
    }

    @Test
    fun downloadReachesFullThenTheSecondPressAsksAndroidToInstall() {
        checkUpdate()
        val button = dialogText(R.id.updateBtn)
        val texts = mutableListOf<String>()
        button.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                texts.add(s.toString())
            }
        })
        button.performClick()
        waitFor { button.text.toString() == "立即升级" }
        assertTrue(texts.toString(), texts.contains("正在下载中...100%"))
        val file = File(activity.cacheDir, "xupdate/2.0.0/chargepile-2.0.0.apk")
        assertArrayEquals(apk, file.readBytes())
        assertNull(shadowOf(activity).nextStartedActivity)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button.performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals(UpdateInstaller.APK_MIME_TYPE, install.type)
        assertEquals("content://lvcc.chargepile.fileprovider/cache/xupdate/2.0.0/chargepile-2.0.0.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(file.exists())
    }

    @Test
    fun aFailedInstallDeletesTheDownloadedPackage() {
        checkUpdate()
        val button = dialogText(R.id.updateBtn)
        button.performClick()
        waitFor { button.text.toString() == "立即升级" }
        val file = File(activity.cacheDir, "xupdate/2.0.0/chargepile-2.0.0.apk")
        assertTrue(file.exists())
        // No installer on this device: Android refuses the request.
        shadowOf(activity.application).checkActivities(true)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button.performClick()
        assertFalse(file.exists())
    }

    @Test
    fun anOlderOrEqualVersionPromptsNothing() {
        server.version = "1.0"
        checkUpdate()
        server.version = "0.9.9"
        checkUpdate()
        assertEquals(2, server.requests.size)
        assertFalse(dialogShowing())
        assertTrue(OkUpdateHttpServiceImpl.compareVersions("1.10.0", "1.9") > 0)
    }

    @Test
    fun forcedTypesHideSkip() {
        server.updateType = UpdateType.FORCE.value
        checkUpdate()
        assertEquals(View.GONE, dialogText(R.id.nextUpdateTx).visibility)
        ShadowDialog.getLatestDialog().dismiss()
        // A weak tip is forced while this app (1.0.0) is older than the compatible version.
        server.updateType = UpdateType.WEAK_TIP.value
        server.compatibleVersion = "1.5.0"
        checkUpdate()
        assertEquals(View.GONE, dialogText(R.id.nextUpdateTx).visibility)
    }
}
