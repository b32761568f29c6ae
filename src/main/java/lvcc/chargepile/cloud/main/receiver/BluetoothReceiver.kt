/*
 * Reacts to system Bluetooth broadcasts by writing state into the shared BluetoothViewModel that
 * screens observe. Adapter changes toggle bluetoothEnabled, and a full switch-off also clears the
 * stored device and sets pairing. An ACL disconnect calls BluetoothServiceProvider.disConnect(),
 * sets pairing, and then either marks the session unauthorized or moves the device into
 * disconnectedDevice. The view model is fetched lazily, on the first broadcast that touches it.
 */
package lvcc.chargepile.cloud.main.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.Logger

/**
 * 蓝牙广播接收器，监听蓝牙开关状态和连接断开事件
 */
class BluetoothReceiver : BroadcastReceiver() {
    /** BluetoothViewModel 延迟初始化 */
    val viewModel by lazy { AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel }

    /**
     * A null intent is ignored. Other actions do nothing, and so do state values with no branch
     * here, such as the ERROR default used when EXTRA_STATE is missing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // 监听蓝牙开关状态
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        Logger.info("BluetoothReceiver Bluetooth is OFF 蓝牙关闭")
                        viewModel.appendLog("关闭", "蓝牙状态")
                        // 清空连接状态
                        viewModel.deviceAddress.value = null
                        viewModel.bluetoothEnabled.value = false
                        viewModel.pairing.value = true
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        Logger.info("BluetoothReceiver Bluetooth is TURNING 蓝牙正在关闭")
                    }
                    // Switching on only raises bluetoothEnabled. deviceAddress and pairing keep
                    // whatever the OFF branch or a disconnect left.
                    BluetoothAdapter.STATE_ON -> {
                        Logger.info("BluetoothReceiver Bluetooth ON OFF 蓝牙开启")
                        viewModel.appendLog("开启", "蓝牙状态")
                        viewModel.bluetoothEnabled.value = true
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        Logger.info("BluetoothReceiver Bluetooth is TURNING ON  蓝牙正在开启")
                    }
                }
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                Logger.info("广播，断开蓝牙连接==========================================》")
                BluetoothServiceProvider.disConnect()
                viewModel.pairing.value = true
                // 连接成功 的设备信息
                val device = viewModel.deviceAddress.value
                Logger.info("BluetoothReceiver Bluetooth is DISCONNECTED 蓝牙断开连接 name=$device ")
                // 设备名称不能为空，为空视为异常
                if (device?.name.isNullOrEmpty()) {
                    // This branch also runs when no device is stored: a null deviceAddress gives a
                    // null name, so authorized becomes false and deviceAddress is left as it is.
                    viewModel.authorized.value = false
                    Logger.info("断开连接，设置为，密码验证失败")
                } else {
                    viewModel.appendLog("断开连接", "device：设备名称" + device?.name)
                    // The device moves from deviceAddress to disconnectedDevice, so it is still
                    // known after the link drops.
                    viewModel.deviceAddress.value = null
                    viewModel.disconnectedDevice.value = device
                }
            }
        }
    }
}
