/*
 * Robolectric checks of BluetoothService against the ChargerStandIn that attach puts on the shadow
 * adapter. They cover scan filtering, link-state reports, frames that reach the charger with a
 * valid check byte, replies split into command and content, and a closed GATT on every ending
 * path. Link states collect in links and replies in replies, in arrival order.
 */
package lvcc.chargepile

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import lvcc.chargepile.cloud.bluetooth.service.BluetoothService
import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.stub.ChargerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BluetoothController
import unnamed.CommandCode
import unnamed.CommandCodec
import unnamed.DeviceCommand

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothLinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val charger = ChargerStandIn()
    private val service = BluetoothService()
    /**
     * Every link-state callback in order: true on link-up, false on failure or loss.
     */
    private val links = mutableListOf<Boolean>()
    private val replies = mutableListOf<BluetoothResponseEntity>()
    private lateinit var adapter: BluetoothAdapter

    @Before
    fun setUp() {
        // attach returns the adapter that reaches the charger; the other devices in these checks
        // are created on the same adapter.
        adapter = charger.attach(app)
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    private fun connect() {
        service.connectDevice(app, charger.address, { links.add(it) }, { replies.add(it) })
    }

    @Test
    fun scanListsTheChargerAndNotADeviceWithout7KW() {
        val other = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(other).setName("Headphones")
        // A device whose name lacks 7KW is added as a scan result; it must not be reported.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(other, null, -50, 0L))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val found = CopyOnWriteArrayList<String>()
        val charged = CountDownLatch(1)
        service.startScan(activity) { found.add(it.device.address); charged.countDown() }
        assertTrue(charged.await(10, TimeUnit.SECONDS))
        Thread.sleep(300) // both results come from one startScan call; let it finish
        // Exactly one address, the charger's, so the headphones result was filtered out.
        assertEquals(listOf(charger.address), found)
    }

    @Test
    fun connectAndTimeSyncReachTheChargerWithItsCheckByte() {
        connect()
        // Asserted right after the call, so the link-up callback must have run within
        // connectDevice.
        assertEquals(listOf(true), links)
        assertTrue(service.isConnected())
        // Seconds since the epoch, sent as a 4-byte parameter value.
        val now = System.currentTimeMillis() / 1000
        val time = ParamInfo(paramId = CommandCode.CMD_101A.code, value = "$now", paramLength = 4, isModifyData = true)
        val body = CommandCodec.buildParamPacket(paramList = listOf(time))
        service.sendData(null, CommandCodec.buildFrame(DeviceCommand.CMD_0003_DEVICE_PARAM_SET.code, body))
        val frame = charger.received.single()
        assertTrue(frame.checkOk)
        assertEquals(ChargerStandIn.PARAM_SET, frame.command)
        // ByteBuffer reads big-endian by default, so the four stored bytes must hold the seconds,
        // high byte first.
        assertEquals(now, ByteBuffer.wrap(charger.params[ChargerStandIn.DEVICE_TIME]).int.toLong())
        assertEquals(DeviceCommand.CMD_0003_DEVICE_PARAM_SET.code, replies.single().cmd)
    }

    @Test
    fun replyIsSplitIntoCommandAndContent() {
        connect()
        val ids = listOf(ParamInfo(paramId = "0x101B"), ParamInfo(paramId = "0x101C"))
        // Asks for parameters 0x101B and 0x101C in a param-query frame.
        service.sendData(null, CommandCodec.buildFrame(DeviceCommand.CMD_0004_DEVICE_PARAM_QUERY.code, CommandCodec.buildParamIdList(ids)))
        val reply = replies.single()
        assertEquals("0x0004", reply.cmd)
        // content is hex text without a prefix: 02 first, then each requested id followed by
        // 010101.
        assertEquals("02" + "101B010101" + "101C010101", reply.content)
        // content and contentBytes must agree: the bytes printed through toHex give the same text.
        assertEquals(reply.content, CommandCodec.toHex(reply.contentBytes))
        // value holds 26 bytes, more than the 11 that content spells out.
        assertEquals(26, reply.value?.size)
    }

    @Test
    fun disconnectClosesTheLink() {
        connect()
        val gatt = BluetoothController.gatt!!
        service.disConnect()
        assertFalse(service.isConnected())
        assertTrue(shadowOf(gatt).isClosed)
    }

    @Test
    fun anAttemptThatFailsBeforeLinkUpOrIsLeftPendingIsClosed() {
        val failing = adapter.getRemoteDevice("00:11:22:33:44:55")
        service.connectDevice(app, failing.address, { links.add(it) }, null)
        val failed = shadowOf(failing).bluetoothGatts.single()
        // Status 133 with STATE_DISCONNECTED arrives before any link-up; links must get a single
        // false, and the GATT must be closed.
        shadowOf(failed).gattCallback.onConnectionStateChange(failed, 133, BluetoothProfile.STATE_DISCONNECTED)
        assertEquals(listOf(false), links)
        assertTrue(shadowOf(failed).isClosed)
        val silent = adapter.getRemoteDevice("00:11:22:33:44:66")
        // This attempt gets no state callback at all, so disConnect alone must close its GATT.
        service.connectDevice(app, silent.address, null, null)
        service.disConnect()
        assertTrue(shadowOf(shadowOf(silent).bluetoothGatts.single()).isClosed)
    }

    @Test
    fun bluetoothOffClearsTheConnection() {
        connect()
        val gatt = BluetoothController.gatt!!
        // Bluetooth is switched off, and then the link drop is delivered for the charger's
        // address.
        shadowOf(adapter).setEnabled(false)
        shadowOf(gatt).notifyDisconnection(charger.address)
        assertEquals(listOf(true, false), links)
        assertFalse(service.isConnected())
        // Losing the link also clears BluetoothController's shared gatt, not only the service's
        // own state.
        assertNull(BluetoothController.gatt)
        assertTrue(shadowOf(gatt).isClosed)
    }
}
