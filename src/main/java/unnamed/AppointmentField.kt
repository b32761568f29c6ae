/*
 * Declares three plain constants that carry no data beyond name and ordinal.
 */
package unnamed

enum class AppointmentField {
    /**
     * 开始时间
     */
    START_TIME,

    /**
     * 终止方式选择
     */
    END_TIME_TYPE,

    /**
     * 预约充电类型
     */
    APPOINTMENT_CHARGE_TYPE;

}
