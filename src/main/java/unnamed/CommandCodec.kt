/*
 * Turns charge-pile operations, parameter settings and queries into Bluetooth payload byte arrays,
 * and wraps a payload into a framed command returned as an uppercase hex string. Each build*
 * payload method returns only the content area, or null on empty input or any caught failure. The
 * caller then passes that payload with a command code to buildFrame, which adds the header,
 * length, service id, sequence number, command and an XOR checksum. The sequence number is
 * object-wide state: it advances once per framed packet and is saved through AppSettings, so
 * numbering resumes from the saved value. Hex helpers and a device-list comparison serve logging
 * and list checks.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.roundToInt
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.BluetoothListEntity
import lvcc.chargepile.cloud.common.entity.ChargeOperateEntity
import lvcc.chargepile.cloud.common.entity.DeviceParam
import lvcc.chargepile.cloud.common.entity.OrderRecordParam
import lvcc.chargepile.cloud.common.entity.ParamInfo

/**
 * 蓝牙通信编解码工具
 */
object CommandCodec {
    // 包序号
    private var sequenceNumber: Short = 1
    // 数据包头 7E,5D,7D,7F
    val frameHeader = byteArrayOf(0x7E.toByte(), 0x5D.toByte(), 0x7D.toByte(), 0x7F.toByte())

    // 两个list的唯一标识相同
    private fun sameAddresses(list1: List<BluetoothListEntity>, list2: List<BluetoothListEntity>): Boolean {
        // Compares as sets, so order and duplicates are ignored: [A, A, B] matches [B, A].
        return list1.map { it.address }.toSet() == list2.map { it.address }.toSet()
    }

    // 两个list的信号强度相同
    private fun sameRssi(list1: List<BluetoothListEntity>, list2: List<BluetoothListEntity>): Boolean {
        // Checked apart from the addresses, so this passes whenever both lists hold the same set
        // of rssi values, whichever devices those values belong to.
        return list1.map { it.rssi }.toSet() == list2.map { it.rssi }.toSet()
    }

    // 两个列表的设备地址和信号强度都相同
    fun sameDevices(list1: List<BluetoothListEntity>?, list2: List<BluetoothListEntity>?): Boolean {
        // A null list counts as empty, so two nulls, or a null and an empty list, compare as the
        // same.
        return sameAddresses(list1 ?: ArrayList(), list2 ?: ArrayList()) &&
                sameRssi(list1 ?: ArrayList(), list2 ?: ArrayList())
    }

    fun toHex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        // Each byte is masked to 0..255 and written as two uppercase digits, so -1 becomes "FF"
        // and 10 becomes "0A"; a null array gives "".
        return bytes.joinToString("") { (it.toInt() and 0xFF).toString(16).uppercase().padStart(2, '0') }
    }

    // 字节数组转十六进制字符串（补齐前导0）
    fun toPaddedHex(bytes: ByteArray?): String {
        // BigInteger(1, ...) reads the bytes as one unsigned number, which drops leading zero
        // bytes, and the padding restores them: [0x00, 0x0A] gives "000a". Output is lowercase,
        // unlike toHex, and an empty array gives "0".
        return if (bytes == null) "" else BigInteger(1, bytes).toString(16).padStart(bytes.size * 2, '0')
    }

    // 异或校验
    private fun xorChecksum(buff: ByteArray, startIndex: Int, endIndex: Int): Byte {
        // Seeds with the byte at startIndex and XORs each later byte up to endIndex exclusive;
        // startIndex must lie inside the array.
        var checksum: Byte = buff[startIndex]
        for (i in startIndex + 1 until endIndex) {
            checksum = (checksum.toInt() xor buff[i].toInt()).toByte()
        }
        return checksum
    }

    fun formatScaled(value: Int, scale: Int): String {
        // Moves the decimal point by the number of zeros in scale, so 1234 at scale 100 gives
        // "12.34" and 5 at scale 1000 gives "0.005". Any scale not listed gives "0".
        return when (scale) {
            1 -> value.toString()
            10 -> BigDecimal(value).movePointLeft(1).toString()
            100 -> BigDecimal(value).movePointLeft(2).toString()
            1000 -> BigDecimal(value).movePointLeft(3).toString()
            10000 -> BigDecimal(value).movePointLeft(4).toString()
            else -> "0"
        }
    }

    /**
     * 拼接蓝牙数据发送数据包
     */
    fun buildFrame(cmd: Short, zlContent: ByteArray?): String {
        try {
            // A null payload returns "" before a sequence number is taken.
            zlContent ?: return ""
            // FrameHeader(4)+长度(4)+服务标识(2)+包序号(2)+命令(2)+zlContent.size+XOR校验(1)
            val bufferSize = 4 + 4 + 2 + 2 + 2 + zlContent.size + 1
            val buffer = ByteBuffer.allocate(bufferSize).order(ByteOrder.BIG_ENDIAN)

            buffer.put(frameHeader) // 数据包头
            // Counts the service id, sequence, command, payload and checksum: 16 − 8 = 8 for a
            // 1-byte payload.
            buffer.put(intToBytes(bufferSize - 8))  // 总长度（减去包头和长度字段共8个字节）
            buffer.putShort(0x0001)        // 服务标识
            // Advances and saves the shared counter; a failure later in this method still leaves
            // that number used.
            buffer.putShort(nextSequence()) // 包序号
            buffer.putShort(cmd)            // 命令

            Logger.i("指令："+formatCommand( cmd)+"，指令内容："+toHex(zlContent))
            buffer.put(zlContent)  // 数据区域

            val packetArray = buffer.array()
            // XOR校验
            val checksum = xorChecksum(packetArray, 8, bufferSize - 1)
            buffer.put(checksum)

            val packetData = buffer.array()
            // The frame is returned as uppercase hex from toHex, not as bytes; any exception is
            // printed and gives "".
            return toHex(packetData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The same frame for a command given as its "0x000F" code (DeviceCommand.code,
     * CommandCode.code).
     */
    fun buildFrame(cmdId: String, data: ByteArray?): String {
        // Parsed outside the try, so a code that is not hex throws to the caller instead of giving
        // "". The prefix is optional, and a value above 0xFFFF keeps only its low 16 bits.
        return buildFrame(cmdId.removePrefix("0x").toInt(16).toShort(), data)
    }

    fun buildQueryPacket(): ByteArray? {
        try {
            val buffer = ByteBuffer.allocate(1)
            buffer.order(ByteOrder.BIG_ENDIAN)
            // The payload is the single byte 0x01.
            buffer.put(0x01.toByte())
            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 操作指令内容
     */
    fun buildOperatePacket(param: ChargeOperateEntity): ByteArray? {
        try {
            // One operation byte plus three 4-byte big-endian ints; a missing password or time is
            // written as 0.
            val buffer = ByteBuffer.allocate(13)
            buffer.order(ByteOrder.BIG_ENDIAN)
            buffer.put(param.operateType.id) // 操作
            buffer.putInt(param.startChargePwd?.toInt() ?: 0) // 启充
            buffer.putInt(param.appointmentChargeStartTime ?: 0) // 预约
            buffer.putInt(param.appointmentChargeEndTime ?: 0) // 预约

            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 保存 / 删除 VIN码 (单个)
    fun buildVinPacket(isAdd: Boolean, vin: String?): ByteArray? {
        // VIN: 17字节ASCII编码
        return if (vin.isNullOrEmpty()) null
        else buildVinListPacket(isAdd, listOf(vin))
    }

    // 查询设备默认参数指令内容
    fun buildDefaultPacket(): ByteArray {
        val buffer = ByteBuffer.allocate(1).apply {
            order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序
            // The same single 0x01 byte as buildQueryPacket.
            put(0x01)
        }
        return buffer.array()
    }

    // 批量查询指令内容
    fun buildParamIdList(paramList: List<ParamInfo>): ByteArray? {
        if (paramList.isEmpty()) {
            return null
        }
        try {
            val buffer = ByteBuffer.allocate(1 + paramList.size * 2)
            buffer.order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序

            // Parsed from its decimal text, so more than 127 entries throw and yield null; the
            // value is rewritten below.
            buffer.put(paramList.size.toString().toByte())
            paramList.forEach {
                // 参数ID
                val paramId = parseParamId(it.paramId)
                // Unparsable IDs are skipped: the count is set to the IDs written and their two
                // bytes are cut off the end.
                if (paramId != null){
                    buffer.putShort(paramId)
                }
            }
            // position is 1 + 2 × the IDs written. With three entries of which one fails to parse
            // it is 5, so the count becomes 2 and five bytes are returned.
            buffer.put(0, ((buffer.position() - 1) / 2).toByte())
            return buffer.array().copyOf(buffer.position())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 蓝牙参数设置指令内容
    fun buildParamPacket(titleEntity: DeviceParam? = null, paramList: List<ParamInfo>): ByteArray? {
        try {
            if (paramList.isEmpty()) {
                return null
            }
            // Billing is recognised by comparing the section title with the localized string
            // resource, and it takes a separate layout.
            if (titleEntity?.title == ResourceUtils.getString2(R.string.billing_model)) {
                // 计费模式数据
                return buildBillingPacket(paramList)
            }

            var paramLength = 1
            val alterParamList = mutableListOf<ParamInfo>()
            // 修改了数据的参数
            paramList.forEach { param ->
                if (param.value.isNullOrEmpty()) {
                    ToastUtil.showWarning("请输入${param.paramName}")
                    // Returns from the whole method, since forEach is inline: one empty value
                    // blocks the save after a warning.
                    return null
                }
                if (param.isModifyData == true) {
                    // Must run before the sizing and writing below, which read saveTempValue. A
                    // value that is not a whole number when scale is 1 throws here, and the method
                    // returns null.
                    computeSaveValue(param) // 待保存的数据值
                    // Two bytes of ID, one of length and paramLength of content; two changed
                    // parameters of lengths 1 and 2 give 1 + 4 + 5 = 10.
                    paramLength += 3 + param.paramLength
                    alterParamList.add(param)
                }
            }

            // 如果修改数据列表 为空
            if (alterParamList.isEmpty()) {
                return null
            }

            Logger.i("指令总长度 ByteBuffer size=$paramLength ", "BluetoothManager entity->")
            val buffer = ByteBuffer.allocate(paramLength)
            buffer.order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序
            // Decimal text to byte, so more than 127 changed parameters throw and give null.
            buffer.put(alterParamList.size.toString().toByte()) // 参数个数
            alterParamList.forEach {
                Logger.i("保存设备参数 " +
                        " 参数名称： ${it.paramName} " +
                        "   长度：${it.paramLength} ID：${it.paramId}  保存值：${it.saveTempValue}  之前设备参数值：${it.result}",
                    "BluetoothManager entity->")
                // 参数ID
                buffer.putShort((it.paramId ?: "").removePrefix("0x").toInt(16).toShort())
                // 参数长度
                buffer.put(it.paramLength.toString().toByte())
                // Option values hold a hex code whose first two characters are skipped, so "0x02"
                // writes 2.
                if (!it.paramOption.isNullOrEmpty()) {
                    // 参数内容是下拉选择时
                    when (it.paramLength) {
                        1 -> { // 单字节参数
                            it.saveTempValue?.substring(2)?.toInt(16)?.toByte()?.let { v -> buffer.put(v) }
                        }

                        2 -> { // 双字节参数
                            it.saveTempValue?.substring(2)?.toInt(16)?.toShort()?.let { v -> buffer.putShort(v) }
                        }

                        4 -> { // 四字节参数
                            it.saveTempValue?.substring(2)?.toInt(16)?.let { v -> buffer.putInt(v) }
                        }
                    }
                } else {
                    Logger.i("参数内容不是固定长度" + "，参数名称：" + it.saveTempValue, "BluetoothManager entity->")
                    // 固定循环长度时
                    when (it.paramLength) {
                        1 -> { // 单字节参数
                            // Decimal to byte keeps the low 8 bits, so "300" writes 44 (0x2C).
                            buffer.put((it.saveTempValue?.let { v -> v } ?: "0").toInt().toByte())
                        }

                        2 -> { // 双字节参数
                            var shortValue = it.saveTempValue?.let { v -> v } ?: "0"
                            // Masks to 16 bits and re-encodes as hex for hexToBytes, so "395"
                            // becomes "18B" and writes 0x01 0x8B, and "-1" writes 0xFF 0xFF.
                            shortValue = (shortValue.toInt() and 0xFFFF).toString(16)
                            shortValue = shortValue.uppercase(Locale.getDefault())
                            Logger.i(" shortValue ：$shortValue", "BluetoothManager entity->")
                            buffer.put(shortValue.hexToBytes(2))
                        }

                        4 -> { // 四字节参数
                            // Written as a signed big-endian int; a value outside Int range
                            // throws.
                            buffer.putInt((it.saveTempValue?.let { v -> v } ?: "0").toInt())
                        }
                    }
                }
            }
            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 设备计费模式
    private fun buildBillingPacket(paramList: List<ParamInfo>): ByteArray? {
        try {
            // Two header bytes plus 10 per period (2-byte minutes and two 4-byte rates), so three
            // periods need 32 bytes.
            var paramLength = 2
            val alterParamList = mutableListOf<ParamInfo>()

            paramList.forEach {
                paramLength += 10
                alterParamList.add(it)
            }

            // 如果修改数据列表 为空
            if (alterParamList.isEmpty()) {
                return null
            }
            val buffer = ByteBuffer.allocate(paramLength)
            Logger.i("指令总长度 ByteBuffer size $paramLength ", "BluetoothManager entity->")
            buffer.order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序

            buffer.put(1.toByte()) // 循环次数(1BYTES)
            // Decimal text to byte, so more than 127 periods throw and give null.
            buffer.put(alterParamList.size.toString().toByte()) // 计费模式个数(1BYTES)

            alterParamList.forEachIndexed{index,data ->
                // 时间差(结束-开始时间)
                if (index == 0){
                    // The first period's length is its end time's total minutes from TimeUtils,
                    // with no start subtracted; an end of 480 minutes writes 480.
                    buffer.putShort(TimeUtils.toTotalMinutes(data.endTime).toShort())
                }else{
                    // Later periods write end minus start; an end before the start gives a
                    // negative value.
                    buffer.putShort((TimeUtils.toTotalMinutes(data.endTime) - TimeUtils.toTotalMinutes(data.startTime)).toShort())
                }
                // 电费 费率
                buffer.putInt(((data.electricityBill?:"").toDouble() * 10000).roundToInt())
                // 服务费 费率
                buffer.putInt(((data.serviceFee?:"").toDouble() * 10000).roundToInt())
            }
            return buffer.array()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Any failure in building, including a bad rate or time, is printed and yields null.
        return null
    }

    fun buildOrderQuery(param: OrderRecordParam): ByteArray? {
        try {
            // 计算30天前的秒级时间戳
            val thirtyDaysAgo = getUtcCalendar(-30).timeInMillis / 1000
            val startTime = param.startTime ?: thirtyDaysAgo.toInt()
            // 计算当前时间的秒级时间戳
            val endTime = param.endTime ?: (TimeUtils.currentCalendar().timeInMillis / 1000).toInt()

            Logger.i("订单记录查询的开始时间：$startTime 结束时间：$endTime")

            // 默认起始包号
            val sliceNumber = 1
            // Layout: 0x01, a 4-byte start, a 4-byte end, and a 1-byte package index that defaults
            // to 1.
            val buffer = ByteBuffer.allocate(10).apply {
                order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序
                put(0x01) // 查询指令
                putInt(startTime)
                putInt(endTime)
                // The index is parsed from decimal text, so outside -128..127 it throws and null
                // is returned.
                put((param.packageIndex ?: sliceNumber).toString().toByte())
            }
            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 设置桩内存储VIN码 指令内容
    private fun buildVinListPacket(isSave: Boolean, vinList: List<String>?): ByteArray? {
        // VIN: 17字节ASCII编码

        try {
            if (vinList.isNullOrEmpty()) return null
            // Five header bytes (action, count, three 0x01 bytes) plus room for 17 bytes per VIN;
            // VINs that encode to more bytes than that overflow and give null.
            val buffer = ByteBuffer.allocate(5 + vinList.size * 17).apply {
                order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序
                // 0x01 saves, 0x02 deletes.
                put(if (isSave) 0x01.toByte() else 0x02.toByte()) // 保存或删除
                put(vinList.size.toString().toByte())
                put(0x01.toByte())
                put(0x01.toByte())
                put(0x01.toByte())
                vinList.forEach {
                    put(it.toByteArray(Charsets.UTF_8))
                }
            }
            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 订单记录分包查询
    fun buildPackageQuery(packageIndex: Int): ByteArray? {
        try {
            val buffer = ByteBuffer.allocate(2).apply {
                order(ByteOrder.BIG_ENDIAN) // 根据协议选择字节序
                put(0x01) // 请求下一包数据
                // The second byte is the requested package index; outside -128..127 its decimal
                // parse throws and null is returned.
                put(packageIndex.toString().toByte())
            }
            return buffer.array()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun parseParamId(value: String?): Short? {
        try {
            if (value.isNullOrEmpty()) return null
            val hex = value.removePrefix("0x")
            // Values above 0xFFFF keep their low 16 bits, so "0x1FFFF" gives 0xFFFF (-1 as Short);
            // bad hex is printed and gives null.
            return hex.toInt(16).toShort()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun intToBytes(value: Int): ByteArray {
        // Big-endian, so 8 becomes 00 00 00 08.
        return ByteBuffer.allocate(4)
            .order(ByteOrder.BIG_ENDIAN)
            .putInt(value)
            .array()
    }

    private fun computeSaveValue(param: ParamInfo) {
        // Values without options are numbers. Values with options keep the selected hex code
        // unchanged, for the substring parsing in buildParamPacket.
        if (param.paramOption.isNullOrEmpty()) {
            if (param.scale > 1) {
                // Temperatures are offset by 50 before scaling: "-10.5" at scale 10 gives 395.
                // Rounded to the nearest unit, so "0.29" at scale 100 gives 29.
                if (param.isTemperature == true){
                    param.saveTempValue =
                        (((param.value?:"0").toDouble() + 50) * param.scale).roundToInt().toString()
                }else{
                    param.saveTempValue =
                        ((param.value?:"0").toDouble() * param.scale).roundToInt().toString()
                }
            } else {
                // A scale of 1 or below takes the value as a whole number, so "12" stays "12".
                param.saveTempValue = param.value?.toInt().toString()
            }
        } else {
            param.saveTempValue = param.value
        }
    }

    private fun nextSequence(): Short {
        // While the counter is 1, as it is at start, the saved id is loaded and stepped past; a
        // saved 500 gives 501.
        if (sequenceNumber == 1.toShort()) {
            sequenceNumber = AppSettings.Instance.bluetoothMsgId
            sequenceNumber++
        } else {
            // Compared as the unsigned 16 bits that the frame carries.
            if ((sequenceNumber.toInt() and 0xFFFF) > 60000) {
                // Reset to 2 so the increment returns 3; a counter at 60001 goes to 3 next.
                sequenceNumber = 2
            }
            sequenceNumber++
        }
        // Each number is saved as soon as it is issued.
        AppSettings.Instance.setBluetoothMsgId(sequenceNumber)
        return sequenceNumber
    }


    /**
     * Folds the digits into an Int, so more than eight digits lose their high bits.
     */
    private fun String.hexToBytes(length: Int): ByteArray {
        // 将十六进制字符串转换为整数
        val intValue = this.uppercase(Locale.getDefault()).fold(0) { acc, c ->
            when (c) {
                in '0'..'9' -> (acc shl 4) or (c - '0')
                in 'A'..'F' -> (acc shl 4) or (c - 'A' + 10)
                in 'a'..'f' -> (acc shl 4) or (c - 'a' + 10)
                else -> throw IllegalArgumentException("Invalid hex character: $c")
            }
        }
        // 创建 ByteBuffer 并设置字节序
        val buffer = ByteBuffer.allocate(length).order(ByteOrder.BIG_ENDIAN)
        // Only lengths 1 and 2 are written: "18B" at length 2 gives [0x01, 0x8B], and any other
        // length returns zeros.
        when (length) {
            1 -> buffer.put((intValue and 0xFF).toByte()) // 确保只取低8位
            2 -> buffer.putShort(intValue.toShort())      // 自动取低16位
        }
        return buffer.array()
    }

    private fun formatCommand(value: Short): String {
        // %X on a Short prints its 16 bits unsigned, so 15 gives "0x000F" and -1 gives "0xFFFF".
        return String.format("0x%04X", value)
    }

    fun hexToString(hexString: String): String? {
        var result = ""
        try {
            val uppercaseHex = hexString.uppercase(Locale.getDefault())
            val chars = uppercaseHex.toCharArray()
            var i = 0
            // Reads two digits per character, each as a code 0..255. A trailing odd digit is
            // ignored, so "414" gives "A", and "" gives "".
            while (i < chars.size - 1) {
                val firstCharValue = "0123456789ABCDEF".indexOf(chars[i])
                val secondCharValue = "0123456789ABCDEF".indexOf(chars[i + 1])
                // Any non-hex character returns null rather than a partial string.
                if (firstCharValue == -1 || secondCharValue == -1) {
                    // 处理非法字符
                    return null
                }
                val charCode = (firstCharValue shl 4) or secondCharValue
                result += charCode.toChar()
                i += 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
