/*
 * Runs the app's update check end to end under Robolectric. Each test serves a fixed 300,000-byte
 * package from a local VersionServer and points AppConfig.apiUrl at it. It hosts a DeviceFragment
 * in a bare FragmentActivity and then reads the dialog that the check shows. Work crosses threads,
 * because the fragment's HTTP calls run on HttpClientManager's dispatcher while their results land
 * on the main looper. Each step therefore goes through waitFor, which keeps idling the looper
 * until a condition holds or ten seconds pass. setUp must come before anything talks to the
 * server, and tearDown closes the server and switches off the activity check that one test turns
 * on.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.main.fragment.DeviceFragment
import lvcc.chargepile.cloud.network.response.OkUpdateHttpServiceImpl
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The update check that opening the device tab starts, against the version server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The fixed seed gives the same bytes on every run, which the download test compares byte for
     * byte with the file the app saved.
     */
    private val apk = Random(5).nextBytes(300_000)
    private lateinit var server: VersionServer
    private lateinit var activity: FragmentActivity
    /**
     * JUnit builds a new instance of the class for each test method, so every test starts with a
     * fresh fragment.
     */
    private val fragment = DeviceFragment()

    @Before
    fun setUp() {
        // The file name is the one that the download test later expects under xupdate/2.0.0/ in
        // the cache folder.
        val file = folder.newFile("chargepile-2.0.0.apk").apply { writeBytes(apk) }
        // The notes have a space after the line break, and
        // newerVersionPromptsWithTheServersTitleAndNotes expects the dialog to show them without
        // it.
        server = VersionServer("2.0.0", file, title = "智充宝 2.0", notes = "1. 预约充电\n 2. 修复已知问题")
        AppConfig.apiUrl = server.url
        val app = ApplicationProvider.getApplicationContext<Application>()
        ChargerStandIn().attach(app)
        // Only the location permissions are granted here, unlike StartApp, which also grants the
        // Bluetooth ones.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // A bare FragmentActivity rather than the app's main screen, so only the fragment and the
        // update flow take part.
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

    /** Opening the device tab starts the check (BaseDeviceFragment.loadDeviceList). */
    private fun openDeviceTab() {
        // commitNow runs the fragment's lifecycle before it returns, so the check has been started
        // by the time waitForAnswers begins polling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitForAnswers(1)
    }

    /** Waits until the server has answered [count] checks and the app has read the answers. */
    private fun waitForAnswers(count: Int) {
        // Both halves are needed: the server records a request before its answer has been read,
        // and only when the dispatcher has no running call has the response been handled; the idle
        // that follows then runs the main-thread work, such as showing the dialog.
        waitFor { server.requests.size >= count && HttpClientManager.dispatcher.runningCallsCount() == 0 }
        ShadowLooper.idleMainLooper()
        // The click guard ignores clicks in the first 300 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Real time, not looper time: the condition waits on other threads, and after ten seconds
        // assertTrue fails the test with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling on each round lets main-thread callbacks run that the condition may depend
            // on.
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    private fun dialogText(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * False both when no dialog was ever shown, so getLatestDialog gives null, and when the latest
     * one was dismissed.
     */
    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun newerVersionPromptsWithTheServersTitleAndNotes() {
        openDeviceTab()
        assertTrue(dialogShowing())
        // The dialog shows the server's version 2.0.0 with a V in front of it.
        assertEquals("V2.0.0", dialogText(R.id.versionNameTx).text.toString())
        assertEquals("智充宝 2.0", dialogText(R.id.versionTitleTx).text.toString())
        assertEquals("1. 预约充电\n2. 修复已知问题", dialogText(R.id.updateContentTx).text.toString())
        assertEquals("下次再说", dialogText(R.id.nextUpdateTx).text.toString())
        // single() fails unless exactly one check reached the server, and the map comparison fails
        // on any missing or extra parameter.
        assertEquals(mapOf("ownerId" to "0", "versionType" to "1", "nativeFlag" to "1", "versionFlag" to "1", "platType" to "3"),
            server.requests.single())
    }

    @Test
    fun skipStoresTheFlagAndPostsUpdateFinishedToTheDeviceList() {
        // Set before the tab opens, because the first check already reads it.
        server.updateType = UpdateType.WEAK_TIP.value
        openDeviceTab()
        assertEquals("忽略此版本", dialogText(R.id.nextUpdateTx).text.toString())
        // The list must first fill, so that its emptying by the broadcast below can be seen.
        waitFor { fragment.deviceListAdapter.data.isNotEmpty() }
        // A lost Bluetooth state behind the dialog empties the list; the refresh after it fills it.
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        waitFor { fragment.deviceListAdapter.data.isEmpty() }
        // Clicks the skip label, which with WEAK_TIP reads 忽略此版本, as asserted above.
        dialogText(R.id.nextUpdateTx).performClick()
        waitFor { fragment.deviceListAdapter.data.isNotEmpty() }
        assertFalse(dialogShowing())
        // Skipping stores the skipped version as the ignore flag.
        assertEquals("2.0.0", AppSettings.updateAppIgnoreFlag)
        // Skipping posts APP_UPDATE_FINISH on the DEVICE_LIST_DATA channel; the bus keeps the last
        // value posted, which is read here.
        assertEquals(EventType.APP_UPDATE_FINISH.value, LiveDataBus.instance.with(EventType.DEVICE_LIST_DATA.eventName).value)
        // The ignored version is not offered again; a newer one is.
        fragment.checkUpdate()
        // The count is cumulative over the test: 2 means the second check has been answered.
        waitForAnswers(2)
        assertFalse(dialogShowing())
        // 2.0.1 no longer matches the stored ignore flag 2.0.0, so the third check prompts again.
        server.version = "2.0.1"
        fragment.checkUpdate()
        waitForAnswers(3)
        assertTrue(dialogShowing())
    }

    @Test
    fun downloadReachesFullAndAsksAndroidToInstallAsDoesTheSecondPress() {
        openDeviceTab()
        val button = dialogText(R.id.updateBtn)
        val texts = mutableListOf<String>()
        // The progress labels replace one another quickly, so the watcher records every label set
        // on the button for the check against 100% below.
        button.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                texts.add(s.toString())
            }
        })
        button.performClick()
        // 立即升级 is the label that the button shows again once the download has finished.
        waitFor { button.text.toString() == "立即升级" }
        // On failure the message lists every label that the button showed.
        assertTrue(texts.toString(), texts.contains("正在下载中...100%"))
        // Downloads land in cacheDir/xupdate/<version>/<the URL's file name>.
        val file = File(activity.cacheDir, "xupdate/2.0.0/chargepile-2.0.0.apk")
        assertArrayEquals(apk, file.readBytes())
        // The finished download itself started the first install request; nextStartedActivity
        // removes it from the queue, so the next call returns only the second press's request.
        val installs = mutableListOf(shadowOf(activity).nextStartedActivity)
        // Moves the looper's clock past the click guard, so that the second press is not ignored.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button.performClick()
        installs += shadowOf(activity).nextStartedActivity
        for (install in installs) {
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals(UpdateInstaller.APK_MIME_TYPE, install.type)
            // The package is handed over as a content URI under the lvcc.chargepile.fileprovider
            // authority and its cache root, not as a file path.
            assertEquals("content://lvcc.chargepile.fileprovider/cache/xupdate/2.0.0/chargepile-2.0.0.apk", install.data.toString())
            // Without the read grant the installer could not open the content URI.
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
        // A request that Android accepts keeps the package, whereas a refused one deletes it, as
        // the next test shows.
        assertTrue(file.exists())
    }

    @Test
    fun aFailedInstallDeletesTheDownloadedPackage() {
        openDeviceTab()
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
    fun jsonKeepsEmptyFieldsOnlyWhenAskedTo() {
        // Only the version and updateType 1 are set; versionStatement is the empty string and
        // every other field is null.
        val info = lvcc.chargepile.cloud.common.entity.UpdateVersionInfo(null, null, "2.0.0", null, title = null, updateTime = null, updateType = 1, versionStatement = "")
        // The default toJson writes null fields out as null.
        assertTrue(info.toJson().contains("\"appInterfaceUrl\":null"))
        // toJson(false) leaves every null field out, so the word null appears nowhere.
        assertFalse(info.toJson(false).contains("null"))
    }

    @Test
    fun anOlderOrEqualVersionPromptsNothing() {
        // Neither 1.0 nor 0.9.9 is newer than the app (1.0.0, per the comment in
        // forcedTypesHideSkip), so neither check leaves a dialog showing.
        server.version = "1.0"
        openDeviceTab()
        server.version = "0.9.9"
        fragment.checkUpdate()
        waitForAnswers(2)
        assertEquals(2, server.requests.size)
        assertFalse(dialogShowing())
        // Versions compare part by part as numbers: in the second part 10 > 9, so 1.10.0 is newer
        // than 1.9 even though "1.1" sorts before "1.9" as text.
        assertTrue(OkUpdateHttpServiceImpl.compareVersions("1.10.0", "1.9") > 0)
    }

    @Test
    fun forcedTypesHideSkip() {
        // FORCE hides the skip label entirely (GONE), so the dialog cannot be skipped.
        server.updateType = UpdateType.FORCE.value
        openDeviceTab()
        assertEquals(View.GONE, dialogText(R.id.nextUpdateTx).visibility)
        // Dismissed so that dialogText below reads the dialog from the second check, not this one.
        ShadowDialog.getLatestDialog().dismiss()
        // A weak tip is forced while this app (1.0.0) is older than the compatible version.
        server.updateType = UpdateType.WEAK_TIP.value
        // 1.5.0 is above the app's version, which turns the WEAK_TIP into a forced prompt.
        server.compatibleVersion = "1.5.0"
        fragment.checkUpdate()
        waitForAnswers(2)
        assertEquals(View.GONE, dialogText(R.id.nextUpdateTx).visibility)
    }
}
