/*
 * Provides a base screen for reading and editing a charger's parameters over Bluetooth. A category
 * list (paramAdapter) chooses what the detail list (paramDetailAdapter) shows. Choosing a category
 * sends that category's read command, and the device's answers come back through the public
 * handle* methods, which fill or patch the detail list. switchEditState moves between viewing and
 * editing: it backs up the read-only rows, validates the edits with the view model and sends a
 * save frame, and handleSaveParamRes then reloads the category. isEditState is shared by
 * checkShowSaveDialog, so switching categories or leaving with unsaved changes asks for
 * confirmation first. Paged data (VIN lists, order records) is fetched by package index, and each
 * reply may request the next package.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.BleSaveParamResEntity
import lvcc.chargepile.cloud.common.entity.DeviceParam
import lvcc.chargepile.cloud.common.entity.OrderRecordParam
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.common.entity.VinInfoEntity
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseDataBindActivity
import lvcc.chargepile.cloud.main.adapter.DeviceParamAdapter
import lvcc.chargepile.cloud.main.adapter.ParamDetailAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityDeviceParamBinding
import lvcc.chargepile.cloud.main.databinding.ParamDetailErrorRecordEmptyBinding
import lvcc.chargepile.cloud.main.databinding.ParamDetailVinEmptyBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.DeviceParamViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.ActivityStack
import unnamed.AddCarVinDialog
import unnamed.AppSettings
import unnamed.ChargeState
import unnamed.ChargerFaultMessages
import unnamed.CommandCodec
import unnamed.DeviceCommand
import unnamed.ConfirmDialog
import unnamed.CountdownFlows
import unnamed.ImageUtils
import unnamed.Logger
import unnamed.ModifyPasswordDialog
import unnamed.PasswordResult as ModifyPwdResult
import unnamed.ParamType
import unnamed.PeriodicTimer
import unnamed.ResourceUtils.getString2
import unnamed.RestoreResult
import unnamed.ScanService
import unnamed.ScanServiceImpl
import unnamed.ToastUtil.showText
import unnamed.AuthResult as VinSetResult
import unnamed.ViewUtils.setItemBackground
import unnamed.ViewUtils.setViewVisible
import unnamed.isGone

/**
 * Abstract base whose layout is ActivityDeviceParamBinding, inflated by the lambda passed to
 * BaseDataBindActivity.
 */
abstract class BaseDeviceParamActivity: BaseDataBindActivity<ActivityDeviceParamBinding>({ inflater ->
    ActivityDeviceParamBinding.inflate(inflater)
}) {
    // Assigned in onCreate ahead of super.onCreate; reading it earlier throws
    // UninitializedPropertyAccessException because it is lateinit.
    lateinit var mViewModel: DeviceParamViewModel
    // Index into paramDetailAdapter.data, recorded by deleteListener when a VIN delete is sent;
    // handleVinSetRes removes that row only when the result is SUCCESS.
    var delVinPosition = 0 // 要删除的索引位置
    // Adding and deleting a VIN send the same CMD_000D_VIN_EDIT command, so this flag is how
    // handleVinSetRes tells which action its result belongs to.
    var isVinSaveAction = false // true为保存， 否则为删除

    // Only changed through setEditStateText, so it always matches the title bar's save/edit label.
    private var isEditState = false // true保存， false编辑
    // Cleared by handleChargingRes while the charger reports CHARGING; while false,
    // initDetailAdapter does not turn the edit button back on.
    private var isVisibleEdit = true

    // Started in getParamDetail for fixed-title categories to resend the read command on each
    // tick, and cancelled when any other category is opened.
    val timerUtil: PeriodicTimer by lazy {
        PeriodicTimer(2000, 2000)
    }

    // Maps order-record hex codes to fault text in handleOrderRecordRes; records whose text comes
    // back empty are dropped.
    private val errorCodeUtil: ChargerFaultMessages by lazy {
        ChargerFaultMessages()
    }

    // Used by the add-VIN dialog's input callback to fill the VIN field from a scan.
    private val scanService : ScanService by lazy {
        ScanServiceImpl()
    }

    // 蓝牙viewModel
    val bleViewModel: BluetoothViewModel by lazy {
        // Taken from AppViewModel rather than this activity's ViewModelProvider, so its results
        // outlive a single screen; this is why onCreate clears them.
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }

    // Each dialog reference is kept so that opening it again dismisses the previous instance
    // first.
    private var saveConfirmDialog: ConfirmDialog? = null
    private var restoreFactorySetDialog: ConfirmDialog? = null
    private var modifyPasswordDialog: ModifyPasswordDialog? = null
    private var addCarVinDialog: AddCarVinDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[DeviceParamViewModel::class.java]
        // 清理上次页面遗留的结果
        bleViewModel.saveParamResult.setValue(null)
        bleViewModel.paramInfos.setValue(null)
        // super.onCreate runs only after the view model exists and the stale Bluetooth results are
        // cleared.
        super.onCreate(savedInstanceState)
    }

    // 离开时询问参数是否保存
    private fun checkShowSaveDialog(
        confirmMsg: String, confirmListener: (() -> Unit)? = null
    ) {
        // Outside edit mode the action runs at once, with no prompt.
        if (!isEditState) {
            confirmListener?.invoke()
            return
        }
        // 判断参数是否编辑过
        val isModify = mViewModel.checkParams(
            false,
            paramAdapter.getItem(paramAdapter.selectedPosition),
            paramDetailAdapter.data
        )
        // Unchanged edits also proceed without a prompt; checkParams is called with false here,
        // and with true when saving in switchEditState.
        if (!isModify) {
            confirmListener?.invoke()
            return
        }
        // The pending action runs only on confirm; cancelling leaves the page and edit state
        // untouched.
        saveConfirmDialog?.dismiss()
        saveConfirmDialog = ConfirmDialog(this@BaseDeviceParamActivity).apply {
            setTitle(getString2(R.string.reminder))
            setMessage(confirmMsg)
            setCancelText(getString2(R.string.default_cancel))
            setConfirmText(getString2(R.string.default_confirm))
            setConfirmListener {
                confirmListener?.invoke()
            }
        }
        saveConfirmDialog?.show()
    }

    // Shows or hides the loading overlay; the loading image is only loaded when showing.
    private fun isShowLoading(isVisible: Boolean) {
        setViewVisible(mBinding.loadingInclude.root, isVisible)
        if (isVisible) {
            ImageUtils.loadImage(mBinding.loadingInclude.ivLoadingIcon, R.mipmap.loading_icon)
        }
    }

    /**
     * 设置编辑状态下的文案
     */
    private fun setEditStateText(isSave: Boolean) {
        // Sets the flag and the title text together: true shows the save label, false shows the
        // edit label.
        isEditState = isSave
        mBinding.titleBar.rightTextView
            .text = getString2(if (isSave) R.string.save else R.string.edit)
    }

    // 重新加载参数数据
    private fun reloadData() {
        // Flips the edit state, then re-reads the selected category. When called from
        // switchEditState the state was already turned off, so this turns it back on before
        // getParamDetail; initDetailAdapter then resets it to false.
        setEditStateText(!isEditState)
        getParamDetail(
            paramAdapter.data[paramAdapter.selectedPosition],
            paramAdapter.selectedPosition
        )
    }

    /**
     * 保存数据到设备
     */
    private fun saveData() {
        // 编辑完成，可以保存数据
        val paramByteList =
            CommandCodec.buildParamPacket(
                paramAdapter.data[paramAdapter.selectedPosition], paramDetailAdapter.data
            )
        // When buildParamPacket returns null, nothing is sent and no message is shown.
        if (paramByteList == null) return
        // The frame uses the selected category's saveParamId; the device's answer arrives in
        // handleSaveParamRes.
        BluetoothServiceProvider.sendData(
            this, CommandCodec.buildFrame(
                cmdId = paramAdapter.data[paramAdapter.selectedPosition].saveParamId.code,
                data = paramByteList
            )
        )
    }

    // 获取标题item点击
    val paramAdapter: DeviceParamAdapter by lazy {
        DeviceParamAdapter().apply {
            // Tapping the category that is already selected does nothing; any other goes through
            // getParamDetail, which may first ask about unsaved edits.
            setOnItemClickListener { _, _, position ->
                if (selectedPosition != position) {
                    getParamDetail(data[position], position)
                }
            }
        }
    }

    // 参数详情适配器
    val paramDetailAdapter: ParamDetailAdapter by lazy {
        // Detail rows are matched by their displayed name against localized strings, so only the
        // factory-reset and modify-password rows react to taps. operateListener swaps in the list
        // returned by updateDetailList. deleteListener records the index and sends the VIN delete,
        // but the row is removed later, in handleVinSetRes.
        ParamDetailAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                when (item.paramName) {
                    getString2(R.string.restore_factory_set) -> {
                        restoreFactorySetDialog()
                    }

                    getString2(R.string.modify_pwd) -> {
                        showModifyPwdDialog()
                    }
                }
            }

            //  开关状态变化回调
            operateListener = { selectPosition, selectValue ->
                val newList = mViewModel.updateDetailList(this.data, selectPosition, selectValue)
                setList(newList)
            }

            //  删除vin回调
            deleteListener = {
                isVinSaveAction = false
                delVinPosition = it
                BluetoothServiceProvider.sendData(
                    byteDataArray =
                        CommandCodec.buildFrame(
                            cmdId = DeviceCommand.CMD_000D_VIN_EDIT.code,
                            data = CommandCodec.buildVinPacket(isAdd = false, vin = data[it].value)
                        ),
                    activity = this@BaseDeviceParamActivity
                )
            }
        }
    }

    /**
     * 点击参数分类，加载分类列表
     * @param titleEntity 某条分类的数据
     */
    fun getParamDetail(titleEntity: DeviceParam, position: Int) {
        // Everything below runs only after the unsaved-changes check passes, or right away when
        // nothing was edited.
        checkShowSaveDialog(getString2(R.string.back_logout_text)) {
            if (BluetoothServiceProvider.isConnected()) {
                // Fixed-title categories are polled by the timer, and each tick checks the
                // connection again before sending; for other categories any running poll is
                // stopped.
                if (paramAdapter.isFixedTitle(titleEntity.title)) {
                    timerUtil.start {
                        if (BluetoothServiceProvider.isConnected()) {
                            BluetoothServiceProvider.sendData(
                                this@BaseDeviceParamActivity, CommandCodec.buildFrame(
                                    cmdId = titleEntity.readParamId.code,
                                    data = mViewModel.buildParamCommand(titleEntity)
                                )
                            )
                        }
                    }
                } else {
                    timerUtil.cancelJob()
                }
                // The add-VIN bar is visible only for the VIN configuration category.
                setViewVisible(
                    mBinding.llVinAddView,
                    titleEntity.title == getString(R.string.vin_config)
                )
                initDetailAdapter(titleEntity, position)
            } else {
                // When disconnected only a toast appears; the selection and detail list stay as
                // they were.
                showText(getString2(R.string.bluetooth_un_connect_device))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDetailAdapter(get: DeviceParam, position: Int) {
        // The selection is moved, edit mode is left, and old rows and footers are cleared before
        // the read command goes out, so the reply fills an empty list.
        paramAdapter.selectedPosition = position
        paramAdapter.notifyDataSetChanged()
        setEditStateText(false)
        paramDetailAdapter.setList(ArrayList())
        paramDetailAdapter.removeAllFooterView()
        BluetoothServiceProvider.sendData(
            this@BaseDeviceParamActivity, CommandCodec.buildFrame(
                cmdId = get.readParamId.code,
                data = mViewModel.buildParamCommand(get)
            )
        )
        // Load-more stays off until handleOrderRecordRes decides whether more order records exist.
        mBinding.refreshLayout.setEnableLoadMore(false) // 订单记录下拉加载
        paramAdapter.removeAllFooterView()
        var isLoading = true
        // 是否隐藏loading
        if (get.title == getString(R.string.vin_config)) {
            // Empty views are set only for categories whose reply can legitimately be empty.
            paramDetailAdapter.setEmptyView(detailVinEmptyBinding.root)    // 先请求，再展示空视图
            isLoading = isLoading && true
        } else if (get.title == getString(R.string.error_record)) {
            paramDetailAdapter.setEmptyView(detailErrorRecordEmptyBinding.root)  // 先请求，再展示空视图
            isLoading = isLoading && true
        } else if (get.title == getString(R.string.other_set)) {
            isLoading = isLoading && false
        } else {
            paramDetailAdapter.removeEmptyView()
            isLoading = isLoading && true
        }
        // Ends true for every category except other_set, so that category shows no loading
        // overlay.
        isShowLoading(isLoading)
        // 设置item背景
        val isItemFirst = if (paramAdapter.selectedPosition == 0) true else false
        setItemBackground(
            mBinding.llDeviceDetailView, isItemFirst, R.drawable.device_detail_bg_first,
            R.drawable.device_detail_bg_normal
        )
        // 设置编辑按钮显示
        if (isVisibleEdit) {
            // The edit button follows the category's isEdit flag only while not charging.
            setViewVisible(mBinding.titleBar.rightTextView, get.isEdit == true)
        }
        // Charge mode and network parameters never show the edit button, whatever isEdit says.
        if (get.title == getString(R.string.charge_mode)) {
            setViewVisible(mBinding.titleBar.rightTextView, false)
        }
        if (get.title == getString(R.string.network_param)) {
            setViewVisible(mBinding.titleBar.rightTextView, false)
        }
    }

    /** 查询设备参数回调
     * @param paramInfos 查询拿到的参数数据
     */
    fun handleQueryDeviceParamRes(paramInfos: List<ParamInfo>?) {
        // Null or empty replies are ignored, and the loading overlay stays up.
        if (paramInfos.isNullOrEmpty()) return
        isShowLoading(false)
        // Replies are merged into whichever category is selected when they arrive.
        mViewModel.mergeQueryResults(paramAdapter.data[paramAdapter.selectedPosition], paramInfos)
    }

    /** 保存参数回调
     * @param result 保存参数回调结果
     */
    fun handleSaveParamRes(result: BleSaveParamResEntity?) {
        if (result == null) return
        // On failure the row whose paramId matches the result names the message, e.g. "Voltage"
        // plus the fail text; with no match the generic fail text is shown.
        if (result.isSuccess != true) {
            var error = getString2(R.string.param_save_fail)
            for (it in paramDetailAdapter.data) {
                if (result.paramId == it.paramId) {
                    error = it.paramName + getString2(R.string.param_save_fail)
                    break
                }
            }
            showText(error)
            return
        }
        showText(getString2(R.string.param_save_success))
        // At this point isEditState is true, so the flip ends edit mode and getParamDetail reloads
        // with no save prompt.
        setEditStateText(!isEditState)
        getParamDetail(
            paramAdapter.data[paramAdapter.selectedPosition],
            paramAdapter.selectedPosition
        )
    }

    /** 充电状态回调
     * @param result 充电状态
     */
    fun handleChargingRes(result: ChargeState?) {
        if (result == null) return
        // While charging, the edit button is hidden and isVisibleEdit keeps initDetailAdapter from
        // showing it again.
        if (result.state == ChargeState.CHARGING.state) {
            isVisibleEdit = false
            setViewVisible(mBinding.titleBar.rightTextView, false)
        } else {
            isVisibleEdit = true
            Logger.instance.logWithTag("isVisibleEdit=$isVisibleEdit")
            // After charging, the button is only restored if it is currently gone, and then by the
            // selected category's isEdit.
            if (mBinding.titleBar.rightTextView.isGone)
                setViewVisible(
                    mBinding.titleBar.rightTextView,
                    paramAdapter.data[paramAdapter.selectedPosition].isEdit == true
                )
        }
    }

    /** 订单记录回调
     * @param orderRecordList 从设备拿到的订单数据
     */
    fun handleOrderRecordRes(orderRecordList: List<ParamInfo>?) {
        Logger.instance.logWithTag("订单记录结果返回----------------------》")
        // Loading and load-more are finished before any check, so the spinner stops even for an
        // empty or unrelated reply.
        isShowLoading(false)
        mBinding.refreshLayout.finishLoadMore()
        if (orderRecordList.isNullOrEmpty()) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        // 如果在别的分类下，有订单记录的数据返回，不显示
        paramDetailAdapter.removeAllFooterView()
        // A reply that arrives while another category is selected is discarded.
        if (!paramAdapter.isSelectedTitle(getString2(R.string.error_record))) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        // 拿出缓存，供下拉加载使用
        paramDetailAdapter.orderRecord = orderRecordList[0].orderRecordRes
        // Each record's hexValue is read as base 16, e.g. "1A" becomes 26, and looked up; only
        // records with non-empty fault text are kept, carrying that text as value.
        val finalList = mutableListOf<ParamInfo>()
        for (item in orderRecordList) {
            val fault = errorCodeUtil.lookupFault(item.hexValue.toInt(16))
            if (fault.isNotEmpty()) {
                item.value = fault
                finalList.add(item)
            }
        }
        // Rows are appended, so successive packages build up one list.
        paramDetailAdapter.appendItems(finalList)
        val orderRecord = orderRecordList[0].orderRecordRes
        if (orderRecord == null) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        val orderCount = orderRecord.orderCount ?: 0
        // A zero or missing order count clears the list and stops paging.
        if (orderCount <= 0) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            paramDetailAdapter.setList(null)
            return
        }
        val items = paramDetailAdapter.data
        val packageCount = orderRecord.packageCount ?: 0
        val currentPackageIndex = orderRecord.currentPackageIndex ?: 0
        // 判断包索引相等，是否没有更多数据了
        if (packageCount == currentPackageIndex) {   // 包索引相等，不可以继续往下加载数据
            mBinding.refreshLayout.setEnableLoadMore(false)
            if (paramDetailAdapter.data.isNotEmpty()) {  // 有数据时显示没有更多
                paramDetailAdapter.addFooterView(
                    View.inflate(this@BaseDeviceParamActivity, R.layout.no_more_view, null)
                )
            }
        } else {
            // items is the whole accumulated list. With fewer than 20 rows the next package is
            // requested at once (current 1 asks for 2) and manual load-more stays off until that
            // reply; with 20 or more, paging waits for the user.
            if (items.size < 20) { //只有包索引不相等，才可以往下加载
                // 当前数据不足20条，直接请求下一包
                val packageIndex = (orderRecord.currentPackageIndex ?: 0) + 1
                BluetoothServiceProvider.sendData(
                    this@BaseDeviceParamActivity, CommandCodec.buildFrame(
                        cmdId = DeviceCommand.CMD_0006_ORDER_RECORD.code,
                        data = CommandCodec.buildOrderQuery(param = OrderRecordParam(packageIndex = packageIndex))
                    )
                )
                mBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    /** 获取已存在到vin回调
     * @param vinInfo vin信息
     */
    fun handleVinInfoRes(vinInfo: VinInfoEntity?) {
        // The loading overlay is hidden before any check, so even a null or discarded reply stops
        // it.
        isShowLoading(false)
        Logger.instance.logWithTag("vin码回调--$vinInfo")
        if (vinInfo == null) return
        if (!paramAdapter.isSelectedTitle(getString2(R.string.vin_config))) {
            return
        }
        // The first package starts the list and each later one adds its VINs to it.
        mViewModel.paramListLiveData.value = if ((vinInfo.packageIndex ?: 1) <= 1) vinInfo.vinList
            else mViewModel.paramListLiveData.value.orEmpty() + vinInfo.vinList.orEmpty()
        // A missing or non-positive count, package count or package index ends paging after the
        // list update.
        val count = vinInfo.count ?: 0
        if (count <= 0) return
        val packageCount = vinInfo.packageCount ?: 0
        if (packageCount <= 0) return
        val packageIndex = vinInfo.packageIndex ?: 0
        if (packageIndex <= 0) return
        // 包索引向下执行
        if (vinInfo.packageCount !=
            vinInfo.packageIndex
        ) {
            // The next package is requested until the index reaches the count, e.g. with
            // packageCount 3, reply 1 asks for 2, reply 2 asks for 3, and reply 3 stops.
            val nextIndex = (vinInfo.packageIndex ?: 0) + 1
            BluetoothServiceProvider.sendData(
                this@BaseDeviceParamActivity, CommandCodec.buildFrame(
                    cmdId = DeviceCommand.CMD_000E_VIN_LIST.code,
                    data = CommandCodec.buildPackageQuery(nextIndex)
                )
            )
        }
    }

    /** vin设置回调
     * @param vinSetResult vin设置结果
     */
    fun handleVinSetRes(vinSetResult: VinSetResult?) {
        if (vinSetResult == null) return
        // The result's message is shown for both add and delete, whatever the outcome.
        showText(vinSetResult.message)
        if (isVinSaveAction) {  // 添加
            if (vinSetResult == VinSetResult.SUCCESS) {
                // The VIN is read from the dialog before it is dismissed and then added as a local
                // row, without re-reading the device list.
                val vin = addCarVinDialog?.getVin()
                addCarVinDialog?.dismissDialog()
                paramDetailAdapter.addData(
                    ParamInfo(
                        value = vin,
                        viewType = ParamType.VIN_CONFIG.code
                    )
                )
                // Scrolls to the new last row so the added VIN is visible.
                mBinding.rvDeviceDetail.scrollToPosition(paramDetailAdapter.data.size - 1)
            } else {
                // On failure the dialog stays open and its submit button is re-enabled for another
                // try.
                addCarVinDialog?.enableSubmit()
            }
        } else { // 删除
            if (vinSetResult == VinSetResult.SUCCESS) {
                // Uses the index saved by deleteListener; other rows are left as they are.
                paramDetailAdapter.removeAt(delVinPosition)
            }
        }
        // vin设置之后，清除结果
        bleViewModel.vinSetResult.setValue(null)
    }

    /** 计费模式判断结果
     * @param isLocalBilling 计费模式
     */
    fun handleBillingModelRes(isLocalBilling: Boolean?) {
        // Shows or hides the real-time warning category depending on isLocalBilling, passing the
        // entity built by the view model.
        paramAdapter.updateParamVisibility(
            getString2(R.string.real_time_warn),
            isLocalBilling,
            mViewModel.createBillingModelEntity()
        )
    }

    /**
     * 下拉加载订单记录
     */
    fun loadMoreOrderRecord() {
        // 如果在别的分类下，下拉加载不生效
        if (!paramAdapter.isSelectedTitle(getString2(R.string.error_record))) {
            return
        }
        // Without a cached record from handleOrderRecordRes there is no index to continue from, so
        // paging is switched off.
        if (paramDetailAdapter.orderRecord == null) {
            mBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        // 否则，进行正常数据加载
        val nextPackageIndex = (paramDetailAdapter.orderRecord?.currentPackageIndex ?: 0) + 1
        BluetoothServiceProvider.sendData(
            this@BaseDeviceParamActivity, CommandCodec.buildFrame(
                cmdId = DeviceCommand.CMD_0006_ORDER_RECORD.code,
                data = CommandCodec.buildOrderQuery(OrderRecordParam(packageIndex = nextPackageIndex))
            )
        )
    }

    // 本地空白布局
    private val detailVinEmptyBinding: ParamDetailVinEmptyBinding by lazy {
        // Inflated once on first use and reused each time the VIN category is shown.
        ParamDetailVinEmptyBinding.inflate(layoutInflater)
    }

    // 本地空白布局
    private val detailErrorRecordEmptyBinding: ParamDetailErrorRecordEmptyBinding by lazy {
        // Inflated once on first use and reused each time the error-record category is shown.
        ParamDetailErrorRecordEmptyBinding.inflate(layoutInflater)
    }

    /**
     * 恢复出厂设置
     */
    private fun restoreFactorySetDialog() {
        restoreFactorySetDialog?.dismiss()
        restoreFactorySetDialog = ConfirmDialog(this@BaseDeviceParamActivity).apply {
            setTitle(getString2(R.string.restore_factory_set))
            setMessage(getString2(R.string.restore_factory_set_msg))
            setCancelText(getString2(R.string.default_cancel))
            setConfirmText(getString2(R.string.default_confirm))
            setConfirmListener {
                // The reset is sent only when a device password is stored; it goes as the integer
                // value of that string, and with no stored password confirming does nothing.
                val oldPwd = AppSettings.Instance.devicePwd
                if (oldPwd.isNotEmpty()) {
                    // The log line masks the password.
                    Logger.instance.logWithTag("pwd=******", this@BaseDeviceParamActivity.TAG)
                    BluetoothServiceProvider.sendData(
                        byteDataArray =
                            CommandCodec.buildFrame(
                                cmdId = DeviceCommand.CMD_000A_FACTORY_RESET.code,
                                data =
                                    CommandCodec.intToBytes(oldPwd.toInt())
                            ),
                        activity = this@BaseDeviceParamActivity
                    )
                }
            }
        }
        restoreFactorySetDialog?.show()
    }

    /** 恢复出厂设置回调
     * @param result 恢复出厂设置的结果
     */
    fun handleRestoreFactoryRes(result: RestoreResult?) {
        if (result == null) return
        // On success the result is cleared from the shared view model, Bluetooth is disconnected,
        // and after the toast every activity except MainActivity is finished.
        if (result == RestoreResult.SUCCESS) {
            restoreFactorySetDialog?.dismiss()
            bleViewModel.restoreFactoryResult.setValue(null)
            // 恢复出厂设置之后，断开蓝牙连接
            BluetoothServiceProvider.disConnect()
            showText(result.description) {
                ActivityStack.Instance.finishOthers(MainActivity::class.java)
            }
        } else {
            showText(result.description)
        }
    }

    /**
     * 页面离开操作
     */
    fun pageBack() {
        // Leaving goes through the same unsaved-changes prompt as switching categories.
        checkShowSaveDialog(getString2(R.string.back_logout_text)) {
            finish()
        }
    }

    // 切换编辑状态
    @SuppressLint("NotifyDataSetChanged")
    fun switchEditState() {
        // Editing needs both a selected category and loaded detail rows.
        if (paramAdapter.data.isEmpty()) return
        if (paramDetailAdapter.data.isEmpty()) return
        if (!isEditState) {
            // 点击编辑操作   并备份集合数据，供退出编辑保存读数据使用
            setEditStateText(!isEditState)
            if (isEditState) {
                // The backup list holds the same ParamInfo objects, not copies, and is stored on
                // the category before prepareParamList works on the adapter's data.
                val newLists = mutableListOf<ParamInfo>()
                paramDetailAdapter.data.forEach {
                    newLists.add(it)
                }
                paramAdapter.data[paramAdapter.selectedPosition].onlyReadData = newLists
                mViewModel.prepareParamList(
                    paramAdapter.data[paramAdapter.selectedPosition],
                    paramDetailAdapter.data
                )
            }
        } else {
            // 开始判断编辑的参数是否合法
            if (!paramDetailAdapter.hasModifiedData()) {
                setEditStateText(!isEditState)
                val backupData = paramAdapter.data[paramAdapter.selectedPosition].onlyReadData
                if (backupData.isEmpty()) {
                    reloadData()
                } else {
                    backupData.forEach {
                        it.viewType = paramAdapter.data[paramAdapter.selectedPosition].readViewType
                    }
                    paramDetailAdapter.setList(backupData)
                }
                return
            }
            // When validation fails nothing is sent and edit mode stays on.
            val isQualified = mViewModel.checkParams(
                true, paramAdapter.getItem(paramAdapter.selectedPosition),
                paramDetailAdapter.data
            )
            if (isQualified) {
                // A save is sent only while connected, and its outcome arrives in
                // handleSaveParamRes.
                if (BluetoothServiceProvider.isConnected()) {
                    saveData()
                } else {
                    showText(getString2(R.string.bluetooth_un_connect_device))
                }
            }
        }
    }

    private fun showModifyPwdDialog() {
        modifyPasswordDialog?.dismissDialog()
        modifyPasswordDialog = ModifyPasswordDialog(this@BaseDeviceParamActivity)
        modifyPasswordDialog?.apply {
            // Both passwords are converted to integers for the command; the new one is kept in
            // tempNewPwd until the result arrives.
            setConfirmListener { oldPwd, newPwd ->
                tempNewPwd = newPwd
                BluetoothServiceProvider.sendData(
                    byteDataArray =
                        CommandCodec.buildFrame(
                            cmdId = DeviceCommand.CMD_0002_PWD_MODIFY.code,
                            data =
                                mViewModel.buildChangePasswordBytes(
                                    oldPwd.toInt(), newPwd.toInt()
                                )
                        ),
                    activity = this@BaseDeviceParamActivity
                )
            }
            modifyPasswordDialog?.show()
            // The keyboard is opened after the countdown, once the dialog is shown.
            CountdownFlows.countdown(1, 150, lifecycleScope) {
                modifyPasswordDialog?.showKeyboard()
            }
        }
    }

    // Holds the last new password sent, and is stored only when handleModifyPwdRes gets SUCCESS.
    private var tempNewPwd: String = ""

    /** 修改密码回调
     * @param result 修改密码的回调结果
     */
    fun handleModifyPwdRes(result: ModifyPwdResult?) {
        if (result == null) return
        if (result == ModifyPwdResult.SUCCESS) {
            // The stored password is what the factory-reset confirm later sends.
            AppSettings.Instance.setDevicePwd(tempNewPwd)
            modifyPasswordDialog?.dismissDialog()
            // 修改密码之后，断开蓝牙连接
            BluetoothServiceProvider.disConnect()
            showText(result.message) {
                ActivityStack.Instance.finishOthers(MainActivity::class.java)
            }
        } else {
            showText(result.message)
        }
    }

    /** 监听参数分类数据
     * @param paramList 各分类参数列表
     */
    fun refreshParamDetailList(paramList: List<ParamInfo>?) {
        // A null list is ignored, while an empty list clears the rows.
        if (paramList == null) return
        paramDetailAdapter.setList(paramList)
    }

    /**
     * 显示添加车辆vin码的dialog
     */
    fun showAddCarVinDialog() {
        addCarVinDialog?.dismissDialog()

        addCarVinDialog = AddCarVinDialog(this@BaseDeviceParamActivity).apply {
            showDialog()
            // A scan result is written straight into the dialog's input field.
            setInputCallback { etScanView ->
                scanService.startScan(
                    this@BaseDeviceParamActivity
                ) {
                    etScanView.setText(it)
                }
            }
            setVinCallback {
                // Marks the next VIN result as an add; handleVinSetRes then adds the row and
                // closes this dialog on success.
                isVinSaveAction = true
                BluetoothServiceProvider.sendData(
                    byteDataArray =
                        CommandCodec.buildFrame(
                            cmdId = DeviceCommand.CMD_000D_VIN_EDIT.code,
                            data =
                                CommandCodec.buildVinPacket(isAdd = true, vin = it)
                        ),
                    activity = this@BaseDeviceParamActivity
                )
            }
        }
    }
}
