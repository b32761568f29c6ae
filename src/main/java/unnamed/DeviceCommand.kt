package unnamed

/**
 * 蓝牙帧的命令字。id is the Short that CommandCodec.buildFrame writes into the frame; code is the
 * same id written as "0x" plus four uppercase hex digits, the form BluetoothController gives a
 * reply's cmd, so a reply is matched by comparing res.cmd with code.
 */
enum class DeviceCommand(
    val id: Short,
    val code: String,
    val desc: String
) {

    //密码验证
    CMD_0001_PWD_VERIFY(0x0001, "0x0001", "密码验证"),

    //密码修改
    CMD_0002_PWD_MODIFY(0x0002, "0x0002", "密码修改"),

    //设备参数设置
    CMD_0003_DEVICE_PARAM_SET(0x0003, "0x0003", "设备参数设置"),

    //设备参数查询
    CMD_0004_DEVICE_PARAM_QUERY(0x0004, "0x0004", "设备参数查询"),

    //订单记录查询
    CMD_0006_ORDER_RECORD(0x0006, "0x0006", "订单记录查询"),

    //计费模型设置
    CMD_0007_BILLING_MODEL_SET(0x0007, "0x0007", "计费模型设置"),

    //计费模型查询
    CMD_0008_BILLING_MODEL_QUERY(0x0008, "0x0008", "计费模型查询"),

    //设备密码查询
    CMD_0009_DEVICE_PWD_QUERY(0x0009, "0x0009", "设备密码查询"),

    //恢复出厂设置
    CMD_000A_FACTORY_RESET(0x000A, "0x000A", "恢复出厂设置"),

    //蓝牙OTA升级通知
    CMD_000B_BLUETOOTH_OTA_NOTICE(0x000B, "0x000B", "蓝牙OTA升级通知"),

    //蓝牙OTA数据传输
    CMD_000C_BLUETOOTH_OTA_TRANSFER(0x000C, "0x000C", "蓝牙OTA数据传输"),

    //VIN码编辑
    CMD_000D_VIN_EDIT(0x000D, "0x000D", "VIN码编辑"),

    //VIN码列表查询
    CMD_000E_VIN_LIST(0x000E, "0x000E", "VIN码列表查询"),

    //充电操作
    CMD_000F_CHARGE_OPERATE(0x000F, "0x000F", "充电操作"),

    //预约充电
    CMD_0010_APPOINTMENT_CHARGE(0x0010, "0x0010", "预约充电");
}
