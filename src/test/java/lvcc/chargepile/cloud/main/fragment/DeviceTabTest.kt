/*
 * Drives DeviceFragment and LogFragment in a bare FragmentActivity against ChargerStandIn, plus a
 * second scan result that is not a charger, while VersionServer answers the tab's update check.
 * setUp takes the adapter from attach and adds the second device to that adapter's scanner.
 * tearDown releases the controller and closes the server, so nothing from one test carries into
 * the next. Scan and link events arrive from other threads, so tests poll with waitFor and idle
 * the main looper between checks instead of asserting right after an action.
 */
package lvcc.chargepile.cloud.main.fragment

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltemex.zhichongbao.scan.custom.CustomScanActivity
import com.daltemex.zhichongbao.scan.qrPicture
import java.io.File
import java.nio.ByteBuffer
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.main.ui.DeviceStateActivity
import unnamed.AppSettings
import unnamed.ConnectionState
import lvcc.chargepile.attach
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppConfig
import unnamed.BluetoothController
import unnamed.VersionServer

@RunWith(RobolectricTestRunner::class)
class DeviceTabTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new charger for each test; its default name and address are what the rows are compared
     * against.
     */
    private val charger = ChargerStandIn()
    private lateinit var adapter: BluetoothAdapter
    private lateinit var server: VersionServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The tab checks for updates on opening: the version server stand-in has no newer one.
        server = VersionServer("1.0.0", File.createTempFile("chargepile", ".apk"))
        // Set before any fragment opens, so the tab's update request goes to this server.
        AppConfig.apiUrl = server.url
        adapter = charger.attach(app)
        // These older Bluetooth and location permissions are granted in addition to the scan and
        // connect ones that attach grants.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Its name has no 7KW in it, so it must not appear in the tab's list.
        val other = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(other).setName("Headphones")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(other, null, -50, 0L))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Ends this test's scan and link work in the controller before the next test's attach
        // replaces its adapter.
        BluetoothController.release()
        server.close()
    }

    @Test
    fun refusedBluetoothPermissionsAreReportedAsRefused() {
        // Android holds no permission of the app's: the Bluetooth request is asked for.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions = emptyArray()
        // Fine location is denied explicitly, so the grant left over from setUp cannot answer the
        // request.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val answers = mutableListOf<Boolean>()
        // The callback collects every answer; exactly one false is expected.
        unnamed.PermissionHelper2.requestPermission(activity) { answers.add(it) }
        ShadowLooper.idleMainLooper()
        // The confirm button is tapped on the dialog shown after the first idle; the second idle
        // lets the request that follows reach the activity.
        ShadowDialog.getLatestDialog().findViewById<TextView>(lvcc.chargepile.cloud.common.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        // The recorded request is answered with DENIED for every permission it named, using its
        // own request code.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        assertEquals(listOf(false), answers)
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when this returns.
     */
    private fun open(fragment: Fragment) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Polls up to 100 times, 100 ms apart (about 10 s in total), and idles the main looper before
     * each check so posted UI work runs. The real sleep gives background threads time to progress,
     * and it throws if the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun names(list: RecyclerView): List<String> {
        // A RecyclerView has no child views until it is measured and laid out; only laid-out
        // children are read, so any row outside the 1080×1920 box would be missing.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun openingTheTabListsTheChargerAndNotADeviceWithout7KW() {
        val tab = open(DeviceFragment()) as DeviceFragment
        waitFor { tab.deviceListAdapter.data.isNotEmpty() }
        // An extra wait after the first row appears, so that a second row, had the tab listed the
        // other device, would be present before the assertion.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(charger.name), names(tab.mBinding!!.rvDevices))
        assertEquals(charger.address, tab.deviceListAdapter.data[0].address)
    }

    /**
     * Returns the first row's state text, which is also the view the tests tap to connect or
     * disconnect.
     */
    private fun rowState(tab: DeviceFragment): TextView {
        val list = tab.mBinding!!.rvDevices
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0).findViewById(R.id.tv_state)
    }

    @Test
    fun connectSyncsTheTimeSavesTheAddressAndOpensTheChargingScreenThenDisconnects() {
        val tab = open(DeviceFragment()) as DeviceFragment
        waitFor { tab.deviceListAdapter.data.isNotEmpty() }
        rowState(tab).performClick()
        waitFor { tab.deviceListAdapter.data[0].state == ConnectionState.CONNECTED }
        // The PARAM_SET frame can arrive after the state change, so it is waited for separately.
        waitFor { charger.received.any { it.command == ChargerStandIn.PARAM_SET } }
        val sync = charger.received.single { it.command == ChargerStandIn.PARAM_SET }
        assertTrue(sync.checkOk)
        val now = System.currentTimeMillis() / 1000
        // DEVICE_TIME is read as a big-endian 4-byte count of seconds; a gap of less than 60 s
        // from now counts as synced, so a gap of 12 s passes.
        assertTrue(now - ByteBuffer.wrap(charger.params[ChargerStandIn.DEVICE_TIME]!!).int < 60)
        assertEquals(charger.address, AppSettings.deviceAddress!!.address)
        // nextStartedActivity removes the intent it returns, so each check sees only what was
        // started since the previous one.
        assertEquals(DeviceStateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        rowState(tab).performClick()
        waitFor { tab.deviceListAdapter.data[0].state == ConnectionState.UN_CONNECT }
        assertTrue(!BluetoothServiceProvider.isConnected())
    }

    @Test
    fun aQrCodeOfAChargersNameScannedFromTheTabConnectsToItAndClosesTheOtherLink() {
        // Attaching a second charger adds its scan result and its own connection interceptor, so
        // the tab sees two chargers.
        val second = ChargerStandIn("LVCC-7KW-0002", "00:11:22:33:7A:02").also { it.attach(app) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tab = open(DeviceFragment()) as DeviceFragment
        waitFor { tab.deviceListAdapter.data.size == 2 }
        // Rows are looked up by address because the test does not fix their order in the list.
        fun row(of: ChargerStandIn) = tab.deviceListAdapter.data.single { it.address == of.address }
        tab.connectItem(tab.deviceListAdapter.data.indexOf(row(charger)))
        waitFor { row(charger).state == ConnectionState.CONNECTED }
        shadowOf(app).clearNextStartedActivities() // the charging screen that the connect opened
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tab.mBinding!!.ivScan.performClick()
        // The scan screen is started through the activity, so the intent is read from the
        // activity's shadow.
        val scan = shadowOf(activity).nextStartedActivity
        assertEquals(CustomScanActivity::class.java.name, scan.component!!.className)
        // The scan screen is built from the same intent the tab sent, then given one preview frame
        // that holds a QR code of the second charger's name.
        Robolectric.buildActivity(CustomScanActivity::class.java, scan).setup().get().onPreviewFrame(qrPicture(second.name))
        // Every GATT opened to the first charger must already be closed by the time the scan has
        // been handled.
        assertTrue(shadowOf(adapter.getRemoteDevice(charger.address)).bluetoothGatts.all { shadowOf(it).isClosed })
        // Android reports the closed link; the scanned charger's row connects after it.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(charger.address)))
        waitFor { row(second).state == ConnectionState.CONNECTED }
        // The first charger's row falls back to UN_CONNECT, and the saved address now belongs to
        // the second charger.
        assertEquals(ConnectionState.UN_CONNECT, row(charger).state)
        assertEquals(second.address, AppSettings.deviceAddress!!.address)
    }

    @Test
    fun aLaterStartConnectsByItselfToTheSavedCharger() {
        // Saving the address before the tab opens is all that makes the tab connect without a tap.
        AppSettings.setDeviceAddress(DeviceAddressEntity(address = charger.address, name = charger.name))
        val tab = open(DeviceFragment()) as DeviceFragment
        // firstOrNull is used because the list can still be empty during the first polls.
        waitFor { tab.deviceListAdapter.data.firstOrNull()?.state == ConnectionState.CONNECTED }
        assertTrue(BluetoothServiceProvider.isConnected())
    }

    @Test
    fun aKeywordFiltersTheList() {
        val tab = open(DeviceFragment()) as DeviceFragment
        waitFor { tab.deviceListAdapter.data.isNotEmpty() }
        // The assertion comes right after setText with no idle, so the list must be filtered
        // synchronously.
        tab.mBinding!!.editSearchView.setText("no such charger")
        assertTrue(tab.deviceListAdapter.data.isEmpty())
        // Matching on the last five characters of the address shows that the filter checks
        // addresses, not only names.
        tab.mBinding!!.editSearchView.setText(charger.address.takeLast(5))
        assertEquals(listOf(charger.address), tab.deviceListAdapter.data.map { it.address })
    }

    @Test
    fun bluetoothOffClearsTheList() {
        val tab = open(DeviceFragment()) as DeviceFragment
        waitFor { tab.deviceListAdapter.data.isNotEmpty() }
        // Only the broadcast is sent and the adapter itself stays enabled, so the clearing must
        // come from the tab's response to the broadcast.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        waitFor { tab.deviceListAdapter.data.isEmpty() }
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(tab.mBinding!!.llEmptyView.isShown)
    }

    @Test
    fun theLogTabListsTheLinksEntriesAndClearsThemAfterAConfirm() {
        // The view model is shared through AppViewModel, so a line appended here is the one
        // LogFragment shows.
        val logs = AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
        logs.appendLog("已连接", "device：设备名称${charger.name}")
        val tab = open(LogFragment()) as LogFragment
        ShadowLooper.idleMainLooper()
        val list = tab.mBinding!!.rvLog
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The check is at least one rather than exactly one, since the shared log may already hold
        // other entries.
        assertTrue(list.adapter!!.itemCount >= 1)
        assertTrue(tab.mBinding!!.ivDelete.isShown)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tab.mBinding!!.ivDelete.performClick()
        // Nothing is cleared until the dialog's confirm is tapped; after that the shared log is
        // empty and the delete icon is hidden.
        ShadowDialog.getLatestDialog().findViewById<TextView>(lvcc.chargepile.cloud.common.R.id.tv_confirm).performClick()
        assertEquals(0, logs.bluetoothLogs.value!!.size)
        assertTrue(!tab.mBinding!!.ivDelete.isShown)
    }
}
