/*
 * Binds a list of Bluetooth devices and keeps each row's connection state in step with connection
 * events. The state-changing methods (disconnectByAddress, updateStates, setStateByAddress) change
 * the entities in the adapter's data in place and then redraw the whole list. onBindItem then
 * rebuilds the state label, the arrow and the signal bars from each item's current state.
 * filterDevices refills data from the view model's bluetoothList, and connectScanned matches a
 * scanned string against whatever data currently holds. Taps on a row's state label go out through
 * clickListener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.BluetoothListEntity
import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import lvcc.chargepile.cloud.main.databinding.ItemDeviceViewBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import unnamed.CommandCodec
import unnamed.ConnectionState
import unnamed.Logger
import unnamed.PermissionHelper2
import unnamed.ResourceUtils
import unnamed.ToastUtil
import unnamed.setGone
import unnamed.setInvisible
import unnamed.setVisible

class DeviceListAdapter : BaseBindingAdapter<ItemDeviceViewBinding, BluetoothListEntity>() {
    private var selectedPosition = 0 // 当前选中的位置
    // 定义一个点击回调接口
    var clickListener: ((ConnectionState?, Int) -> Unit)? = null
    /**
     * 找出当前连接过的设备 或者备注过的设备 见最后位置
     */
    fun indexOfLastDevice(lastDeviceAddress: DeviceAddressEntity?):Int {
        if (lastDeviceAddress == null) {
            return -1 // 没有备注设备，返回 -1
        }

        // The loop walks the whole list without breaking, so with duplicate addresses the last
        // match wins and every entry is counted. For example, with [A CONNECTED, B UN_CONNECT] and
        // a last address of B, the result is -1 because one device is active; with both
        // UN_CONNECT, the result is 1.
        var lastDeviceIndex = -1
        var hasConnectedOrConnectingDevice = 0

        for ((index, entity) in this.data.withIndex()) {
            // 检查设备是否已经连接或正在连接
            if (entity.state == ConnectionState.CONNECTED || entity.state == ConnectionState.CONNECTING) {
                hasConnectedOrConnectingDevice++
            }
            // 检查是否找到了备注的设备
            if (entity.address == lastDeviceAddress.address) {
                lastDeviceIndex = index
            }
        }

        // 如果有设备已连接或正在连接，返回 -1 表示没有未连接的备注设备
        return if (hasConnectedOrConnectingDevice > 0) {
            -1
        } else {
            lastDeviceIndex // 返回未连接的备注设备索引
        }
    }

    /**
     * 设置断开状态，找出准备连接设备
     */
    fun disconnectByAddress(address: String?): BluetoothListEntity?  {
        // Addresses are compared with ==, so a null address argument resets entries whose address
        // is also null.
        var connectingEntity: BluetoothListEntity? = null
        for (bluetoothListEntity in this.data) {
            if (bluetoothListEntity.address == address) {
                bluetoothListEntity.state = ConnectionState.UN_CONNECT
            }
            // This check runs after the reset, so the entry just disconnected is never returned.
            // If several entries are CONNECTING, the last one in list order is returned; if none
            // are, null is returned.
            if (bluetoothListEntity.state == ConnectionState.CONNECTING) {
                connectingEntity = bluetoothListEntity
            }
        }
        // The whole list is refreshed because any number of rows may have changed state.
        notifyDataSetChanged()
        return connectingEntity
    }

    /**
     *  @param searchText 搜索条件
     *  @param bleViewModel 蓝牙列表来源
     */
    fun filterDevices(searchText: String,bleViewModel:BluetoothViewModel) {
        if (searchText.isEmpty()) {
            // setList is skipped when the source matches the shown data, so repeated calls with
            // unchanged input leave the list as it is.
            if (!CommandCodec.sameDevices(bleViewModel.bluetoothList.value, this.data)) {
                this.setList(bleViewModel.bluetoothList.value) // 如果字符串为空，则显示所有设备
                Logger.log("值不一样，刷新列表")
            }
        } else {
            // The match is a case-sensitive substring test on name or address, with a null field
            // treated as empty. If bluetoothList has no value, filtered is null and that null is
            // what gets compared and set.
            val filtered = bleViewModel.bluetoothList.value?.filter { entity ->
                (entity.name ?: "").contains(searchText) || (entity.address ?: "").contains(searchText)
            }
            if (!CommandCodec.sameDevices(filtered, this.data)) {
                this.setList(filtered)
                Logger.log("搜索的关键字列表和当前不一样，====》")
            }
        }
    }

    /**
     * 扫码连接
     */
    fun connectScanned(activity:FragmentActivity,scanResult:String,callback:((BluetoothListEntity?)->Unit?)?) {
        // With nothing listed, the failure toast is shown and no permission is requested.
        if (this.data.isEmpty()) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.connect_fail))
            return
        }
        // Unlike filterDevices, this needs an exact match on name or address, and only the first
        // match is passed on.
        val device = this.data.filter { entity -> (entity.name ?: "") == scanResult || (entity.address ?: "") == scanResult }
        if (device.isEmpty()) {
            ToastUtil.showText(ResourceUtils.getString2(R.string.connect_fail))
        } else {
            // The callback runs only when permission is granted; on denial nothing is reported.
            PermissionHelper2.request(activity = activity) { isGranted ->
                if (isGranted) {
                    callback?.invoke(device[0])
                }
            }
        }
    }

    fun clearSelection() {
        // Position 0 is the first row, so "no selection" and "first row selected" look the same.
        selectedPosition = 0 // 清除选择
    }

    /**
     * This is a bulk transition: every entry in state is moved to updateState, for example all
     * CONNECTING to UN_CONNECT.
     */
    fun updateStates(  state: ConnectionState, updateState: ConnectionState) {
        // 检查是否包含特定状态的实体
        this.data.forEach { entity ->
            if (entity.state == state) {
                entity.state = updateState // 修改状态
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStateByAddress(address: String?, newState: ConnectionState) {
        // A null or empty address returns without refreshing anything.
        if (address.isNullOrEmpty()) return
        // 更新后触发刷新
        this.data.forEach { entity ->
            if (entity.address == address) {
                entity.state = newState
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 统计指定状态的设备数量
     */
    fun countByState(connectState:ConnectionState):Int {
        // This counts entries equal to connectState, whatever state that is.
        var disConnectCount = 0
        this.data.forEach { entity ->
            if (entity.state == connectState) {
                disConnectCount++
            }
        }
        return disConnectCount
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(holder: VBViewHolder<ItemDeviceViewBinding>, item: BluetoothListEntity) {
        // While connecting, the animated tvConnecting text takes the label's place and the arrow
        // keeps its space but is hidden.
        if (item.state == ConnectionState.CONNECTING) {
            holder.binding.tvState.setGone()
            holder.binding.tvConnecting.setVisible()
            holder.binding.ivRightArrow.setInvisible()
        }else {
            // Holders are reused, so this runs on every non-CONNECTING bind to stop the updates a
            // previous CONNECTING bind may have started.
            holder.binding.tvConnecting.stopUpdatingText()
            holder.binding.tvConnecting.setGone()
            if (item.state == ConnectionState.CONNECTED) {
                holder.binding.ivRightArrow.setVisible()
                holder.binding.tvState.setBackgroundResource(R.drawable.bluetooth_state_connected)
                holder.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_151c26))
            } else {
                holder.binding.ivRightArrow.setInvisible()
                holder.binding.tvState.setBackgroundResource(R.drawable.bluetooth_state_no_connect)
                holder.binding.tvState.setTextColor(ResourceUtils.getColor(R.color.color_30bf62))
            }
            holder.binding.tvState.setVisible()
            // A null state leaves the label empty.
            holder.binding.tvState.text = item.state?.desc
        }

        // layoutPosition is read when the tap happens, not at bind time, while item is the one
        // captured at bind time.
        holder.binding.tvState.setOnClickListener {
            clickListener?.invoke(item.state,holder.layoutPosition)
        }

        holder.binding.tvName.text = "${item.name}"
        holder.binding.tvAddress.text = "${item.address}"
        // A divider separates the rows: every row but the last has one under it.
        if (holder.layoutPosition == this.data.size - 1) {
            holder.binding.line.setGone()
        } else {
            holder.binding.line.setVisible()
        }
        // 根据信号强度显示信号柱
        if((item.rssi?:0) >= -50 && (item.rssi?:0) <= 0){
            holder.binding.tvSignalWeak.setBackgroundResource(R.drawable.signal_weak_bg)
            holder.binding.tvSignalMiddle.setBackgroundColor(ResourceUtils.getColor(R.color.color_97DB76))
            holder.binding.tvSignalStrong.setBackgroundResource(R.drawable.signal_strong_bg)
            holder.binding.tvSignalText.text = "强"
        }else if((item.rssi?:0) >= -70 && (item.rssi?:0) < -50){
            holder.binding.tvSignalWeak.setBackgroundResource(R.drawable.signal_weak_bg)
            holder.binding.tvSignalMiddle.setBackgroundColor(ResourceUtils.getColor(R.color.color_97DB76))
            holder.binding.tvSignalStrong.setBackgroundResource(R.drawable.signal_strong_bg_gray)
            holder.binding.tvSignalText.text = "中"
        }else{
            holder.binding.tvSignalWeak.setBackgroundResource(R.drawable.signal_weak_bg)
            holder.binding.tvSignalMiddle.setBackgroundColor(ResourceUtils.getColor(R.color.color_F0F0F0))
            holder.binding.tvSignalStrong.setBackgroundResource(R.drawable.signal_strong_bg_gray)
            holder.binding.tvSignalText.text = "弱"
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDeviceViewBinding {
        // The row is not attached to parent here, because the list attaches it when it shows the
        // row.
        return ItemDeviceViewBinding.inflate(inflater, parent, false)
    }
}
