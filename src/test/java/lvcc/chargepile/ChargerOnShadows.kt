/*
 * Connects ChargerStandIn to Robolectric's Bluetooth shadows so the app's own BluetoothController
 * can scan for it, connect and exchange frames with it. attach first sets app-wide state:
 * AppConfig, MMKV, permissions and the controller's static adapter and scanner fields. It then
 * publishes the charger as a scan result and installs a connection interceptor. On each connect,
 * the interceptor offers the services and wraps the app's GATT callback in Link. Link passes every
 * callback through; after a write, it feeds the written bytes to the charger and plays back the
 * reply and any outbox frames as characteristic changes, on the thread that reported the write.
 */
package lvcc.chargepile

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import com.tencent.mmkv.MMKV
import java.util.UUID
import lvcc.chargepile.stub.ChargerStandIn
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.BluetoothController

/**
 * Puts the charger stand-in on Robolectric's Bluetooth: the adapter on, the charger in the scan
 * results, and on connect its FFF3 service offered, the link up and the app's writes answered
 * through the GATT callback, as a charger's notifications would arrive, followed by the frames the
 * charger sends of its own accord.
 */
fun ChargerStandIn.attach(app: Application): BluetoothAdapter {
    AppConfig.app = app
    MMKV.initialize(app)
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setEnabled(true)
    // BluetoothController keeps the adapter of its first use; each test has a new one.
    BluetoothController::class.java.getDeclaredField("adapter").apply { isAccessible = true }.set(null, adapter)
    // Cleared together with adapter, so that no scanner taken from an earlier test's adapter is
    // left in the controller.
    BluetoothController::class.java.getDeclaredField("scanner").apply { isAccessible = true }.set(null, null)
    val device = adapter.getRemoteDevice(address)
    shadowOf(device).setName(name)
    // The result has RSSI -60, timestamp 0 and no scan record, so the only thing it carries is the
    // device with its name.
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, 0L))
    // FFF3 is used in both directions: the app writes to it, and the charger's frames come back as
    // notifications on the same characteristic, which is why Link reuses ch for its replies.
    val fff3 = BluetoothGattCharacteristic(
        ChargerStandIn.FFF3_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE,
    )
    val service = BluetoothGattService(ChargerStandIn.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    service.addCharacteristic(fff3)
    val genericAccess = BluetoothGattService(UUID.fromString("00001800-0000-1000-8000-00805f9b34fb"), 0)
    // Runs on each connect to this device, so every new link gets its own services and its own
    // Link around the app's callback.
    shadowOf(device).setGattConnectionInterceptor { gatt ->
        shadowOf(gatt).addDiscoverableService(genericAccess) // a service without characteristics
        shadowOf(gatt).addDiscoverableService(service)
        // Lets the app's request to enable notifications on FFF3 succeed on this GATT.
        shadowOf(gatt).allowCharacteristicNotification(fff3)
        // Must come before notifyConnection, so the connection event already reaches the app
        // through Link.
        shadowOf(gatt).setGattCallback(Link(shadowOf(gatt).gattCallback, this))
        shadowOf(gatt).notifyConnection(address)
    }
    return adapter
}

/** The app's GATT callback, with each write to FFF3 also handed to the charger. */
private class Link(val app: BluetoothGattCallback, val charger: ChargerStandIn) : BluetoothGattCallback() {
    /**
     * Connection and discovery events go straight to the app; only writes get extra handling.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
        app.onConnectionStateChange(gatt, status, newState)

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

    override fun onCharacteristicWrite(gatt: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
        // The app learns that its write completed before any reply arrives.
        app.onCharacteristicWrite(gatt, ch, status)
        // answer receives ch.value, which still holds the bytes the app just wrote; a null result
        // sends no reply.
        charger.answer(ch.value)?.let { notify(gatt, ch, it) }
        // Frames queued in outbox follow the reply in queue order, and the loop drains the queue
        // completely within this one write callback.
        while (charger.outbox.isNotEmpty()) notify(gatt, ch, charger.outbox.removeFirst())
    }

    private fun notify(gatt: BluetoothGatt, ch: BluetoothGattCharacteristic, bytes: ByteArray) {
        // ch.value is set as well as passed, so anything that reads the characteristic afterwards
        // sees the notified bytes instead of the last write.
        ch.value = bytes
        app.onCharacteristicChanged(gatt, ch, bytes)
    }
}
