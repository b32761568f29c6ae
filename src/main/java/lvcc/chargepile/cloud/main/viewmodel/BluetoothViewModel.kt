/*
 * Holds the LiveData state that a Bluetooth device screen observes: scan results, a timestamped
 * log, connection and pairing flags, and the results of parameter, password, VIN, OTA, charging
 * and appointment operations. Most fields are plain holders written from outside. appendLog and
 * onScanResult change their lists in place and then assign the same list back to value, because
 * changing the list alone does not notify observers. Both use setValue, so they must run on the
 * main thread.
 */
package lvcc.chargepile.cloud.main.viewmodel

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import androidx.lifecycle.MutableLiveData
import lvcc.chargepile.cloud.common.entity.AppointmentStateRes
import lvcc.chargepile.cloud.common.entity.BleSaveParamResEntity
import lvcc.chargepile.cloud.common.entity.BluetoothListEntity
import lvcc.chargepile.cloud.common.entity.BluetoothLogEntity
import lvcc.chargepile.cloud.common.entity.ChargeOperateRes
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.common.entity.OTAStreamEntity
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.common.entity.QueryPwdResEntity
import lvcc.chargepile.cloud.common.entity.VinInfoEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AuthResult
import unnamed.ChargeState
import unnamed.ChargeType
import unnamed.PasswordResult
import unnamed.RestoreResult
import unnamed.TimeUtils

class BluetoothViewModel : BaseViewModel() {

    val bluetoothList = MutableLiveData<MutableList<BluetoothListEntity>>()

    val bluetoothLogs = MutableLiveData<MutableList<BluetoothLogEntity>>()

    val deviceAddress = MutableLiveData<DeviceAddressEntity>()

    val disconnectedDevice = MutableLiveData<DeviceAddressEntity>()

    val bluetoothEnabled = MutableLiveData<Boolean>()

    var paramInfos: MutableLiveData<List<ParamInfo>> = MutableLiveData()

    val saveParamResult = MutableLiveData<BleSaveParamResEntity>()

    val pwdVerified = MutableLiveData<Boolean>()

    val deviceTime = MutableLiveData<String>()

    val queryPwdResult= MutableLiveData<QueryPwdResEntity>()

    val modifyPwdResult = MutableLiveData<PasswordResult>()

    val notifyEnabled = MutableLiveData<Boolean>()

    val statusText = MutableLiveData<String>()

    val otaStream = MutableLiveData<OTAStreamEntity>()

    val restoreFactoryResult = MutableLiveData<RestoreResult>()

    val pairing = MutableLiveData<Boolean>()

    val authorized = MutableLiveData<Boolean>()

    val resultState = MutableLiveData<ChargeState>()

    val chargeMode = MutableLiveData<ChargeType>()

    val readParamInfos= MutableLiveData<List<ParamInfo>>()

    val vinInfo = MutableLiveData<VinInfoEntity>()

    val vinSetResult = MutableLiveData<AuthResult>()

    val startResult = MutableLiveData<ChargeOperateRes>()

    val appointmentResult = MutableLiveData<ChargeOperateRes>()

    val cancelAppointmentResult = MutableLiveData<ChargeOperateRes>()

    val stopResult = MutableLiveData<ChargeOperateRes>()

    val appointmentState = MutableLiveData<AppointmentStateRes>()

    var writtenParamInfos: MutableLiveData<List<ParamInfo>> = MutableLiveData()

    /**
     * The first call creates the log list, and later calls append to it.
     */
    fun appendLog(name: String, msg: String?) {
        val time = TimeUtils.format("HH:mm:ss")
        if (bluetoothLogs.value.isNullOrEmpty()) {
            bluetoothLogs.value = mutableListOf(BluetoothLogEntity(name, msg, time))
            return
        }

        bluetoothLogs.value?.add(BluetoothLogEntity(name, msg, TimeUtils.format("HH:mm:ss")))
        // Assigning the same list again is what makes observers see the new entry.
        bluetoothLogs.value = bluetoothLogs.value
    }

    @SuppressLint("MissingPermission")
    fun onScanResult(result: ScanResult?) {
        // A null result still adds an entry, with an empty name and null address and rssi.
        if (bluetoothList.value == null) {
            bluetoothList.value = mutableListOf(createListEntity(result))
            return
        }

        // Scan results are matched to existing entries by device address, and only the first match
        // is updated.
        val devices = bluetoothList.value?.filter { it.address == result?.device?.address }
        if (devices.isNullOrEmpty()) {
            bluetoothList.value?.add(createListEntity(result))
            bluetoothList.value = bluetoothList.value
        } else {
            // 相同的地址 更新 rssi（设备的信号强度）
            if (devices[0].rssi == result?.rssi) {
                // An unchanged signal strength returns early, so observers are not notified.
                return
            }
            // The rssi is changed on the existing entity in place; the assignment below publishes
            // it.
            devices[0].rssi = result?.rssi
        }
        bluetoothList.value = bluetoothList.value
    }


    @SuppressLint("MissingPermission")
    fun createListEntity(device: ScanResult?): BluetoothListEntity {
        // A device without a name gets an empty string, while address and rssi stay null when they
        // are missing.
        return BluetoothListEntity(device?.device?.name?:"", device?.device?.address, device?.rssi)
    }

}
