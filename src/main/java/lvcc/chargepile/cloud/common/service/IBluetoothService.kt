/*
 * Declares the Bluetooth operations the ARouter-provided implementation must offer: adapter state,
 * scanning with a timeout hook, connecting, sending bytes or strings, and teardown.
 */
package lvcc.chargepile.cloud.common.service

import android.bluetooth.le.ScanResult
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity

interface IBluetoothService : IProvider {
    fun isBluetoothEnable(): Boolean
    fun destroy()
    fun disConnect()
    fun isConnected(): Boolean
    fun sendBytes(data: ByteArray)
    /**
     * Callback parameters are nullable with null defaults, so callers may omit them.
     * Implementations cannot redeclare these defaults.
     */
    fun startScan(activity: FragmentActivity, callback: ((ScanResult) -> Unit)? = null)
    fun stopScan()
    fun setScanTimeoutCallback(callback: (() -> Unit)? = null)
    fun connectDevice(
        context: Context,
        deviceAddress: String,
        callback: ((Boolean) -> Unit)? = null,
        dataCallback: ((BluetoothResponseEntity) -> Unit)? = null,
    )

    /**
     * Sets both connection callbacks outside connectDevice.
     */
    fun setCallbacks(callback: ((Boolean) -> Unit)? = null, dataCallback: ((BluetoothResponseEntity) -> Unit)? = null)
    fun sendData(activity: FragmentActivity? = null, data: String? = null, isToast: Boolean? = false)
}
