/*
 * A process-wide singleton that scans for, connects to and exchanges hex frames with a BLE device.
 * startScan starts a timed scan, and BleScanCallback feeds matching devices to resultCallback.
 * connect opens a GATT link, and gattCallback then discovers services, picks the first
 * characteristic whose UUID contains FFF3 as the write target, enables notifications on it and
 * reports the outcome through connectCallback. Incoming notifications are parsed into
 * BluetoothResponseEntity and passed to dataCallback, while sendData, sendHex and sendBytes write
 * to the FFF3 characteristic. closeGatt and release tear the link down, clearing the listeners
 * first.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity

object BluetoothController {
    /**
     * Obtained once in init; it is null on hardware without Bluetooth, and every use goes through
     * a null-safe call.
     */
    private var adapter: BluetoothAdapter? = null


    /**
     * The active GATT client: set by connect and again on link-up, and cleared on link loss or by
     * closeGatt.
     */
    var gatt: BluetoothGatt? = null


    /**
     * Set only by findWriteCharacteristic. Together with connected, it decides whether sending is
     * possible (see isConnected).
     */
    var writeCharacteristic: BluetoothGattCharacteristic? = null
        private set

    /**
     * Only closeGatt synchronizes on this lock.
     */
    private val lock = Any()

    var scanner: BluetoothLeScanner? = null
        private set

    var scanning = false

    /**
     * Created on the first startScan and reused afterwards; its finish handler stops the scan.
     */
    var timer: CountDownTimer? = null

    private var deviceAddress: String? = null

    private var retryCount = 0

    /**
     * Invoked when the scan timer finishes, just before stopScan.
     */
    var stopScanCallback: (() -> Unit)? = null

    /**
     * Receives true once FFF3 is found after discovery. It receives false on failed discovery, on
     * a missing FFF3 characteristic or on link loss.
     */
    var connectCallback: ((Boolean) -> Unit)? = null
        private set

    var dataCallback: ((BluetoothResponseEntity) -> Unit)? = null
        private set

    /**
     * True from link-up, before discovery ends, until the link drops. sendData can therefore pass
     * its check while writeCharacteristic is still null, and sendHex then returns quietly.
     */
    var connected = false

    private var device: BluetoothDevice? = null

    /**
     * Set by startScan and invoked by BleScanCallback for each matching device.
     */
    var resultCallback: ((ScanResult?) -> Unit)? = null

    init {
        val bluetoothManager =
            AppConfig.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        adapter = bluetoothManager.adapter
        scanner = adapter?.bluetoothLeScanner
    }

    /**
     * One shared instance, because the scanner stops a scan only when given the same callback
     * object that started it.
     */
    private val leScanCallback = BleScanCallback()

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            characteristic ?: return
            Logger.instance.debugTagged("收到设备的响应数据data= " + HexUtils.toHex(characteristic.value), "BluetoothManager")
            // Frame layout: bytes 12–13 are the command and bytes 14 up to the second-to-last byte
            // are the payload; the last byte is left out. For example, a 20-byte frame gives a
            // payload of indices 14..18, which is 5 bytes. A 16-byte frame gives 1 byte. Frames of
            // 15 bytes or fewer are only logged.
            if (characteristic.value?.size!! > 15) {
                val command =
                    HexUtils.toHex(characteristic.value.sliceArray(IntRange(12, 13)))
                val bytes =
                    characteristic.value.sliceArray(14 until characteristic.value.size - 1)
                val hex = HexUtils.toHex(bytes)
                Logger.instance.debugTagged("收到设备的响应数据 指令：$command 内容：= $hex", "BluetoothManager")
                // The command hex gets a "0x" prefix. The entity also carries the payload bytes
                // and the whole raw frame.
                dataCallback?.invoke(
                    BluetoothResponseEntity(
                        "0x$command",
                        hex,
                        bytes,
                        characteristic.value
                    )
                )
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            // Failed writes are not reported to any listener; only successful ones are logged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Logger.instance.debugTagged("onCharacteristicWrite：${characteristic?.value}", "BluetoothManager")
            }
        }

        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            //newState=2：表示连接状态
            Logger.instance.debugTagged("连接状态变更：status=$status newState=$newState", "BluetoothManager")
            // Other states, such as connecting or disconnecting, are only logged.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    BluetoothController.gatt = gatt
                    // Linked before the services are asked for: the discovery's answer may come
                    // at once, and its success callback sends (the time sync) straight away.
                    connected = true
                    gatt?.discoverServices()
                    Logger.instance.debugTagged("连接蓝牙设备成功", "BluetoothManager")
                }

                BluetoothProfile.STATE_DISCONNECTED -> {
                    // The listener hears of the loss first. The gatt is cleared before it is
                    // closed and not disconnected again: the link is already down, and a
                    // disconnect() here would report the loss once more and re-enter this branch.
                    connectCallback?.invoke(false)
                    val lostGatt = BluetoothController.gatt
                    BluetoothController.gatt = null
                    writeCharacteristic = null
                    connected = false
                    lostGatt?.close()
                    Logger.instance.debugTagged("连接蓝牙设备失败", "BluetoothManager")
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // This resets and then sets writeCharacteristic. Notifications are enabled on that
                // same characteristic, so responses arrive on FFF3 too.
                findWriteCharacteristic(gatt?.services)
                Logger.instance.debugTagged("蓝牙服务连接成功  ${writeCharacteristic != null} ", "BluetoothManager")
                enableNotification(writeCharacteristic)
                // Without an FFF3 characteristic nothing can be sent, so the connect has failed.
                connectCallback?.invoke(writeCharacteristic != null)
            } else {
                Logger.instance.debugTagged("蓝牙服务连接失败  onServicesDiscovered", "BluetoothManager")
                connectCallback?.invoke(false)
            }
        }

    }

    /**
     * Converts two characters at a time in base 16; for example, "0AFF" becomes [10, -1]. Null or
     * empty input gives an empty array. The input must hold an even number of valid hex digits.
     */
    fun hexToBytes(hexStr: String?): ByteArray {
        if (hexStr.isNullOrEmpty()) return ByteArray(0)
        val len = hexStr.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            // toByte wraps values above 127: "FF" → 255 → -1.
            data[i / 2] = hexStr.substring(i, i + 2).toInt(16).toByte()
            i += 2
        }
        return data
    }


    /**由蓝牙返回的服务Service，可以得到当前蓝牙设备的所有服务，
     * 通过服务Service获得写操作的Characteristic（UUID含FFF3），获取该Characteristic这个对象的作用是后续发数据到蓝牙设备时候需要使用到
     * */
    private fun findWriteCharacteristic(services: MutableList<BluetoothGattService>?) {
        // A characteristic found on an earlier device must not stand for this one.
        writeCharacteristic = null
        if (services.isNullOrEmpty()) {
            return
        }
        for (service in services) {

            val characteristics = service.characteristics

            // A service without characteristics is skipped; FFF3 may lie in a later one.
            if (characteristics.isNullOrEmpty()) {
                continue
            }
            for (characteristic in characteristics) {
                // UUID strings are lowercase, so uppercasing with Locale.ROOT lets "fff3" match
                // whatever the device locale. The first match across all services wins.
                val string = characteristic?.uuid?.toString()?.uppercase(Locale.ROOT) ?: ""
                if (string.contains("FFF3")) {
                    writeCharacteristic = characteristic
                    return
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun connect(
        context: Context?,
        deviceAddress: String,
        connectCallback: ((Boolean) -> Unit)?,
        dataCallback: ((BluetoothResponseEntity) -> Unit)?
    ) {
        retryCount = 0
        // The listeners are replaced before connecting, so this attempt's results reach the new
        // caller.
        this.dataCallback = dataCallback
        this.connectCallback = connectCallback
        this.deviceAddress = deviceAddress
        // getRemoteDevice throws for a malformed address. autoConnect false makes a direct
        // connection attempt. Its gatt is kept at once, so an attempt that fails before link-up,
        // or one that closeGatt ends, is closed too.
        device = adapter?.getRemoteDevice(deviceAddress)
        gatt = device?.connectGatt(AppConfig.app, false, gattCallback)
    }

    @SuppressLint("MissingPermission")
    fun release() {
        try {
            this.timer?.cancel()
            stopScan()
            closeGatt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun closeGatt() {
        synchronized(lock) {
            try {
                // With neither a gatt nor a device there is nothing to close, so repeated calls
                // return here.
                if (gatt == null && device == null) {
                    return
                }
                // Callbacks are cleared before disconnecting, so a later state change reaches no
                // old listener. The scan timer is kept: it belongs to the scan, and startScan
                // restarts that same timer, so no old one is left to stop a newer scan.
                connectCallback = null
                dataCallback = null
                // Disconnect, then close to free the client. The fields are cleared afterwards so
                // that isConnected and the send methods see no link.
                gatt?.disconnect()
                gatt?.close()
                connected = false
                device = null
                gatt = null
                writeCharacteristic = null
                Logger.instance.debugTagged("disConnect断开蓝牙连接", "BluetoothManager")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun enableNotification(characteristic: BluetoothGattCharacteristic?) {
        // Needs both a gatt and a characteristic. Only the result of the local notification
        // registration is logged.
        gatt ?: return
        characteristic ?: return
        // 启用特征的通知功能
        val notification = gatt?.setCharacteristicNotification(characteristic, true)
        Logger.instance.debugTagged("开启蓝牙通知模式：${if (notification == true) "成功" else "失败"}", "BluetoothManager")
    }

    /**
     * True once the link is up and its FFF3 characteristic found, i.e. when data can be sent.
     */
    fun isConnected(): Boolean {
        return connected && writeCharacteristic != null
    }

    /**
     * Hands the current link's events to new listeners without reconnecting.
     */
    fun setCallbacks(
        connectCallback: ((Boolean) -> Unit)?,
        dataCallback: ((BluetoothResponseEntity) -> Unit)?
    ) {
        this.dataCallback = dataCallback
        this.connectCallback = connectCallback
    }

    @SuppressLint("MissingPermission")
    fun isBluetoothEnabled(): Boolean {
        // False when the device has no adapter.
        return adapter?.isEnabled ?: false
    }

    /**
     * 发送十六进制数据给蓝牙
     * */
    @SuppressLint("MissingPermission")
    fun sendData(activity: FragmentActivity?, data: String?, isToast: Boolean? = false) {
        // Empty data is ignored. When there is no link, a warning toast appears only if isToast is
        // true.
        if (data.isNullOrEmpty()) {
            return
        }
        if (connected) {
            sendHex(data)
        } else if (isToast == true) {
            ToastUtil.showWarning(ResourceUtils.getString2(R.string.bluetooth_un_connect_device))
        }
    }

    @SuppressLint("MissingPermission")
    fun sendHex(data: String?) {
        // The bytes are set on the shared characteristic object and then written through the
        // current gatt.
        if (!connected) return
        if (gatt == null || writeCharacteristic == null) {
            return
        }
        Logger.instance.debugTagged("发送数据到蓝牙设备：$data ", "BluetoothManager")
        val byteArray = hexToBytes(data)
        writeCharacteristic?.value = byteArray
        gatt?.writeCharacteristic(writeCharacteristic)
    }

    @SuppressLint("MissingPermission")
    fun sendBytes(data: ByteArray) {
        // Unlike sendHex, this does not check connected; it only needs a gatt and a write
        // characteristic.
        if (gatt == null || writeCharacteristic == null) {
            return
        }
        writeCharacteristic?.value = data
        gatt?.writeCharacteristic(writeCharacteristic)
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        Logger.instance.debugTagged("startScan=停止扫描", "BluetoothManager")
        scanning = false
        // scanning is cleared even when Bluetooth is off. The scanner call is skipped in that case
        // because the platform throws when stopping a scan with the adapter off.
        if (!isBluetoothEnabled()) {
            return
        }
        scanner?.stopScan(leScanCallback)
    }

    @SuppressLint("MissingPermission")
    fun startScan(activity: FragmentActivity, callback: ((ScanResult?) -> Unit)?) {
        // A null adapter passes this check; scanner then stays null and the launched block does
        // nothing.
        if (adapter?.isEnabled == false) {
            return
        }
        if (scanner == null) {
            Logger.instance.debugTagged("bluetoothLeScanner==null 重新获取对象", "BluetoothManager")
            // The scanner is null if it was fetched while Bluetooth was off, so it is fetched
            // again here.
            scanner = adapter?.bluetoothLeScanner
        }
        // Runs on the IO dispatcher in the activity's lifecycle scope, so the work is cancelled if
        // the activity is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            scanner?.let {
                scanning = true
                if (timer == null) {
                    timer = CountDownTimer(20 * 1000, 1000)
                }
                // Cancelling before starting restarts the countdown, so each new scan gets a full
                // window. The finish handler is set again on every scan.
                timer?.cancel()
                timer?.start(this)
                timer?.setOnFinish {
                    stopScanCallback?.invoke()
                    stopScan()
                }
                // resultCallback is replaced before scanning starts, so the first matches reach
                // this caller.
                this@BluetoothController.resultCallback = callback
                Logger.instance.debugTagged("startScan=开始扫描", "BluetoothManager")
                it.startScan(leScanCallback)
            }
        }
    }
}
