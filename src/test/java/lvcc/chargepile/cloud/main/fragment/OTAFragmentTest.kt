/*
 * Exercises OTAFragment's file list and upgrade flow, with replies from ChargerStandIn passed
 * straight to a DeviceViewModel. Files come in through a result from Android's file picker. An
 * upgrade starts from the row button and goes through the password and board dialogs. The charger
 * collects the chunks it receives in firmware. The helpers control time explicitly: idle advances
 * the main looper's clock, while until polls against a real-time limit as background sends run.
 */
package lvcc.chargepile.cloud.main.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import kotlin.random.Random
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.OtaUpgradeTypeDialog
import unnamed.PasswordVerifyDialog
import unnamed.PermissionLists
import unnamed.ToastUtil
import unnamed.UpgradeStatus

/** The OTA tab in a plain activity, linked to the charger stand-in as the device tab links it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OTAFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * With 256-byte chunks, the 1000-byte file splits into 256, 256, 256 and 232, so stopping
     * after the first chunk can be told apart from completion.
     */
    private val charger = ChargerStandIn().apply { chunkSize = 256 }
    private lateinit var activity: FragmentActivity
    private val fragment = OTAFragment()
    /**
     * The seed is fixed, so every run uses the same 1000 bytes.
     */
    private val firmware = Random(8).nextBytes(1000)

    @Before
    fun setUp() {
        charger.attach(app)
        // AppViewModel and ToastUtil are set up before the fragment is added, and storage
        // permissions are granted for reading the imported file.
        AppViewModel.init(app)
        ToastUtil.init(app)
        shadowOf(app).grantPermissions(*PermissionLists.storagePermissions())
        val device = DeviceViewModel()
        // Replies go to dispatchResponse directly on the thread Link calls from; nothing posts
        // them to the main looper as the parameter screen's test does.
        BluetoothServiceProvider.connectDevice(app, charger.address, null) { device.dispatchResponse(it) }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(1000) // the click guard ignores clicks in the clock's first 300 ms
    }

    @After
    fun tearDown() {
        BluetoothServiceProvider.bluetoothDestroy()
    }

    @Test
    fun importAddsABinFileOnceAndRefusesOtherFiles() {
        import("CP7KW_V0306.bin", firmware)
        // single() fails on zero rows as well as on two.
        val row = fragment.adapter.data.single()
        assertEquals("CP7KW_V0306.bin", row.fileName)
        assertEquals(1000L, row.fileLength)
        assertTrue(fragment.mBinding!!.ivDelete.visibility == View.VISIBLE)
        import("copy.bin", firmware)
        assertEquals(app.getString(R.string.file_exist), lastToast())
        import("notes.txt", byteArrayOf(1, 2, 3))
        assertEquals("只允许导入.bin文件", lastToast())
        assertEquals(1, fragment.adapter.data.size)
    }

    @Test
    fun upgradeSendsTheFileChunkByChunkUntilTheChargerHasIt() {
        import("CP7KW_V0306.bin", firmware)
        startUpgrade()
        val row = fragment.adapter.data.single()
        // Polls while the row is UPGRADING; the row must then have ended in success, not failure.
        until { row.state != UpgradeStatus.UPGRADING }
        assertEquals(UpgradeStatus.UPGRADE_SUCCESS, row.state)
        assertEquals(100, row.progress)
        // The chunks the charger received, joined together, must match the file byte for byte.
        assertArrayEquals(firmware, charger.firmware.toByteArray())
        assertTrue(charger.upgraded)
        // Board 1 comes from confirming the board dialog without changing its choice, and the
        // expected version 3.6 matches the V0306 in the imported name.
        assertEquals(1, charger.upgradeBoard)
        assertEquals("3.6", charger.upgradeVersion)
    }

    @Test
    fun aRefusedNoticeFailsTheRow() {
        // With upgradeStatus set to 0x03, the row must fail and no chunk may reach the charger.
        charger.upgradeStatus = 0x03
        import("CP7KW_V0306.bin", firmware)
        startUpgrade()
        assertEquals(UpgradeStatus.UPGRADE_FAIL, fragment.adapter.data.single().state)
        assertEquals(0, charger.firmware.size())
    }

    @Test
    fun cancelStopsTheChunks() {
        import("CP7KW_V0306.bin", firmware)
        startUpgrade()
        // The first chunk went from the IO thread; the charger's next request waits on the main looper.
        until(idleMain = false) { charger.firmware.size() == 256 }
        // The row's button now cancels the upgrade; it is tapped while the charger's next request
        // is still waiting on the main looper.
        rowButton().performClick()
        // 500 ms of main-looper time lets the queued request and the cancel run; firmware staying
        // at 256 bytes shows that no second chunk went out.
        idle(500)
        val row = fragment.adapter.data.single()
        // Cancelling puts the row back to UPGRADE with progress 0, the same as before the start.
        assertEquals(UpgradeStatus.UPGRADE, row.state)
        assertEquals(0, row.progress)
        assertEquals(256, charger.firmware.size())
    }

    @Test
    fun clearEmptiesTheListAfterTheConfirm() {
        import("CP7KW_V0306.bin", firmware)
        fragment.mBinding!!.ivDelete.performClick()
        // The confirm dialog is found by its class name used as the tag.
        dialogView<TextView>("unnamed.ConfirmDialog", R.id.tv_confirm).performClick()
        assertEquals(0, fragment.adapter.data.size)
        assertEquals(View.GONE, fragment.mBinding!!.ivDelete.visibility)
    }

    @Test
    fun withoutALinkNoUpgradeStarts() {
        import("CP7KW_V0306.bin", firmware)
        // The link is dropped before the tap, so the button must refuse and show the not-connected
        // toast.
        BluetoothServiceProvider.disConnect()
        rowButton().performClick()
        idle(100)
        assertEquals(app.getString(R.string.bluetooth_un_connect_device), lastToast())
        assertEquals(UpgradeStatus.UPGRADE, fragment.adapter.data.single().state)
    }

    @Test
    fun clearIsRefusedWhileUpgrading() {
        import("CP7KW_V0306.bin", firmware)
        startUpgrade()
        fragment.mBinding!!.ivDelete.performClick()
        idle(100)
        assertEquals(app.getString(R.string.ota_upgrading), lastToast())
        assertEquals(1, fragment.adapter.data.size)
    }

    /** Taps the import button and picks [name] in Android's file picker. */
    private fun import(name: String, bytes: ByteArray) {
        // The file is written to the cache directory and returned in the picker's result as a file
        // Uri.
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        fragment.mBinding!!.magnetView.performClick()
        // This removes the pending request, so each import handles its own request only.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // The result is delivered for the request's own intent, so the fragment's pending request
        // is the one it answers.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle(100)
    }

    /** The row's button, the charger's password and the main board: the upgrade starts. */
    private fun startUpgrade() {
        rowButton().performClick()
        dialogView<EditText>(PasswordVerifyDialog::class.java.name, R.id.et_code).setText(charger.password)
        dialogView<View>(PasswordVerifyDialog::class.java.name, R.id.tv_btn_right).performClick()
        // Confirms the board dialog with its default choice.
        dialogView<View>(OtaUpgradeTypeDialog::class.java.name, R.id.tv_confirm).performClick()
    }

    private fun rowButton(): TextView {
        val list = fragment.mBinding!!.recyclerview
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The view holder exists only after the measure and layout just above.
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(lvcc.chargepile.cloud.main.R.id.tv_state)
    }

    private fun <V : View> dialogView(tag: String, id: Int): V {
        // Dialogs are found as DialogFragments by tag, so each must have been shown with that tag;
        // if it is missing, the cast throws.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireDialog().findViewById(id)
    }

    private fun lastToast(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(lvcc.chargepile.cloud.framework.R.id.tip_toast_txt).text.toString()

    /**
     * idleFor moves the main looper's clock forward and runs every task that falls due in that
     * time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Polls in real time for up to 10 s, 5 ms apart. With idleMain it also runs due main-looper
     * tasks each round; without it, only background threads make progress. On timeout, check
     * throws with the message "timed out".
     */
    private fun until(idleMain: Boolean = true, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (idleMain) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
