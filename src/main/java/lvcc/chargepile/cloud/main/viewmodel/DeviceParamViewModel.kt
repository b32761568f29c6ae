/*
 * Turns a parameter category, chosen by comparing its title with localized strings, into a query
 * packet for the charging pile, and turns the device's replies into rows published on
 * paramListLiveData. A category entry from createDeviceParamEntities goes to buildParamCommand to
 * produce the bytes to send. The replies go through mergeQueryResults, which fills that category's
 * template rows from cmdParamData by matching paramId and decoding the hex values.
 * prepareParamList then switches the rows to edit view, and validateParams or hasModifiedData
 * decides whether an edit may be sent. A CMD_1017 reply sets enableLiveData, which later selects
 * the charge-mode template rows, so titles and this order of calls both matter.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.CmdParamData
import lvcc.chargepile.cloud.common.entity.DeviceParam
import lvcc.chargepile.cloud.common.entity.OrderRecordParam
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel
import unnamed.AccessMode
import unnamed.CommandCode
import unnamed.CommandCodec
import unnamed.Logger
import unnamed.ParamType as ParamCode
import unnamed.DeviceCommand as ParamCommand
import unnamed.ResourceUtils.getString
import unnamed.ToastUtil
import unnamed.formatDecimal
import unnamed.stripTrailingZeros

class DeviceParamViewModel : BaseViewModel() {

    /**
     * Passed to Logger.log as the log tag in handleRealTimeWarn.
     */
    val tag = "DeviceParamViewModel"

    /**
     * The single output of this class: every build, merge, prepare and real-time-warn path
     * replaces its value, and LiveData setValue must run on the main thread.
     */
    val paramListLiveData = MutableLiveData<List<ParamInfo>>()

    /**
     * Set from a CMD_1017 reply: true only when its hexValue is exactly "01".
     */
    val enableLiveData = MutableLiveData<Boolean>()

    /**
     * Created on first use and then shared by every call that looks up template rows.
     */
    private val cmdParamLazy = lazy { CmdParamData() }

    private val cmdParamData: CmdParamData
        get() = cmdParamLazy.value

    /**
     * Defaults to true until a CMD_1017 reply has set enableLiveData.
     */
    private val isEnabled: Boolean
        get() = enableLiveData.value ?: true


    /**
     * Used when a period is appended, so the new last period ends at 23:59 and leaves startTime
     * for the user to choose.
     */
    private fun createDefaultBillingParamInfo(): ParamInfo {
        //新增计费时段时的默认项
        return ParamInfo(
            paramName = getString(R.string.billing_model),
            viewType = ParamCode.BILLING_MODEL_EDIT.code,
            endTime = "23:59"
        )
    }


    /**
     * 检查参数列表是否有空值
     */
    fun validateParams(titleEntity: DeviceParam, list: MutableList<ParamInfo>): Boolean {

        // An empty list fails, so nothing is sent.
        if (list.isEmpty()) return false

        try {
            //特殊校验电费,服务费
            if (titleEntity.title == getString(R.string.billing_model)) {
                for (paramInfo in list) {
                    if (paramInfo.startTime.isNullOrEmpty() || paramInfo.endTime.isNullOrEmpty()) {
                        ToastUtil.showWarning(getString(R.string.select_time_tip))
                        return false
                    }

                    if (paramInfo.electricityBill.isNullOrEmpty()) {
                        ToastUtil.showWarning(getString(R.string.input_electricity_fee))
                        return false
                    }
                    if (paramInfo.serviceFee.isNullOrEmpty()) {
                        ToastUtil.showWarning(getString(R.string.input_service_fee))
                        return false
                    }

                }

                return true
            }


            // Other categories check only free-input rows, those without paramOption, so option
            // rows pass even when value is empty.
            list.forEach { bean ->
                //筛选出有未填的输入选项
                if (bean.paramOption.isNullOrEmpty()) {
                    if (bean.value.isNullOrEmpty()) {
                        ToastUtil.showWarning("请输入" + bean.paramName)
                        return false
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A list that can't be checked is not sent.
            return false
        }

        return true
    }


    /**
     * 计费模型
     */
    fun createBillingModelEntity(): DeviceParam {
        // Starts with no rows. Its edit and read view types differ, so prepareParamList and
        // mergeQueryResults display the rows differently.
        return DeviceParam(
            title = getString(R.string.billing_model),
            queryCmd = ParamCommand.CMD_0008_BILLING_MODEL_QUERY,
            setCmd = ParamCommand.CMD_0007_BILLING_MODEL_SET,
            paramList = ArrayList(),
            editViewType = ParamCode.BILLING_MODEL_EDIT.code,
            readViewType = ParamCode.BILLING_MODEL.code
        )
    }

    /**
     * Returns the bytes to send, or null when there is nothing to send. That is the case for
     * other-set, which is answered locally, and for an unknown title, which maps to an empty list.
     * Billing, VIN and error-record categories return their own packets directly and skip the
     * param-id encoding.
     */
    fun buildParamCommand(paramEntity: DeviceParam): ByteArray? {
        val paramList: List<ParamInfo>? =
            when (paramEntity.title) {
                getString(R.string.device_param) -> cmdParamData.deviceParamList
                getString(R.string.network_param) -> cmdParamData.networkParamList
                getString(R.string.module_param) -> cmdParamData.moduleParamList
                getString(R.string.electricity_meter_param) -> cmdParamData.electricMeterParamList
                getString(R.string.charge_info) -> cmdParamData.chargeParamList
                getString(R.string.version_info) -> cmdParamData.versionParamList

                //其他设置
                getString(R.string.other_set) -> {
                    // Other-set has no device query, so its local rows are published right away.
                    paramListLiveData.value = createOtherSetParams()
                    null
                }

                getString(R.string.real_time_warn) -> {
                    // Real-time warning queries only the single CMD_1016 id.
                    mutableListOf(ParamInfo(paramId = CommandCode.CMD_1016.code))
                }

                //计费模型
                getString(R.string.billing_model) -> {
                    return CommandCodec.buildDefaultPacket()
                }

                //充电模式
                getString(R.string.charge_mode) -> {
                    // Which charge-mode ids are queried depends on the last CMD_1017 state,
                    // through isEnabled.
                    cmdParamData.getChargeModeParamList(isEnabled)
                }

                getString(R.string.vin_config) -> {
                    return CommandCodec.buildPackageQuery(1)
                }
                //充电错误记录
                getString(R.string.error_record) -> {
                    return CommandCodec.buildOrderQuery(
                        OrderRecordParam(packageIndex = 1)
                    )
                }


                else -> ArrayList()
            }


        if (paramList == null) return null

        // Encodes the paramIds of the template rows into one query packet.
        return if (paramList.isEmpty()) null else CommandCodec.buildParamIdList(paramList)
    }

    /**
     * Packs 8 bytes: old password, then new password, 4 bytes each with the most significant byte
     * first. For example, oldPwd 1 and newPwd 2 give 00 00 00 01 00 00 00 02.
     */
    fun buildChangePasswordBytes(oldPwd: Int, newPwd: Int): ByteArray {
        ByteBuffer.allocate(8).apply {
            order(ByteOrder.BIG_ENDIAN) // 确保使用大端字节序
            putInt(oldPwd)
            putInt(newPwd)
        }.let {
            return it.array()
        }

    }


    /**
     * Sets rows to the category's edit view type before editing. A null list publishes null for
     * billing and an empty list for other categories.
     */
    fun prepareParamList(paramEntity: DeviceParam, list: MutableList<ParamInfo>?) {
        //计费模型需要特殊处理
        if (paramEntity.title == getString(R.string.billing_model)) {
            // A single billing row with hasEntityData false means no real period yet, so it
            // becomes a full-day period.
            if (list?.size == 1) {
                list[0].takeIf {
                    it.hasEntityData == false
                }?.apply {
                    startTime = "00:00"
                    endTime = "23:59"
                }
            }
            list?.forEach {
                it.viewType = paramEntity.editViewType
            }

            paramListLiveData.value = list

            return
        }


        // Outside billing, rows with AccessMode.ONLY_READ are left out of the edit list.
        val paramList = ArrayList<ParamInfo>()
        list?.forEach {
            if (it.type != AccessMode.ONLY_READ) {
                it.viewType = paramEntity.editViewType
                paramList.add(it)
            }
        }

        paramListLiveData.value = paramList
    }


    /**
     * 新数据和旧数据合并 以旧数据的参数名字排列
     */
    fun mergeQueryResults(paramEntity: DeviceParam, list: List<ParamInfo>?) {

        // Fills the category's template rows with values from the reply rows matched by paramId,
        // then publishes the template rows in their own order.
        try {
            //计费模型需要特殊处理
            if (paramEntity.title == getString(R.string.billing_model)) {
                // Billing reply rows are published as they are, with no template.
                paramListLiveData.value = list
                return
            }

            //所有需要显示的参数
            val paramList: List<ParamInfo> =
                when (paramEntity.title) {
                    getString(R.string.device_param) -> cmdParamData.deviceParamList
                    getString(R.string.network_param) -> cmdParamData.networkParamList
                    getString(R.string.module_param) -> cmdParamData.moduleParamList
                    getString(R.string.electricity_meter_param) -> cmdParamData.electricMeterParamList
                    getString(R.string.charge_info) -> cmdParamData.chargeParamList
                    getString(R.string.version_info) -> cmdParamData.versionParamList

                    //其他设置
                    getString(R.string.other_set) -> createOtherSetParams()

                    getString(R.string.real_time_warn) -> {
                        mutableListOf(ParamInfo(paramId = CommandCode.CMD_1016.code))
                    }

                    //充电模式
                    getString(R.string.charge_mode) -> {
                        cmdParamData.getChargeModeParamList(isEnabled)
                    }

                    else -> ArrayList()
                }



            //没有数据直接返回
            if (list.isNullOrEmpty()) {
                // Without replies, the template rows are published unchanged.
                paramListLiveData.value = paramList
                return
            }



            // For each template row, the first reply row with the same paramId wins. Setting
            // readViewType here undoes the edit view set by prepareParamList.
            paramList.forEach { paramBean ->
                paramBean.viewType = paramEntity.readViewType

                for (queryParamBean in list) {
                    //充电模式
                    if (queryParamBean.paramId == CommandCode.CMD_7001.code || queryParamBean.paramId == CommandCode.CMD_7002.code || queryParamBean.paramId == CommandCode.CMD_7003.code) {
                        // The charge-mode ids 7001 to 7003 copy value as it is, without decoding
                        // hexValue.
                        if (paramBean.paramId == queryParamBean.paramId) {
                            paramBean.value = queryParamBean.value
                            paramBean.result = queryParamBean.value
                            break
                        }
                    } else
                        if (paramBean.paramId == queryParamBean.paramId) {

                            //筛选出输入
                            if (paramBean.paramOption.isNullOrEmpty()) {
                                // Scaled values divide the hex number by scale, and temperatures
                                // then subtract 50. For example, hex "01F4" is 500, and 500 / 10
                                // gives 50.0, or 0.0 for a temperature, before formatting.
                                if (paramBean.scale > 1) {
                                    paramBean.value = if (paramBean.isTemperature == true) {
                                        (queryParamBean.hexValue.toInt(16)
                                                .toDouble() / paramBean.scale - 50)
                                            .toString()
                                            .formatDecimal(4)
                                            .stripTrailingZeros()
                                    } else {
                                        (queryParamBean.hexValue.toInt(16)
                                                .toDouble() / paramBean.scale)
                                            .toString()
                                            .formatDecimal(4)
                                            .stripTrailingZeros()
                                    }
                                } else {
                                    // Parsed as a Long, so "FFFFFFFF" gives 4294967295 instead of
                                    // failing as an Int. Text that is not hex throws, and the
                                    // catch below then leaves the old list published.
                                    paramBean.value = queryParamBean.hexValue.toLong(16).toString()
                                }

                            } else {
                                // Rows with options keep the raw code as a "0x"-prefixed string.
                                paramBean.value = "0x" + queryParamBean.hexValue
                            }

                            paramBean.hexValue = queryParamBean.hexValue
                            paramBean.result = paramBean.value

                            if (queryParamBean.paramId == CommandCode.CMD_1017.code) {
                                // Only the exact text "01" enables, so "1" or "0001" gives false.
                                enableLiveData.value = queryParamBean.hexValue == "01"
                            }

                            //特殊处理实时预警参数
                            if (queryParamBean.paramId == CommandCode.CMD_1016.code) {
                                // handleRealTimeWarn publishes its own list. Because forEach is
                                // inline, this return leaves mergeQueryResults entirely and skips
                                // the publish at the end.
                                handleRealTimeWarn(queryParamBean)
                                return
                            }


                            break
                        }

                }
            }

            paramListLiveData.value = paramList
        } catch (e: Exception) {
            // On any exception only the stack trace is printed, and paramListLiveData keeps its
            // previous value.
            e.printStackTrace()
        }
    }


    /**
     * Gives the eleven categories shown. Their titles must match the when branches in
     * buildParamCommand and mergeQueryResults. Only the device, module and electricity-meter
     * entries leave isEditable at its default. Billing is made separately by
     * createBillingModelEntity.
     */
    fun createDeviceParamEntities(): MutableList<DeviceParam> {
        return mutableListOf(
            DeviceParam(
                title = getString(R.string.device_param),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET
            ),
            DeviceParam(
                title = getString(R.string.network_param),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false
            ),

            DeviceParam(
                title = getString(R.string.module_param),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET
            ),
            DeviceParam(
                title = getString(R.string.electricity_meter_param),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET
            ),
            DeviceParam(
                title = getString(R.string.version_info),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false,
                readViewType = ParamCode.VERSION_INFO.code
            ),
            DeviceParam(
                title = getString(R.string.other_set),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false,
                readViewType = ParamCode.OTHER_SET.code
            ),
            DeviceParam(
                title = getString(R.string.charge_info),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false,
            ),
            DeviceParam(
                title = getString(R.string.real_time_warn),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false,
                readViewType = ParamCode.REAL_TIME_WARN.code
            ),
            DeviceParam(
                title = getString(R.string.charge_mode),
                queryCmd = ParamCommand.CMD_0004_DEVICE_PARAM_QUERY,
                setCmd = ParamCommand.CMD_0003_DEVICE_PARAM_SET,
                isEditable = false,
            ),
            // VINs: listed in packages by 0x000E, added and deleted one at a time by 0x000D.
            DeviceParam(
                title = getString(R.string.vin_config),
                queryCmd = ParamCommand.CMD_000E_VIN_LIST,
                setCmd = ParamCommand.CMD_000D_VIN_EDIT,
                isEditable = false,
                readViewType = ParamCode.VIN_CONFIG.code
            ),
            DeviceParam(
                title = getString(R.string.error_record),
                queryCmd = ParamCommand.CMD_0006_ORDER_RECORD,
                setCmd = ParamCommand.CMD_0006_ORDER_RECORD,
                isEditable = false,
                readViewType = ParamCode.ERROR_RECORD.code
            )


        )
    }


    /**
     * Edits billing periods in place and returns the same list.
     */
    fun updateDetailList(
        detailList: MutableList<ParamInfo>,
        isAdd: Boolean,
        position: Int
    ): MutableList<ParamInfo> {

        // Adding clears the end time of the row at position and always appends the default row at
        // the end.
        if (isAdd) {
            detailList[position].endTime = ""

            detailList.add(createDefaultBillingParamInfo())
        } else {
            // On removal, a removed last row passes 23:59 to the new last row. Otherwise the row
            // that moves into position takes the removed row's start. For example, 00:00-08:00,
            // 08:00-18:00, 18:00-23:59 with index 1 removed becomes 00:00-08:00, 08:00-23:59.
            val isLast: Boolean = position == detailList.size - 1

            val startTime = detailList[position].startTime


            detailList.removeAt(position)

            if (isLast) {
                detailList[detailList.size - 1].endTime = "23:59"
            } else {
                if (detailList.size > position) {
                    detailList[position].startTime = startTime
                }
            }
        }

        return detailList
    }


    /**
     * 检测下编辑过数据没 才能设置给设备
     */
    fun hasModifiedData(list: MutableList<ParamInfo>): Boolean {
        // True as soon as any row has isModifyData true. A null flag counts as unmodified, and an
        // empty list gives false.
        if (list.isEmpty()) return false

        for (paramInfo in list) {
            if (paramInfo.isModifyData == true) {
                Logger.log("编辑过: ${paramInfo.startTime} isModifyData=${paramInfo.isModifyData}")
                return true
            }
        }

        return false
    }

    /**
     * 检测下数据
     */
    fun checkParams(
        isShowTip: Boolean,
        titleEntity: DeviceParam,
        list: MutableList<ParamInfo>
    ): Boolean {
        // Either full validation with warnings or only the silent modified check, never both
        // together.
        return if (isShowTip) validateParams(titleEntity, list) else hasModifiedData(list)
    }


    /**
     * Two local rows, with no paramId, that are not read from the device.
     */
    private fun createOtherSetParams(): MutableList<ParamInfo> {

        val paramCode = ParamCode.OTHER_SET

        return mutableListOf(
            ParamInfo(
                paramName = getString(R.string.modify_pwd),
                viewType = paramCode.code
            ),
            ParamInfo(
                paramName = getString(R.string.restore_factory_set),
                viewType = paramCode.code
            )
        )
    }


    /**
     * Publishes only those warning options whose bit is set in the reply. For example, hex "05" is
     * binary 101, which shows options 0 and 2.
     */
    private fun handleRealTimeWarn(queryParamBean: ParamInfo) {

        try {
            val list = ArrayList<ParamInfo>()

            //隐藏无用的 预警标志
            val options = cmdParamData.realTimeWarnOption()

            for ((index, paramInfo) in options.withIndex()) {
                // Parsed through Long, so 8-digit hex values above 7FFFFFFF do not throw, and
                // toInt keeps the low 32 bits.
                val value = queryParamBean.hexValue.toLong(16).toInt()
                val isShow = value.isBitSet(index)

                Logger.log("$index ${paramInfo.paramName},是否显示：$isShow", tag)

                if (isShow) {
                    list.add(paramInfo)
                }
            }

            // With no bit set, one placeholder row marked hasEntityData false is published, so the
            // list is never empty.
            if (list.isEmpty()) {
                list.add(
                    ParamInfo(
                        viewType = ParamCode.REAL_TIME_WARN.code,
                        hasEntityData = false
                    )
                )
            }

            paramListLiveData.value = list

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shifts the value right without the sign and tests the lowest bit. For example, binary 1000
     * with index 3 gives 1, which is true.
     */
    private fun Int.isBitSet(index: Int): Boolean {
        return (this ushr index) and 1 == 1
    }


}
