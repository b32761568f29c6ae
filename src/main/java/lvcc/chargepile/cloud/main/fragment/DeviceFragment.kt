/*
 * Drives the device list screen on top of BaseDeviceFragment. initView wires the list, pull
 * refresh, scan icon, find-device button and search box. initData binds the saved device address,
 * observes the Bluetooth view model and an event bus channel, then sets up Bluetooth state and
 * loads the list. An address picked in the Bluetooth picker goes through
 * deviceListAdapter.connectScanned, and a returned entity is connected at its position in the
 * adapter data. Text typed in the search box filters the list by its trimmed keyword.
 */
package lvcc.chargepile.cloud.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import unnamed.AppSettings
import unnamed.LiveDataBus
import unnamed.EventType
import unnamed.Logger
import unnamed.ViewUtils
import unnamed.setThrottledClickListener

class DeviceFragment : BaseDeviceFragment() {

    private fun onScanClick() {
        showBluetoothPicker()
    }

    private fun onLoadingChanged(b1: Boolean?) {
        updateLoading(b1)
    }

    private fun onAddressChanged(entity: DeviceAddressEntity?) {
        updateAddress(entity)
    }

    /**
     * Only the app-update-finished payload on the device-list channel refreshes device state with
     * true; any other payload yields Unit and is ignored.
     */
    private fun onAppUpdateFinished(any: Any?) =
        if (any == EventType.APP_UPDATE_FINISH.value) {
            Logger.debugTagged("版本更新结束回调----》")
            refreshDeviceState(true)
        } else Unit


    private fun showBluetoothPicker() {
        val picker = createBluetoothPicker()
        val activity = requireActivity()
        // A null entity from connectScanned skips connectItem entirely.
        picker.show(activity) { address ->
            deviceListAdapter.connectScanned(requireActivity(), address) { entity ->
                entity?.let { connectItem(deviceListAdapter.data.indexOf(it)) }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {

        super.initData()

        bindDeviceAddress(AppSettings.deviceAddress)

        bluetoothViewModel.run {
            notifyEnabled.observe(this@DeviceFragment, ::onLoadingChanged)
            deviceAddress.observe(this@DeviceFragment, ::onAddressChanged)
        }

        LiveDataBus.get().channel(EventType.DEVICE_LIST_DATA.value).observe(
            this,
            ::onAppUpdateFinished
        )

        // Runs only after the observers above are registered.
        initBluetoothState()
        loadDeviceList()
    }

    override fun initView(view: View, bundle: Bundle?) {

        val activeBinding = mBinding ?: return

        ViewUtils.setupRecyclerView(activeBinding.rvDevices, deviceListAdapter)

        deviceListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        setupRefresh()

        activeBinding.ivScan.setThrottledClickListener { onScanClick() }

        activeBinding.tvFindDevice.setThrottledClickListener {
            // Clearing the box fires the text-changed filter with an empty keyword before the scan
            // starts.
            activeBinding.editSearchView.setText("")
            startScanBluetooth(true, true)
        }

        ViewUtils.onTextChanged(activeBinding.editSearchView) { filterByKeyword(it.toString().trim()) }
    }

    override fun onDestroy() {
        // The Bluetooth service and registrar are released before the base teardown runs.
        BluetoothServiceProvider.bluetoothDestroy()
        bluetoothRegistrar.unregister()
        super.onDestroy()
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        Logger.debugTagged("deviceFragment 页面是否隐藏=$isHidden")
        onVisibilityChanged(isHidden)
    }
}
