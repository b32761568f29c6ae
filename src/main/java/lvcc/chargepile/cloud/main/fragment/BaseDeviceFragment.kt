/*
 * Lists the chargers that a Bluetooth LE scan finds and connects to one of them. Each scan result
 * reaches scanResultListener, which runs on lifecycleScope to update the shared
 * BluetoothViewModel, re-filter the adapter by the search text and make one attempt to
 * auto-connect to savedDevice. A row tap goes to connectItem, then to connectDevice. If a link is
 * already up, connectItem only disconnects it, and handleDisconnect, observing the lost link,
 * connects the next row. autoConnectPending and currentDevice are shared between the scan path and
 * the connect path. mViewModel must be assigned in onCreate before any connect result arrives.
 */
package lvcc.chargepile.cloud.main.fragment

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.BluetoothListEntity
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindFragment
import lvcc.chargepile.cloud.main.adapter.DeviceListAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentDeviceBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import lvcc.chargepile.cloud.network.response.OkUpdateHttpServiceImpl
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.AppUpdatePrompter
import unnamed.BluetoothRegistrar
import unnamed.CommandCode
import unnamed.CommandCodec
import unnamed.ConnectionState
import unnamed.DefaultUpdateCallback
import unnamed.DeviceCommand
import unnamed.Logger
import unnamed.PermissionHelper2
import unnamed.ResourceUtils
import unnamed.ScanService
import unnamed.ScanServiceImpl
import unnamed.UpdateManager
import unnamed.UpdateNoticePrompter
import unnamed.setVisible
import java.util.Calendar

abstract class BaseDeviceFragment : BaseDataBindFragment<FragmentDeviceBinding>() {

    /**
     * Set in onCreate. It receives every device response that arrives through connectDevice.
     */
    lateinit var mViewModel: DeviceViewModel

    /**
     * Fetched from AppViewModel.getViewModel, not from ViewModelProvider(this), and cast to
     * BluetoothViewModel.
     */
    val bluetoothViewModel by lazy { AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel }

    /**
     * Starts true. It is cleared after an auto-connect attempt, after any connect result and when
     * the scan times out, and this class never sets it back to true.
     */
    var autoConnectPending = true
    val bluetoothRegistrar by lazy { BluetoothRegistrar(requireActivity()) }
    val scanService: ScanService by lazy { ScanServiceImpl() }
    /**
     * The last entity passed to connectDevice. The failure branch resets this row's state.
     */
    private var currentDevice: BluetoothListEntity? = null
    var savedDevice: DeviceAddressEntity? = null
    /**
     * When true, a successful connect does not open the charging screen.
     */
    var scanPending = false
    val deviceListAdapter by lazy {
        DeviceListAdapter().apply {
            // Tapping the row body opens charging only for a connected row; rows in any other
            // state ignore the tap.
            setOnItemClickListener { _, _, position ->
                if (data[position].state == ConnectionState.CONNECTED) {
                    MainServiceProvider.openCharging()
                }
            }
            // The row button toggles: an unconnected row starts a connect, and a connected row
            // disconnects once permission is granted. A CONNECTING row ignores the press.
            clickListener = { _, i ->
                if (data[i].state == ConnectionState.UN_CONNECT) {
                    connectItem(i)
                } else if (data[i].state == ConnectionState.CONNECTED) {
                    PermissionHelper2.requestPermission(requireActivity()) { granted ->
                        if (granted) {
                            if (BluetoothServiceProvider.isConnected()) {
                                // The link is dropped only if one exists, but the row is reset to
                                // UN_CONNECT either way.
                                BluetoothServiceProvider.disConnect()
                            }
                            data[i].state = ConnectionState.UN_CONNECT
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    override fun getViewBinding(): FragmentDeviceBinding {
        return FragmentDeviceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set for anything the base class runs
        // from onCreate.
        mViewModel = ViewModelProvider(this)[DeviceViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    /**
     * Passing false stops the scan at once, with no permission check, as connectDevice does after
     * success. Null or true starts a scan, and b == true also sets notifyEnabled before scanning.
     */
    fun startScanBluetooth(isStartScan: Boolean? = true, b: Boolean? = false) {
        if (isStartScan == false) {
            BluetoothServiceProvider.stopScan()
            return
        }
        PermissionHelper2.requestPermission(requireActivity()) { scanGranted ->
            if (scanGranted) {
                bluetoothRegistrar.register()
                if (b == true) {
                    bluetoothViewModel.notifyEnabled.value = true
                }
                BluetoothServiceProvider.startScan(requireActivity()) { scanResult ->
                    scanResultListener(scanResult)
                }
                // When the provider's scan timer ends, startScanTimerFinish runs.
                BluetoothServiceProvider.setScanTimeoutCallback {
                    startScanTimerFinish()
                }
            }
        }
    }

    fun scanResultListener(result: ScanResult?) {
        try {
            // LiveData values are set here, so the work runs in lifecycleScope, which dispatches
            // to the main thread.
            lifecycleScope.launch() {
                // The first result clears notifyEnabled, which a scan started with b == true had
                // set.
                bluetoothViewModel.notifyEnabled.value = false
                if (mBinding?.refreshLayout?.isRefreshing == true) {
                    Logger.debugTagged("结束下拉刷新")
                    mBinding?.refreshLayout?.finishRefresh()
                }
                bluetoothViewModel.onScanResult(result)
                // Every result re-filters the adapter by the current search box text.
                val keyword = mBinding?.editSearchView?.text.toString().trim()
                deviceListAdapter.filterDevices(keyword, bluetoothViewModel)
                tryAutoConnect()
                setEmptyViewVisible(deviceListAdapter.data.isNullOrEmpty())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After the timeout, tryAutoConnect returns early because autoConnectPending is false, so a
     * saved charger found later is not connected by itself.
     */
    fun startScanTimerFinish() {
        lifecycleScope.launch() {
            Logger.debugTagged("扫描蓝牙倒计时结束，停止扫描设备")
            if (mBinding?.refreshLayout?.isRefreshing == true) {
                mBinding?.refreshLayout?.finishRefresh()
            }
            setEmptyViewVisible(deviceListAdapter.data.isNullOrEmpty())
            bluetoothViewModel.notifyEnabled.value = false
            autoConnectPending = false
        }
    }

    fun syncDeviceTime() {
        // Whole seconds since the epoch, truncated. For example, 1700000000999 ms gives
        // "1700000000".
        val deviceTime = (Calendar.getInstance().timeInMillis / 1000).toString()
        Logger.debugTagged("修改的设备时间戳为：$deviceTime")
        // One writable parameter, CMD_101A with a length of 4, is packed and then wrapped in a
        // CMD_0003 frame for sending.
        val body = CommandCodec.buildParamPacket(
            paramList = mutableListOf(
                ParamInfo(
                    code = CommandCode.CMD_101A.code,
                    paramValue = deviceTime,
                    dataLength = 4,
                    isWrite = true,
                )
            )
        )
        BluetoothServiceProvider.sendData(
            requireActivity(), CommandCodec.buildFrame(
                DeviceCommand.CMD_0003_DEVICE_PARAM_SET.code, body
            )
        )
    }

    fun updateBluetoothState() {
        val permission = PermissionHelper2.hasPermission(requireActivity())
        // "On" only when permission is held and Bluetooth is enabled. Missing permission reads as
        // off even if the radio is on.
        val btnText = if (permission) {
            if (BluetoothServiceProvider.isBluetoothEnable()) {
                ResourceUtils.getString(R.string.boolean_state_on)
            } else {
                ResourceUtils.getString(R.string.boolean_state_off)
            }
        } else {
            ResourceUtils.getString(R.string.boolean_state_off)
        }
        bluetoothViewModel.appendLog(
            btnText, ResourceUtils.getString(R.string.boolean_state)
        )
    }

    fun handleBluetoothStateResult(res: Boolean?) {
        // A null state is ignored. True refreshes, which may start a scan; false empties both the
        // view model list and the adapter.
        res ?: return
        if (res == true) {
            refreshDeviceState(false)
        } else {
            bluetoothViewModel.bluetoothList.value = null
            deviceListAdapter.setList(mutableListOf())
            setEmptyViewVisible(true)
        }
    }

    fun refreshDeviceState(isShowFindDevice: Boolean?) {
        val activity = requireActivity()
        val permission = PermissionHelper2.hasPermission(activity)
        if (permission) {
            // The registrar is registered only with permission.
            bluetoothRegistrar.register()
        }
        val bluetoothEnable = BluetoothServiceProvider.isBluetoothEnable()
        if (isShowFindDevice == true) {
            // With true, the empty view is updated from the current list before any scan.
            setEmptyViewVisible(deviceListAdapter.data.isNullOrEmpty())
        }
        if (bluetoothEnable && permission) {
            // A scan starts only when the list is empty, so a tab that already shows devices is
            // not rescanned.
            if (deviceListAdapter.data.isNullOrEmpty()) {
                startScanBluetooth(true)
            }
        }
        Logger.debugTagged("DeviceFragment  isShow=${deviceListAdapter.data.isNullOrEmpty()} isPermission=${permission}")
    }

    fun checkUpdate() {
        // The HTTP service is set on the shared manager before the check is built. The callbacks
        // only log.
        UpdateManager.get().setHttpService(OkUpdateHttpServiceImpl(requireActivity()))
        UpdateManager.newBuild(requireActivity()).updateUrl(AppConfig.apiUrl)
            .updateCallback(object : DefaultUpdateCallback() {
                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                    Logger.debugTagged("home updateVersion===onBeforeCheck")
                }

                override fun onAfterCheck() {
                    super.onAfterCheck()
                    Logger.debugTagged("home updateVersion===onAfterCheck")

                }
            }).noticePrompter(UpdateNoticePrompter(requireActivity())).updatePrompter(AppUpdatePrompter(requireActivity()))
            .update()
    }

    /**
     * 连接设备
     */
    @SuppressLint("NotifyDataSetChanged")
    fun connectDevice(
        entity: BluetoothListEntity,
        isAddLog: Boolean? = true
    ) {
        // A null or false isAddLog skips the log entry.
        if (isAddLog == true) {
            bluetoothViewModel.appendLog(
                "发送连接请求", "device:设备名称${entity.name}"
            )
        }
        Logger.debugTagged("设备列表页面：发送连接设备请求")
        // Recorded before the request, because the result callback reads it.
        currentDevice = entity
        BluetoothServiceProvider.connectDevice(requireContext(),
            entity.address ?: "",
            { success ->
                lifecycleScope.launch() {
                    if (success) {
                        // On success: clear the selection, publish and persist the address, mark
                        // the row connected, sync the device clock and stop scanning.
                        deviceListAdapter.clearSelection()
                        val deviceEntity = DeviceAddressEntity(
                            address = entity.address, name = entity.name
                        )
                        bluetoothViewModel.deviceAddress.value = deviceEntity
                        bluetoothViewModel.appendLog(
                            "已连接",
                            "device：设备名称${entity.name}"
                        )
                        deviceListAdapter.setStateByAddress(
                            entity.address, ConnectionState.CONNECTED
                        )
                        syncDeviceTime()
                        AppSettings.setDeviceAddress(deviceEntity)
                        startScanBluetooth(false)
                        if (!scanPending) {
                            MainServiceProvider.openCharging()
                        }
                    } else {
                        // On failure, currentDevice's row goes back to UN_CONNECT and authorized
                        // is cleared.
                        deviceListAdapter.setStateByAddress(
                            currentDevice?.address, ConnectionState.UN_CONNECT
                        )
                        bluetoothViewModel.authorized.value = false
                    }
                    // Cleared after both outcomes, so a later scan result never retries the
                    // auto-connect.
                    autoConnectPending = false
                }
            },
            { deviceResponse -> mViewModel.dispatchResponse(deviceResponse) })
    }

    fun setupRefresh() {
        mBinding?.refreshLayout?.apply {
            setOnRefreshListener {
                // A pull keeps only connected rows. For example, with three rows of which one is
                // connected, the list becomes that one row.
                val connectedList = deviceListAdapter.data.filter {
                    it.state == ConnectionState.CONNECTED
                }
                if (connectedList.isEmpty()) {
                    bluetoothViewModel.bluetoothList.value = null
                    deviceListAdapter.setList(mutableListOf())
                } else {
                    val devicesToAdd = connectedList.toList()
                    bluetoothViewModel.bluetoothList.value = devicesToAdd.toMutableList()
                    deviceListAdapter.setList(connectedList)
                    // With a connected row kept, the indicator finishes after 200 ms. Otherwise
                    // the next scan result or the timeout ends it.
                    mBinding?.refreshLayout?.finishRefresh(200)
                }
                // The scan restarts without setting notifyEnabled.
                startScanBluetooth(true, false)
            }
            setEnableLoadMore(false)
        }
    }

    /**
     * 尝试自动连接
     */
    private fun tryAutoConnect() {
        if (!autoConnectPending) return
        val savedDevice = savedDevice ?: return
        if (!PermissionHelper2.isReady(requireActivity())) return
        // A negative index means the saved charger is not listed yet. The return happens before
        // the flag is cleared, so later results retry; a missing permission does the same.
        val startIdx = deviceListAdapter.indexOfLastDevice(savedDevice).takeIf { it >= 0 } ?: return
        if (deviceListAdapter.data.size <= startIdx) return
        if (deviceListAdapter.data[startIdx].state == ConnectionState.UN_CONNECT) {
            connectItem(startIdx)
        }
        // Cleared even when the row was not UN_CONNECT, so only one attempt is made.
        autoConnectPending = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun connectItem(index: Int) {
        // Only one connection at a time: any row in CONNECTING blocks a new one.
        if (deviceListAdapter.countByState(ConnectionState.CONNECTING) != 0) {
            return
        }
        PermissionHelper2.requestPermission(requireActivity()) { connectable ->
            if (connectable) {
                // Marked before the branch. If a link is up, connected rows are reset and the link
                // dropped; handleDisconnect then connects whatever row disconnectByAddress
                // returns.
                deviceListAdapter.data[index].state = ConnectionState.CONNECTING
                if (BluetoothServiceProvider.isConnected()) {
                    deviceListAdapter.updateStates(ConnectionState.CONNECTED, ConnectionState.UN_CONNECT)
                    BluetoothServiceProvider.disConnect()
                } else {
                    // Redraws so the CONNECTING state shows before the request goes out.
                    deviceListAdapter.notifyDataSetChanged()
                    connectDevice(deviceListAdapter.data[index])
                }
            }
        }
    }

    fun filterByKeyword(keyword: String) {
        // With no scanned list the adapter is emptied, and an empty keyword restores the full
        // list.
        val list = bluetoothViewModel.bluetoothList.value
        if (list.isNullOrEmpty()) {
            deviceListAdapter.setList(mutableListOf())
            return
        }
        if (keyword.isEmpty()) {
            deviceListAdapter.setList(bluetoothViewModel.bluetoothList.value)
            return
        }
        // The match is a case-sensitive substring of name or address. For example, "AB" matches
        // "AB-01" but not "ab-01".
        val newList = bluetoothViewModel.bluetoothList.value?.filter { item ->
            item.name?.contains(keyword) == true || item.address?.contains(
                keyword
            ) == true
        }
        deviceListAdapter.setList(newList)
    }

    fun setEmptyViewVisible(isShow: Boolean?) {
        mBinding?.llEmptyView?.apply {
            // A null value hides the view.
            this.setVisible(isShow == true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleDisconnect(entity: DeviceAddressEntity?) {
        // If the adapter returns a row for the lost address, that row is connected with a log
        // entry. Otherwise authorized is cleared.
        entity ?: return
        val deviceItem = deviceListAdapter.disconnectByAddress(entity.address)
        Logger.debugTagged("断开的设备：" + entity.name + " ，地址：" + entity.address)
        if (deviceItem != null) {
            Logger.debugTagged("连接新设备=" + deviceItem.name)
            connectDevice(deviceItem)
        } else {
            bluetoothViewModel.authorized.value = false
        }
    }

    /** The scan screen, as the device tab's picker of a charger's name or address. */
    fun createBluetoothPicker(): ScanService = scanService

    /** The charger saved at the last connect, which a scan that finds it connects to by itself. */
    fun bindDeviceAddress(entity: DeviceAddressEntity?) {
        savedDevice = entity
    }

    /** While the app searches, the pull-to-refresh shows; a finished search ends it. */
    fun updateLoading(isLoading: Boolean?) {
        // A null value counts as not loading and ends the refresh.
        if (isLoading != true) mBinding?.refreshLayout?.finishRefresh()
    }

    /** The connected charger: none marks the connected rows unconnected. */
    fun updateAddress(entity: DeviceAddressEntity?) {
        // A non-null address changes nothing here.
        if (entity == null) deviceListAdapter.updateStates(ConnectionState.CONNECTED, ConnectionState.UN_CONNECT)
    }

    /** Follows Bluetooth being switched off and on, and a lost link. */
    fun initBluetoothState() {
        updateBluetoothState()
        // Both observers use the fragment itself as lifecycle owner.
        bluetoothViewModel.bluetoothEnabled.observe(this, ::handleBluetoothStateResult)
        bluetoothViewModel.disconnectedDevice.observe(this, ::handleDisconnect)
    }

    /** Opening the tab: the update check, then the search for chargers. */
    fun loadDeviceList() {
        // The update check starts first. refreshDeviceState(true) then shows the empty view and
        // scans if the list is empty.
        checkUpdate()
        refreshDeviceState(true)
    }

    /** Coming back to the tab searches again when the list is empty. */
    fun onVisibilityChanged(isHidden: Boolean) {
        // Hiding the tab does nothing; showing it refreshes without touching the empty view.
        if (!isHidden) refreshDeviceState(false)
    }
}

/** A parameter to write, under the names that syncDeviceTime gives its fields. */
private fun ParamInfo(code: String, paramValue: String, dataLength: Int, isWrite: Boolean) =
    ParamInfo(paramId = code, value = paramValue, paramLength = dataLength, isModifyData = isWrite)
