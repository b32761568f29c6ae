/*
 * Registers a lazily created BluetoothReceiver on the activity for adapter on/off changes and ACL
 * connect and disconnect broadcasts, and unregisters it later. The isRegistered flag makes
 * repeated calls harmless, so unregister does nothing unless register ran first.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.main.receiver.BluetoothReceiver

class BluetoothRegistrar(val activity: FragmentActivity) {
    val receiver by lazy { BluetoothReceiver() }

    var isRegistered = false

    /**Registers the Bluetooth broadcast receiver*/
    fun register() {
        // The flag stops the same receiver being registered twice; only unregister clears it.
        if (!isRegistered) {
            Logger.debug("注册蓝牙广播监听================》")
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)  //开关状态改变
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            activity.registerReceiver(receiver, intentFilter)
            isRegistered = true
        }
    }

    fun unregister() {
        if (isRegistered) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, hence the guard.
            activity.unregisterReceiver(receiver)
            isRegistered = false
        }
    }
}
