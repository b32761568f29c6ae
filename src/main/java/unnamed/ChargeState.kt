package unnamed

/**
 * state runs 1 to 11 in declaration order.
 */
enum class ChargeState(var state: Int, val code: String, var description: String) {
    IDLE(1, "01", "空闲"), //空闲状态
    PLUGGED_IN(2, "02", "已插枪"),  //已插枪
    STARTING(3, "03", "设备启动中"), //启动中
    CHARGING(4, "04", "充电中"), //充电中
    DEVICE_FAULT(5, "05", "设备故障"), //故障
    DEVICE_UPGRADING(6, "06", "设备升级中"), //升级中
    DEVICE_SHUTDOWN(7, "07", "设备停运中"), //停运态
    /**
     * From here on code is empty, so code does not identify these states.
     */
    CHARGE_WAIT(8, "", "充电待启动"), //待启动
    PLUGGED_IN_PWD_CHARGE(9, "", "密码启动充电"), //密码启动充电
    PLUGGED_IN_CHARGE(10, "", "即插即充"), //即插即充
    PLUGGED_IN_APPOINTMENT_CHARGE(11, "", "预约充电") //预约充电
}
