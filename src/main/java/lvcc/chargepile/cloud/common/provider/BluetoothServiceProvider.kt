/*
 * Exposes one app-wide entry to the Bluetooth service that ARouter registers under one path, and
 * passes every call straight through to it. Scanning, connecting, sending and teardown all reach
 * the same injected instance, so connection and callback state live in that service, not here.
 */
package lvcc.chargepile.cloud.common.provider

import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import unnamed.ARouter
import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity
import lvcc.chargepile.cloud.common.service.IBluetoothService
import unnamed.Logger

/*************************** description ****************************
description: 蓝牙连接服务类
*********************************************************************/
@Keep
object BluetoothServiceProvider {
    /**
     * Filled by the inject call in init. Reading it before injection throws, since a lateinit
     * property has no default.
     */
    @Autowired(name = "/bluetooth/service/home")
    lateinit var bluetoothService: IBluetoothService

    /**
     * Runs once, on the object's first access, so the service is looked up before any method below
     * can use it.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun isBluetoothEnable(): Boolean {
        return bluetoothService.isBluetoothEnable()
    }

    fun isConnected(): Boolean {
        return bluetoothService.isConnected()
    }

    /**
     * 断开蓝牙
     */
    fun disConnect() {
        Logger.log("断开蓝牙连接==========================================》")
        bluetoothService.disConnect()
    }

    /**
     * 扫描蓝牙
     */
    fun startScan(activity: FragmentActivity, callback: ((ScanResult) -> Unit)? = null) {
        bluetoothService.startScan(activity, callback)
    }

    /**
     * 停止扫描蓝牙
     */
    fun stopScan() {
        bluetoothService.stopScan()
    }

    /**
     *  触发扫描蓝牙超时
     */
    fun setScanTimeoutCallback(callback: (() -> Unit)? = null) {
        bluetoothService.setScanTimeoutCallback(callback)
    }

    /**
     * 连接蓝牙
     */
    fun connectDevice(
        context: Context,
        deviceAddress: String,
        callback: ((Boolean) -> Unit)? = null,
        dataCallback: ((BluetoothResponseEntity) -> Unit)? = null,
    ) {
        // Returns without waiting; outcomes come back through the two callbacks.
        bluetoothService.connectDevice(context, deviceAddress, callback, dataCallback)
    }

    /**
     * 初始化连接回调
     */
    fun initCallback(callback: ((Boolean) -> Unit)? = null, dataCallback: ((BluetoothResponseEntity) -> Unit)? = null) {
        // Sets callbacks on the service without starting a connection.
        bluetoothService.setCallbacks(callback, dataCallback)
    }

    /**
     * 发送字节数组
     */
    fun sendBluetoothDataByteArray(data: ByteArray) {
        bluetoothService.sendBytes(data)
    }

    /**
     *  发送数据
     */
    fun sendData(activity: FragmentActivity? = null, data: String? = null, isToast: Boolean? = false) {
        bluetoothService.sendData(activity, data, isToast)
    }

    /**
     * 发送数据, for callers that name the frame byteDataArray
     */
    fun sendData(byteDataArray: String?, activity: FragmentActivity?) {
        // Same as sendData(activity, data, false) with the arguments in the other order, so a
        // toast is never requested.
        bluetoothService.sendData(activity, byteDataArray, false)
    }

    /**
     * 蓝牙销毁
     */
    fun bluetoothDestroy() {
        bluetoothService.destroy()
    }
}
