package unnamed

/**
 * 预约状态
 */
enum class AppointmentStatus(val statusId: Short, val code: String, val description: String) {
    //未预约
    NOT_APPOINTMENT(1, "01", "未预约"),

    //预约等待
    APPOINTMENT_WAIT(2, "02", "已预约，等待中"),

    //已到达预约时间  ，充电中
    CHARGING(3, "03", "已到达预约时间，充电中");

}
