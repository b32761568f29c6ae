/*
 * Builds the rows that the parameter screens show and that describe how each charger parameter is
 * read and written. Each category getter returns a fresh list of ParamInfo made by param(), which
 * fills in the defaults and turns each (value, text) pair into an option row through option(). The
 * charge-mode list depends on whether local billing is on, so it is a function of that flag. The
 * warning flags are rows of their own view type, not options. Example of a scale: the 0x6003 row
 * has scale 10000, so 12.3456 kWh is sent as 123456.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.AccessMode
import unnamed.ChargeType
import unnamed.CommandCode
import unnamed.ParamType

/**
 * The parameters of each category of the device-parameters screen, as the charger holds them
 * (0x0004 reads them by id, 0x0003 writes them): ids from CommandCode written "0x1001", the
 * byte length, the scale the value is sent multiplied by (temperatures also shifted by 50), the
 * unit and, for choices, options whose ids are "0x" values of the parameter's width. Each list is
 * built anew, so a screen may change its rows freely.
 */
class CmdParamData {

    /**
     * Most rows are read-write with a scale of 1 and no unit, so only what differs is passed. The
     * name is the code's description with line breaks removed, so a two-line label fits one row.
     * Example: param(CMD_1002, 2, 10, "V") gives a two-byte read-write row in volts, where 220.5 V
     * is sent as 2205. Option ids are upper-case hex padded to twice the byte length: 0x1A in a
     * one-byte row gives "0x1A". A value wider than that isn't cut, so 0x100 in a one-byte row
     * gives "0x100".
     */
    private fun param(
        code: CommandCode,
        length: Int,
        scale: Int = 1,
        unit: String = "",
        access: AccessMode = AccessMode.READ_WRITE,
        options: List<Pair<Int, String>>? = null,
        isTemperature: Boolean = false,
        name: String = code.desc.replace("\n", ""),
    ) = ParamInfo(
        paramName = name,
        paramId = code.code,
        unit = unit,
        type = access,
        scale = scale,
        paramLength = length,
        isTemperature = isTemperature,
        paramOption = options?.map { (value, text) -> option(value, length, text) }?.toMutableList(),
    )

    /** An option: its id is [value] in hex of the parameter's width, "0x01" or "0x0001". */
    private fun option(value: Int, length: Int, text: String) =
        ParamInfo(paramId = "0x" + value.toString(16).uppercase().padStart(length * 2, '0'), paramName = text)

    /**
     * Shared by all the switch rows; each param() call still makes new option objects from it, so
     * no two rows share options.
     */
    private val onOff = listOf(0x00 to "关闭", 0x01 to "开启")

    /** 设备参数 */
    val deviceParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_1001, 1, access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_1002, 2, 10, "V"),
            param(CommandCode.CMD_1003, 2, 10, "V"),
            param(CommandCode.CMD_1004, 2, 10, "A"),
            param(CommandCode.CMD_1005, 2, 10, "℃", isTemperature = true),
            param(CommandCode.CMD_1009, 1, options = onOff),
            param(CommandCode.CMD_100A, 1, options = onOff),
            param(CommandCode.CMD_100C, 1, options = onOff),
            param(CommandCode.CMD_100D, 1, options = onOff),
            param(CommandCode.CMD_100E, 2, 10, "kW"),
            param(CommandCode.CMD_100F, 1, unit = "%"),
            param(CommandCode.CMD_1010, 1, access = AccessMode.ONLY_READ, options = listOf(0x01 to "交流桩", 0x02 to "直流桩")),
            param(CommandCode.CMD_1011, 1, options = listOf(0x01 to "2015国标", 0x02 to "2011国标")),
            param(CommandCode.CMD_1012, 1, access = AccessMode.ONLY_READ, options = listOf(0x00 to "断开", 0x01 to "闭合")),
            param(CommandCode.CMD_1013, 2, 10, "℃", AccessMode.ONLY_READ, isTemperature = true),
            param(CommandCode.CMD_1017, 1, options = listOf(0x00 to "平台计费", 0x01 to "本地计费")),
            param(CommandCode.CMD_1019, 1, options = listOf(0x01 to "OCPP", 0x02 to "云快充")),
            param(CommandCode.CMD_101D, 1, options = onOff),
            param(CommandCode.CMD_101E, 1, options = listOf(0x01 to "联网模式", 0x02 to "单机模式")),
        )

    /** 网络参数 */
    val networkParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_2001, 1, access = AccessMode.ONLY_READ, options = listOf(0x01 to "4G", 0x02 to "WiFi", 0x03 to "以太网")),
        )

    /** 模块参数 */
    val moduleParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_3002, 1, options = listOf(0x01 to "15kW", 0x02 to "20kW", 0x03 to "30kW")),
            param(CommandCode.CMD_3003, 2, 10, "V"),
            param(CommandCode.CMD_3004, 2, 10, "V"),
            param(CommandCode.CMD_3005, 2, 10, "A"),
            param(CommandCode.CMD_3006, 1, 100),
            param(CommandCode.CMD_3007, 1, access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_3008, 2, 10, "V", AccessMode.ONLY_READ),
            param(CommandCode.CMD_3009, 2, 10, "A", AccessMode.ONLY_READ),
            param(CommandCode.CMD_300A, 2, 10, "℃", AccessMode.ONLY_READ, isTemperature = true),
            // Shown as its hex code (ParamDetailAdapter).
            param(CommandCode.CMD_300B, 2, access = AccessMode.ONLY_READ),
        )

    /** 电表参数 */
    val electricMeterParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_4001, 4),
            param(CommandCode.CMD_4002, 2),
            param(CommandCode.CMD_4003, 1, options = listOf(0x01 to "2400", 0x02 to "4800", 0x03 to "9600")),
            param(CommandCode.CMD_4004, 4, 100, "kWh", AccessMode.ONLY_READ),
            param(CommandCode.CMD_4005, 2, 10, "V", AccessMode.ONLY_READ),
            param(CommandCode.CMD_4006, 2, 10, "A", AccessMode.ONLY_READ),
            param(CommandCode.CMD_4007, 1, access = AccessMode.ONLY_READ, options = listOf(0x00 to "离线", 0x01 to "在线")),
        )

    /**
     * 充电信息: read-only and refreshed every 2 s. Not the seven ids that DeviceViewModel takes for
     * the charging screen (0x6001-0x6005, 0x6008, 0x101C), so its replies reach this screen.
     */
    val chargeParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_6001, 2, 10, "V", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6002, 2, 10, "A", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6003, 4, 10000, "kWh", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6004, 4, 100, "元", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6005, 4, unit = "s", access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_6006, 4, unit = "s", access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_6007, 4, 100, "元", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6008, 1, unit = "%", access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_600F, 2, 10, "V", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6010, 2, 10, "A", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6011, 2, 10, "V", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6012, 2, 10, "A", AccessMode.ONLY_READ),
            param(CommandCode.CMD_6018, 2, unit = "kΩ", access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_6019, 2, unit = "kΩ", access = AccessMode.ONLY_READ),
        )

    /** 版本信息: texts (ASCII), shown as the charger sends them. */
    val versionParamList: List<ParamInfo>
        get() = listOf(
            param(CommandCode.CMD_7001, 16, access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_7002, 16, access = AccessMode.ONLY_READ),
            param(CommandCode.CMD_7003, 16, access = AccessMode.ONLY_READ),
        )

    /**
     * 充电模式: the one start-mode parameter 0x101B (DeviceViewModel reads a reply of exactly this
     * id as the charge mode). Plug and charge needs local billing ([isLocalBilling], 0x1017 = 01).
     */
    fun getChargeModeParamList(isLocalBilling: Boolean): List<ParamInfo> {
        // Each ChargeType code is a hex string read as a number, so "01" becomes 1 and option()
        // writes it back as "0x01". A code that isn't hex throws NumberFormatException. With
        // isLocalBilling false, PLUG_CHARGE is dropped and the other modes keep their declared
        // order.
        val modes = ChargeType.values()
            .filter { isLocalBilling || it != ChargeType.PLUG_CHARGE }
            .map { it.code.toInt(16) to it.desc }
        // The row is one byte wide, so every mode option id has two hex digits.
        return listOf(param(CommandCode.CMD_101B, 1, options = modes))
    }

    /**
     * The real-time warning flags of 0x1016, bit 0 first: option i is shown when bit i of the
     * value is set.
     */
    fun realTimeWarnOption(): List<ParamInfo> = listOf(
        CommandCode.CMD_0001, CommandCode.CMD_0002, CommandCode.CMD_0004, CommandCode.CMD_0008,
        CommandCode.CMD_0010, CommandCode.CMD_0020, CommandCode.CMD_0040, CommandCode.CMD_0080,
        CommandCode.CMD_0100,
    ).map { ParamInfo(paramName = it.desc, paramId = it.code, viewType = ParamType.REAL_TIME_WARN.code) }
}
