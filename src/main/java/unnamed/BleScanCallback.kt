/*
 * Filters Bluetooth LE scan results and hands on only devices whose advertised name contains
 * "7KW". Each match is logged with its name, address and signal strength, then passed to the
 * controller's shared result callback. Batch results are passed to the superclass only and are not
 * forwarded.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class BleScanCallback : ScanCallback() {

    @SuppressLint("MissingPermission")
    override fun onBatchScanResults(results: List<ScanResult?>?) {
        super.onBatchScanResults(results)
    }

    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        // A null result or a device without a name yields an empty string, so it is dropped here.
        if ((result?.device?.name ?: "").isNotEmpty() && (result?.device?.name
                ?: "").contains(
                "7KW"
            )
        ) {
            Logger.instance.debugTagged(
                "搜索到可用设备：${result?.device?.name}  ${result?.device?.address}  ${result?.rssi}dBm ",
                "BluetoothManager"
            )
            BluetoothController.resultCallback?.invoke(result)
        }
    }
}
