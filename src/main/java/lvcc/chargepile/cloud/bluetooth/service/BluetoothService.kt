package lvcc.chargepile.cloud.bluetooth.service

import android.bluetooth.le.ScanResult
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route

import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity
import lvcc.chargepile.cloud.common.service.IBluetoothService

import unnamed.BluetoothController

/**
 * 蓝牙服务门面。
 */
@Route(path = "/bluetooth/service/home")
class BluetoothService : IBluetoothService {

    /**
     * 设置回调
     */
    override fun setCallbacks(
        callback: ((Boolean) -> Unit)?,
        callback2: ((BluetoothResponseEntity) -> Unit)?
    ) {
        // Every method delegates to the shared BluetoothController, so these callbacks replace
        // those set by any other caller.
        BluetoothController.setCallbacks(callback, callback2)
    }

    /**
     * Does nothing and ignores the context; callers need not call this before the other methods.
     */
    override fun init(context: Context?) {
    }

    /**
     * 销毁
     */
    override fun destroy() {
        BluetoothController.release()
    }

    override fun disConnect() {
        // Closes only the GATT connection; destroy() calls release() instead.
        BluetoothController.closeGatt()
    }

    /**
     * 蓝牙是否可用
     * @return 蓝牙是否可用
     */
    override fun isBluetoothEnable(): Boolean {
        return BluetoothController.isBluetoothEnabled()
    }

    /**
     * 是否连接中
     * @return 是否连接中
     */
    override fun isConnected(): Boolean {
        return BluetoothController.isConnected()
    }

    /**
     * 发送字节数组
     * @param data 需要发送的字节数组
     */
    override fun sendBytes(data: ByteArray) {
        BluetoothController.sendBytes(data)
    }

    /**
     * 发送文本数据
     * @param activity 当前页面上下文
     * @param data 需要发送的数据
     * @param isToast 未连接时是否提示
     */
    override fun sendData(
        activity: FragmentActivity?,
        data: String?,
        isToast: Boolean?
    ) {
        // isToast is passed on, so a caller asking for it is warned when no device is connected.
        BluetoothController.sendData(activity, data, isToast)
    }

    /**
     * 开始扫描
     * @param activity 当前页面上下文
     * @param onUpdate 扫描结果回调
     */
    override fun startScan(
        activity: FragmentActivity,
        onUpdate: ((result: ScanResult) -> Unit)?
    ) {
        BluetoothController.startScan(activity) { result -> result?.let { onUpdate?.invoke(it) } }
    }


    /**
     * 设置扫描计时结束回调
     */
    override fun setScanTimeoutCallback(callback: (() -> Unit)?) {
        // Only registers the callback; it does not start the scan or any timer.
        BluetoothController.stopScanCallback = callback
    }

    /**
     * 停止扫描
     */
    override fun stopScan() {
        BluetoothController.stopScan()
    }

    /**
     * 连接设备
     * @param context 当前页面上下文
     * @param deviceAddress 设备 MAC 地址
     * @param toast 连接提示回调
     * @param response 连接结果回调
     */
    override fun connectDevice(
        context: Context,
        deviceAddress: String,
        toast: ((status: Boolean) -> Unit)?,
        response: ((bytes: BluetoothResponseEntity) -> Unit)?
    ) {
        BluetoothController.connect(context, deviceAddress, toast, response)
    }
}
