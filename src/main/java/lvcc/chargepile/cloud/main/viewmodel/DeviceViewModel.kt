/*
 * Decodes Bluetooth replies from a charger and publishes the results to a shared
 * BluetoothViewModel. dispatchResponse is the only public entry. It launches on viewModelScope,
 * switches on the reply's command code and hands the reply to a private parser. Each parser reads
 * fixed byte offsets from contentBytes, turns fields into hex text and then integers, and calls
 * setValue on one of the Bluetooth view model's fields. Parameter-query replies pass through a
 * chain of matchers that stops at the first one claiming the list. Exceptions are caught and
 * printed, so a malformed reply ends its handler without throwing.
 */
package lvcc.chargepile.cloud.main.viewmodel

import androidx.lifecycle.viewModelScope
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.AppointmentStateRes
import lvcc.chargepile.cloud.common.entity.BleSaveParamResEntity
import lvcc.chargepile.cloud.common.entity.BluetoothResponseEntity
import lvcc.chargepile.cloud.common.entity.ChargeOperateRes
import lvcc.chargepile.cloud.common.entity.OTAStreamEntity
import lvcc.chargepile.cloud.common.entity.OrderRecordRes
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.common.entity.QueryPwdResEntity
import lvcc.chargepile.cloud.common.entity.VinInfoEntity
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

import unnamed.ActivityStack
import unnamed.AppointmentStatus
import unnamed.AuthResult
import unnamed.CommandCodec as ByteUtils
import unnamed.ChargeState
import unnamed.ChargeType
import unnamed.ChargeType2
import unnamed.ChargerFaultMessages
import unnamed.CommandCode
import unnamed.DeviceCommand
import unnamed.Logger
import unnamed.ParamType as ParamCategory
import unnamed.PasswordResult
import unnamed.QueryResult
import unnamed.QueryStatus
import unnamed.ResourceUtils
import unnamed.ResultCode
import unnamed.RestoreResult
import unnamed.TimeUtils

/**
 * 设备参数
 */
class DeviceViewModel : BaseViewModel() {

    val TAG = "DeviceViewModel"
    /**
     * Resolved on first use through AppViewModel.getViewModel and cast. Every handler below writes
     * its result here, so whatever observes that BluetoothViewModel instance receives the decoded
     * replies.
     */
    private val bluetoothVm by lazy { AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel }
    /**
     * Used only by handleChargeOperate, to turn the two-byte start-failure code into the
     * startChargeFail value.
     */
    private val parser by lazy { ChargerFaultMessages() }

    /**
     * Reply layout: byte 0 is the entry count. Each entry then has a 2-byte id, a 1-byte result, a
     * 1-byte length L and L content bytes, so one entry takes L + 4 bytes. For example, with a
     * count of 2 and a first length of 3, the first content is bytes 5..7 and the second entry
     * starts at byte 8. The result byte is only logged. If the bytes run out, sliceArray throws
     * and the entries read so far are returned.
     */
    private fun parseParamList(res: BluetoothResponseEntity): List<ParamInfo> {
        val paramList = mutableListOf<ParamInfo>()
        try {
            // One byte parsed base 16, so the count is 0..255. A count of 0 returns an empty list.
            val paramCount = ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(0..0)).toInt(16)
            Logger.log("指令数量" + paramCount, TAG)
            var startIndex = 1
            for (index in 0 until paramCount) {
                val paramName = ByteUtils.toHex(res.contentBytes?.sliceArray(startIndex..(startIndex + 1)))
                val paramResult = ByteUtils.toHex(res.contentBytes?.sliceArray(startIndex + 2..startIndex + 2))
                val paramLength =
                    ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(startIndex + 3..startIndex + 3))
                // The range is exclusive (`until`), so it takes exactly L bytes. A length of 0
                // gives an empty content array.
                val bytesParamContent = res.contentBytes?.sliceArray(
                    startIndex + 4 until paramLength.toInt(16) + startIndex + 4
                )
                // Advances past the id (2), result (1), length (1) and content (L) bytes to the
                // next entry's first byte.
                startIndex += paramLength.toInt(16) + 4
                Logger.log(
                    "开始位置： " + startIndex + "  第" + (index + 1) + "个参数 " + paramName + " 结果=" + paramResult + " 长度=" + paramLength
                            + " 内容十六进制=" + ByteUtils.toHex(bytesParamContent)
                            + " 参数内容解析后：" + ByteUtils.toPaddedHex(bytesParamContent), TAG
                )

                // The "0x" prefix is what the handlers below compare with CommandCode codes. value
                // holds hexValToString of the content, while hexValue keeps the hex text that the
                // handlers parse as numbers.
                val info = ParamInfo(
                    paramId = "0x" + paramName,
                    paramValue = ByteUtils.hexToString(ByteUtils.toHex(bytesParamContent)),
                    hexValue = ByteUtils.toHex(bytesParamContent)
                )
                paramList.add(info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return paramList

    }


    /**
     * Null or empty content gives null, and so does any code that is not one of the three
     * PasswordResult codes. The CMD_0002 branch publishes that null as it is.
     */
    private fun parsePwdResult(content: String?): PasswordResult? {
        return if (content.isNullOrEmpty()) {
            null
        } else when (content) {
            PasswordResult.SUCCESS.code -> {
                PasswordResult.SUCCESS
            }

            PasswordResult.FAIL.code -> {
                PasswordResult.FAIL
            }

            PasswordResult.ID_INVALID.code -> {
                PasswordResult.ID_INVALID
            }

            else -> {
                null
            }
        }

    }

    /**
     * Layout: byte 0 is the count, then fixed 3-byte entries (2-byte id, 1-byte result). The
     * result is success only if every entry's result is "01". A null reply, a count of 0 or a
     * parse exception all give null.
     */
    private fun parseSaveParamResult(res: BluetoothResponseEntity?): BleSaveParamResEntity? {
        if (null == res) return null
        try {
            val paramCount = ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(0..0)).toInt(16)

            if (paramCount == 0) return null

            var startIndex = 1
            for (index in 0 until paramCount) {

                val paramName = ByteUtils.toHex(res.contentBytes?.sliceArray(startIndex..(startIndex + 1)))
                val paramResult = ByteUtils.toHex(res.contentBytes?.sliceArray(startIndex + 2..startIndex + 2))

                // These entries carry no length or content, unlike parseParamList, so the step is
                // always 3. Entries sit at bytes 1..3, 4..6 and so on.
                startIndex += 3


                //结果返回成功
                if (paramResult == "01") continue else {
                    // Stops at the first entry not marked "01" and reports its id. Later entries
                    // are not examined.
                    return BleSaveParamResEntity("0x$paramName", false)
                }

            }
            return BleSaveParamResEntity(isSuccess = true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Bytes 4..7 hold the start offset and bytes 8..11 the length of the requested OTA chunk. Each
     * is read as hex and parsed base 16; bytes 0..3 are not read. For example, a start field of
     * 0x1000 publishes startIndex 4096. toInt(16) accepts at most 7FFFFFFF, so a larger field
     * throws, is caught, and otaStream is left unchanged.
     */
    private fun handleOtaData(entity: BluetoothResponseEntity) {
        try {
            val startByte =
                ByteUtils.toHex(entity.contentBytes?.sliceArray(4..7))
            val dataLength =
                ByteUtils.toHex(entity.contentBytes?.sliceArray(8..11))
            Logger.log(
                "OTA数据传输：数据起始位置：" + startByte.toInt(16) + "  数据长度十进制： " + dataLength.toInt(16)
                        + "  数据长度十六进制" + dataLength + " ", TAG
            )
            bluetoothVm.otaStream.setValue(
                OTAStreamEntity(
                    startIndex = startByte.toInt(16).toLong(),
                    dataLength = dataLength.toInt(16).toLong()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the factory-reset reply. Null or empty content publishes null, the two known codes
     * map to themselves, and any other non-empty code publishes FAIL. This differs from
     * parsePwdResult, which turns unknown codes into null.
     */
    private fun handlePwdVerifyResult(content: String?) {
        bluetoothVm.restoreFactoryResult.setValue(
            if (content.isNullOrEmpty()) {
                null
            } else {
                when (content) {
                    RestoreResult.SUCCESS.code -> {
                        RestoreResult.SUCCESS
                    }

                    RestoreResult.DEVICE_PWD_ERROR.code -> {
                        RestoreResult.DEVICE_PWD_ERROR
                    }

                    else -> {
                        RestoreResult.FAIL
                    }
                }

            }
        )
    }

    /**
     * Byte 0 is the query result and bytes 1..4 hold the password as a 4-byte number. On success
     * the number is written in decimal and left-padded with zeros to six characters, so 0x3039 =
     * 12345 becomes "012345". padStart only pads, so values with more than six digits are kept
     * whole. Any other result code publishes FAIL with no password.
     */
    private fun handlePwdQuery(entity: BluetoothResponseEntity) {
        try {
            val result = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(0..0))
            val password = ByteUtils.toHex(entity.contentBytes?.sliceArray(1..4))

            if (result == QueryResult.SUCCESS.code) {
                val pwd = password.toInt(16).toString().padStart(6, '0')
                bluetoothVm.queryPwdResult.setValue(
                    QueryPwdResEntity(
                        res = QueryResult.SUCCESS, password = pwd
                    )
                )
            } else {
                bluetoothVm.queryPwdResult.setValue(
                    QueryPwdResEntity(
                        res = QueryResult.FAIL
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Handles the VIN edit reply. The reply must have at least two bytes; byte 1 is the result and
     * byte 0 is not read. A null or shorter reply publishes null, and an unrecognised result code
     * publishes FAIL.
     */
    private fun handleStatusResult(
        entity: BluetoothResponseEntity
    ) {
        bluetoothVm.vinSetResult.setValue(
            if (entity.contentBytes != null && (entity.contentBytes?.size
                    ?: 0) > 1
            ) {
                when (ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(1..1))) {
                    AuthResult.SUCCESS.code -> {
                        AuthResult.SUCCESS
                    }

                    AuthResult.FAIL.code -> {
                        AuthResult.FAIL
                    }

                    AuthResult.FAIL_FULL.code -> {
                        AuthResult.FAIL_FULL
                    }

                    AuthResult.FAIL_INVALID.code -> {
                        AuthResult.FAIL_INVALID
                    }

                    AuthResult.FAIL_NO_PERMISSION.code -> {
                        AuthResult.FAIL_NO_PERMISSION
                    }

                    else -> {
                        AuthResult.FAIL
                    }
                }
            } else {
                null
            }
        )
    }

    /**
     * Byte 0 is not read. Bytes 1..4 are the total VIN count, the package count, this package's
     * index and the number of VINs in this packet. Each VIN is 17 bytes decoded as UTF-8, starting
     * at byte 5.
     */
    private fun handleVinList(entity: BluetoothResponseEntity) {
        val vinEntity = VinInfoEntity()
        try {
            vinEntity.count = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(1..1)).toInt(16)
            vinEntity.packageCount = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(2..2)).toInt(16)
            vinEntity.packageIndex = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(3..3)).toInt(16)
            vinEntity.currentCount = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(4..4)).toInt(16)

            // VIN i occupies bytes 5 + 17·i through 21 + 17·i. With currentCount 2 that is 5..21
            // and 22..38, so the reply needs at least 39 bytes. A shorter reply throws inside the
            // loop and vinInfo is not updated.
            var startIndex = 5
            val vinList = mutableListOf<ParamInfo>()

            Logger.log(
                "VIN数量" + (vinEntity.currentCount ?: 0) + "  指令内容长度： " + entity.contentBytes?.size +
                        " 当前索引：" + startIndex, TAG
            )

            for (index in 0 until (vinEntity.currentCount ?: 0)) {
                val vinBytes = entity.contentBytes?.sliceArray(startIndex..startIndex + 16)
                val vin = vinBytes?.let { it -> String(it, StandardCharsets.UTF_8) } ?: ""
                val vinInfo = ParamInfo(
                    paramValue = vin,
                    paramCategory = ParamCategory.VIN_CONFIG.code
                )
                vinList.add(vinInfo)
                startIndex += 17
            }

            vinEntity.vinList = vinList

            bluetoothVm.vinInfo.setValue(vinEntity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bytes 1..4 give the total record count, the package count, the current package and the
     * number of records in this packet. Each record takes 18 bytes: a 4-byte start time, a 4-byte
     * end time, 8 bytes that are skipped, and a 2-byte end code. With this layout the first record
     * is bytes 5..22 and the second 23..40. The list is published to writtenParamInfos.
     */
    private fun handleOrderRecords(entity: BluetoothResponseEntity) {
        val paramList = mutableListOf<ParamInfo>()
        try {
            val totalCount = ByteUtils.toHex(entity.contentBytes?.sliceArray(1..1)).toInt(16)
            val packageCount = ByteUtils.toHex(entity.contentBytes?.sliceArray(2..2)).toInt(16)
            val currentPackage = ByteUtils.toHex(entity.contentBytes?.sliceArray(3..3)).toInt(16)
            val currentCount = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(4..4)).toInt(16)
            var startIndex = 5
            Logger.log(
                "总订单数量:" + totalCount + "  当前查询的订单数量：" + currentCount + " 总分包数量：" + packageCount + " 当前分包：" + currentPackage,
                TAG
            )
            for (index in 0 until currentCount) {
                val startTime =
                    ByteUtils.toHex(entity.contentBytes?.sliceArray(startIndex..startIndex + 3))
                startIndex += 4
                val endTime =
                    ByteUtils.toHex(entity.contentBytes?.sliceArray(startIndex..startIndex + 3))
                // Moves past the 4-byte end time and the 8 bytes that follow it, landing on the
                // end code. From a record start s, the end code is at s+16..s+17.
                startIndex += 12
                val endCode =
                    ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(startIndex..startIndex + 1))
                startIndex += 2

                // Times are in seconds and are multiplied by 1000 for TimeUtils. The field goes
                // through toInt first, so values above 7FFFFFFF throw and the whole packet is
                // dropped.
                val startTimeText =
                    TimeUtils.format(startTime.toInt(16).toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
                val endTimeText =
                    TimeUtils.format(endTime.toInt(16).toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
                Logger.log(
                    "开始位置： " + startIndex + "  第" + (index + 1) + "个 开始时间：" + startTimeText + " 结束时间：" + endTimeText + " 结束代码：" + endCode,
                    TAG
                )

                // Only the first record of each packet carries the OrderRecordRes totals, so the
                // page counters appear once per packet.
                paramList.add(
                    ParamInfo(
                        hexValue = endCode,
                        startTime = startTimeText,
                        endTime = endTimeText,
                        paramCategory = ParamCategory.ERROR_RECORD.code,
                        orderRecordRes = if (index == 0) OrderRecordRes(
                            totalCount,
                            packageCount,
                            currentPackage
                        ) else null
                    )
                )
            }
            bluetoothVm.writtenParamInfos.setValue(paramList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts only a 10-byte reply; any other size, including null content, publishes null. Byte 0
     * is the query status, byte 1 the appointment state, bytes 2..5 the start time and bytes 6..9
     * the end time, both in seconds.
     */
    private fun handleAppointmentState(entity: BluetoothResponseEntity) {
        try {
            if (entity.contentBytes?.size == 10) {
                val code = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(0..0))
                val state = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(1..1))
                val startTime =
                    ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(2..5))

                val endTime =
                    ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(6..9))

                // Inside apply, the names state, startTime and endTime refer to the local vals, so
                // the properties must be written through `this.`. An unknown status or state code
                // leaves that field null, but the times are still set.
                val device = AppointmentStateRes().apply {
                    res = when (code) {
                        QueryStatus.SUCCESS.code -> QueryStatus.SUCCESS
                        QueryStatus.FAIL.code -> QueryStatus.FAIL
                        QueryStatus.NOT_SUPPORT.code -> QueryStatus.NOT_SUPPORT
                        else -> null
                    }
                    this.state = when (state) {
                        AppointmentStatus.NOT_APPOINTMENT.code -> AppointmentStatus.NOT_APPOINTMENT
                        AppointmentStatus.APPOINTMENT_WAIT.code -> AppointmentStatus.APPOINTMENT_WAIT
                        AppointmentStatus.CHARGING.code -> AppointmentStatus.CHARGING
                        else -> null
                    }
                    this.startTime = startTime.toInt(16).toLong() * 1000
                    // Same seconds-to-milliseconds scaling as the start time; multiplying by 1000L
                    // makes the result Long.
                    this.endTime = endTime.toInt(16) * 1000L
                }
                bluetoothVm.appointmentState.setValue(device)
            } else {
                bluetoothVm.appointmentState.setValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Byte 0 selects which result stream is updated, byte 1 is the result code, and bytes 2..3 are
     * a start-failure code passed to lookupStartFault.
     */
    private fun handleChargeOperate(entity: BluetoothResponseEntity) {
        try {
            val chargingMode = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(0..0))
            val code = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(1..1))
            val level = ByteUtils.toPaddedHex(entity.contentBytes?.sliceArray(2..3))

            // A result code outside these six exits the handler through `return`, so no result
            // stream is updated.
            val device = when (code) {
                ResultCode.SUCCESS.code -> {
                    ResultCode.SUCCESS
                }
                ResultCode.FAIL.code -> {
                    ResultCode.FAIL
                }
                ResultCode.PWD_FAIL.code -> {
                    ResultCode.PWD_FAIL
                }
                ResultCode.APPOINTMENT_TIME_FAIL.code -> {
                    ResultCode.APPOINTMENT_TIME_FAIL
                }
                ResultCode.NOT_RECHARGEABLE.code -> {
                    ResultCode.NOT_RECHARGEABLE
                }
                ResultCode.NOT_SUPPORT.code -> {
                    ResultCode.NOT_SUPPORT
                }
                else -> return
            }

            // The failure code is parsed base 16, written in decimal and parsed back, which yields
            // the same number; 0x0102 gives 258.
            val res = ChargeOperateRes(
                res = device, startChargeFail = parser.lookupStartFault(
                    level.toInt(16).toString().toInt()
                )
            )
            // A mode byte matching none of these four codes drops the result without publishing
            // it.
            when (chargingMode) {
                ChargeType2.PWD_CHARGE.code -> bluetoothVm.startResult.setValue(res)
                ChargeType2.APPOINTMENT_CHARGE.code -> bluetoothVm.appointmentResult.setValue(res)
                ChargeType2.CANCEL_APPOINTMENT_CHARGE.code -> bluetoothVm.cancelAppointmentResult.setValue(res)
                ChargeType2.STOP_CHARGE.code -> bluetoothVm.stopResult.setValue(res)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the work-status hex text to ChargeState. Null input or an unknown code gives null.
     */
    private fun parseWorkStatus(res: String?): ChargeState? {
        return res?.let {
            return when (res) {
                ChargeState.IDLE.code -> {
                    ChargeState.IDLE
                }
                ChargeState.PLUGGED_IN.code -> {
                    ChargeState.PLUGGED_IN
                }
                ChargeState.STARTING.code -> {
                    ChargeState.STARTING
                }
                ChargeState.CHARGING.code -> {
                    ChargeState.CHARGING
                }
                ChargeState.DEVICE_FAULT.code -> {
                    ChargeState.DEVICE_FAULT
                }
                ChargeState.DEVICE_UPGRADING.code -> {
                    ChargeState.DEVICE_UPGRADING
                }
                ChargeState.DEVICE_SHUTDOWN.code -> {
                    ChargeState.DEVICE_SHUTDOWN
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Claims the list only when its single entry is CMD_101C, and publishes that entry's status to
     * resultState.
     */
    private fun handleSingleWorkingParam(list: List<ParamInfo>): Boolean {
        if (list.size == 1) {
            val resultState =
                list.filter { it.paramId == CommandCode.CMD_101C.code }
            if (resultState.size == 1) {
                val res = parseWorkStatus(list[0].hexValue)
                bluetoothVm.resultState.setValue(res)
                return true
            }
        }
        return false
    }

    /**
     * Claims a single CMD_101B entry and publishes the charge mode, which is null for an unknown
     * code. While DeviceParamActivity is on the activity stack it returns false, so dispatchParams
     * keeps going. The next two matchers reject a one-entry list with this id, so the entry is
     * also published to paramInfos.
     */
    private fun handleChargeModeResult(list: List<ParamInfo>): Boolean {
        return try {
            if (list.size == 1) {
                val resultState =
                    list.filter { it.paramId == CommandCode.CMD_101B.code }
                if (resultState.size == 1) {
                    val data = list[0].hexValue
                    val chargeType = when (data) {
                        ChargeType.PWD_CHARGE.code -> {
                            ChargeType.PWD_CHARGE
                        }
                        ChargeType.APPOINTMENT_CHARGE.code -> {
                            ChargeType.APPOINTMENT_CHARGE
                        }
                        ChargeType.PLUG_CHARGE.code -> {
                            ChargeType.PLUG_CHARGE
                        }
                        else -> null
                    }
                    bluetoothVm.chargeMode.setValue(chargeType)
                    val result =
                        ActivityStack.containsActivity("lvcc.chargepile.cloud.main.ui.DeviceParamActivity")
                    if (result) return false else return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Claims a single CMD_101A entry whose hex value is seconds, and publishes it formatted as
     * "yyyy.MM.dd HH:mm:ss". Empty or non-hex content makes parseInt throw, the method returns
     * false, and the entry falls through to the later matchers and then to paramInfos.
     */
    private fun handleDeviceTime(list: List<ParamInfo>): Boolean {
        try {
            if (list.size == 1) {
                val resultState =
                    list.filter { it.paramId == CommandCode.CMD_101A.code }
                if (resultState.size == 1) {
                    val data =
                        Integer.parseInt(list[0].hexValue ?: "", 16)
                    val time = TimeUtils.format(data.toLong() * 1000, "yyyy.MM.dd HH:mm:ss")
                    Logger.log(data.toString() + "  设备时间：" + time, TAG)
                    bluetoothVm.deviceTime.setValue(time)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Claims a list of exactly seven entries whose ids are all among these seven codes. The check
     * counts matches, so repeated ids also pass as long as each is one of the seven.
     */
    private fun handleSevenParams(list: List<ParamInfo>): Boolean {
        return if (list.size == 7) {
            val paramList =
                list.filter {
                    it.paramId == CommandCode.CMD_6003.code ||
                            it.paramId == CommandCode.CMD_6005.code
                            || it.paramId == CommandCode.CMD_6004.code
                            || it.paramId == CommandCode.CMD_6001.code
                            || it.paramId == CommandCode.CMD_6002.code
                            || it.paramId == CommandCode.CMD_6008.code
                            || it.paramId == CommandCode.CMD_101C.code
                }
            if (paramList.size == 7) {
                // Only the first CMD_101C entry updates resultState. If no entry has that id,
                // resultState is left unchanged while readParamInfos is still set.
                for (param in list) {
                    if (param.paramId == CommandCode.CMD_101C.code) {
                        val res = parseWorkStatus(param.hexValue)
                        bluetoothVm.resultState.setValue(res)
                        break
                    }
                }
                bluetoothVm.readParamInfos.setValue(list)
                true
            } else false
        } else {
            false
        }
    }

    /**
     * Byte 0 is the billing model number, which is only logged, and byte 1 the period count. Each
     * period is 10 bytes at 2 + 10·i: 2-byte minutes, a 4-byte energy price and a 4-byte service
     * price. The list is published to paramInfos and also returned; dispatchResponse ignores the
     * return value. On an exception the partial list is returned but not published.
     */
    private fun handleBillingModels(res: BluetoothResponseEntity): List<ParamInfo> {
        var totalPeriod = mutableListOf<ParamInfo>()

        try {
            var startIndex = 2
            var totalMinute = 0
            val index = ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(0..0))
            val count = ByteUtils.toHex(res.contentBytes?.sliceArray(1..1))
            Logger.log(
                "计费模型编号：" + index + "  时段数量： " + count + "  " + count.toInt(16) + " ", TAG
            )
            for (i in 0 until count.toInt(16)) {
                val minute = ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(startIndex..startIndex + 1))
                val price =
                    ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(startIndex + 2..startIndex + 5))
                val servicePrice =
                    ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(startIndex + 6..startIndex + 9))

                Logger.log(
                    "时段" + (i + 1) + "区间= " + minute + " " + minute.toInt(16) + "  电费费率=" + price + "  服务费费率=" + servicePrice,
                    TAG
                )
                startIndex += 10

                // The first period starts at "00:00" and each later one starts where the previous
                // one ended.
                val beforeEndTime =
                    if (i != 0) totalPeriod[totalPeriod.size - 1].endTime ?: "" else "00:00"
                //结束时间
                totalMinute += minute.toInt(16)
                // End times come from running minute totals. Periods of 480 and 600 minutes end at
                // toTimeText(480) and toTimeText(1080).
                val currentEndTime = TimeUtils.toTimeText(totalMinute)
                // The raw price integers are passed to formatScaled with a divisor of 10000.
                val chargePrice =
                    ByteUtils.formatScaled(price.toInt(16), 10000)
                val serviceChargePrice =
                    ByteUtils.formatScaled(servicePrice.toInt(16), 10000)
                // The before* fields get the same values as the editable fields, so they keep the
                // values as read when a row is edited.
                val info = ParamInfo(
                    paramName = ResourceUtils.getString(R.string.billing_model),
                    paramCategory = ParamCategory.BILLING_MODEL.code,
                    startTime = beforeEndTime,
                    endTime = currentEndTime,
                    price = chargePrice,
                    serviceChargePrice = serviceChargePrice,
                    totalPeriod = count.toInt(16),

                    beforeStartTime = beforeEndTime,
                    beforeEndTime = currentEndTime,

                    beforePrice = chargePrice,
                    beforeServiceChargePrice = serviceChargePrice
                )
                totalPeriod.add(info)
            }

            totalPeriod.forEachIndexed { index, item ->
                if (totalPeriod.size > index + 1) {
                    item.endTime = totalPeriod[index + 1].startTime
                }
            }

            // A model with zero periods still publishes one placeholder row, with isInit false and
            // totalPeriod 0.
            if (totalPeriod.isEmpty()) {
                totalPeriod.add(
                    ParamInfo(
                        paramCategory = ParamCategory.BILLING_MODEL.code,
                        startTime = "",
                        totalPeriod = 0,
                        isInit = false,
                        isFinished = true
                    )
                )
            }

            bluetoothVm.paramInfos.setValue(totalPeriod)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return totalPeriod
    }


    /**
     * Matchers run in a fixed order and the first one that returns true ends the dispatch. Any
     * list none of them claims, including an empty or partly parsed one, is published to
     * paramInfos.
     */
    private fun dispatchParams(entity: BluetoothResponseEntity) {
        try {
            val list = parseParamList(entity)

            if (handleDeviceTime(list)) {
                return
            } else if (handleChargeModeResult(list)) {
                return
            } else if (handleSingleWorkingParam(list)) {
                return
            } else if (handleSevenParams(list)) {
                return
            } else {
                bluetoothVm.paramInfos.setValue(list)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * viewModelScope runs the work on the main dispatcher and cancels it when this view model is
     * cleared. Command codes without a branch are ignored.
     */
    fun dispatchResponse(res: BluetoothResponseEntity) {
        viewModelScope.launch {
            try {
                when (res.cmd) {
                    DeviceCommand.CMD_0001_PWD_VERIFY.code -> {
                        // Verification counts as passed only when the content text is exactly
                        // "01".
                        bluetoothVm.pwdVerified.setValue(res.content == "01")
                    }

                    DeviceCommand.CMD_0002_PWD_MODIFY.code -> {
                        val result = parsePwdResult(res.content)
                        bluetoothVm.modifyPwdResult.setValue(result)
                    }

                    DeviceCommand.CMD_0003_DEVICE_PARAM_SET.code -> {
                        val result = parseSaveParamResult(res)
                        bluetoothVm.saveParamResult.setValue(result)
                    }

                    DeviceCommand.CMD_0004_DEVICE_PARAM_QUERY.code -> {
                        dispatchParams(res)
                    }

                    DeviceCommand.CMD_0006_ORDER_RECORD.code -> {
                        handleOrderRecords(res)
                    }

                    // The billing-model save reports success only for the exact content "0101";
                    // any other content is a failure.
                    DeviceCommand.CMD_0007_BILLING_MODEL_SET.code -> {
                        bluetoothVm.saveParamResult.setValue(
                            BleSaveParamResEntity(
                                isSuccess = res.content == "0101"
                            )
                        )
                    }

                    DeviceCommand.CMD_0008_BILLING_MODEL_QUERY.code -> {
                        handleBillingModels(res)
                    }

                    DeviceCommand.CMD_0009_DEVICE_PWD_QUERY.code -> {
                        handlePwdQuery(res)
                    }

                    DeviceCommand.CMD_000A_FACTORY_RESET.code -> {
                        handlePwdVerifyResult(res.content)
                    }

                    // Publishes byte 0 of the OTA notice, as hex text, as the status text.
                    DeviceCommand.CMD_000B_BLUETOOTH_OTA_NOTICE.code -> {
                        bluetoothVm.statusText.setValue(
                            ByteUtils.toPaddedHex(res.contentBytes?.sliceArray(0..0))
                        )
                    }

                    DeviceCommand.CMD_000C_BLUETOOTH_OTA_TRANSFER.code -> {
                        handleOtaData(res)
                    }

                    DeviceCommand.CMD_000D_VIN_EDIT.code -> {
                        handleStatusResult(res)
                    }

                    DeviceCommand.CMD_000E_VIN_LIST.code -> {
                        handleVinList(res)
                    }

                    DeviceCommand.CMD_000F_CHARGE_OPERATE.code -> {
                        handleChargeOperate(res)
                    }

                    DeviceCommand.CMD_0010_APPOINTMENT_CHARGE.code -> {
                        handleAppointmentState(res)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}

/**
 * A ParamInfo under the names the reply parsers above give its fields: paramValue is the value,
 * paramCategory the row's view type (ParamType), price and serviceChargePrice a billing period's
 * fees, totalPeriod the billing model's period count, the before* fields the values as read
 * (res*, which edits are compared with), and isInit false marks a row without the charger's data
 * (the empty billing model's placeholder).
 */
private fun ParamInfo(
    paramName: String? = "",
    paramId: String? = "",
    paramValue: String? = "",
    hexValue: String = "",
    paramCategory: Int? = ParamCategory.PARAM_DETAIL.code,
    startTime: String? = "",
    endTime: String? = "",
    price: String? = "",
    serviceChargePrice: String? = "",
    totalPeriod: Int = 0,
    beforeStartTime: String? = "",
    beforeEndTime: String? = "",
    beforePrice: String? = "",
    beforeServiceChargePrice: String? = "",
    isInit: Boolean = true,
    @Suppress("UNUSED_PARAMETER") isFinished: Boolean = false,
    orderRecordRes: OrderRecordRes? = null,
): ParamInfo = ParamInfo(
    paramName = paramName, paramId = paramId, value = paramValue, hexValue = hexValue,
    viewType = paramCategory, startTime = startTime, endTime = endTime,
    electricityBill = price, serviceFee = serviceChargePrice, billingModelCount = totalPeriod,
    resStartTime = beforeStartTime, resEndTime = beforeEndTime, resElectricityBill = beforePrice,
    resServiceFee = beforeServiceChargePrice, hasEntityData = isInit, orderRecordRes = orderRecordRes,
)
