/*
 * Lists charging command kinds, each carrying a one-byte id, the matching two-digit string code
 * and a label.
 */
package unnamed

enum class ChargeType2(
    val id: Byte,
    val code: String,
    val desc: String,
) {

    //密码充电
    PWD_CHARGE(0x01.toByte(), "01", "密码充电"),

    //预约充电
    APPOINTMENT_CHARGE(0x02.toByte(), "02", "预约充电"),

    //取消预约充电
    CANCEL_APPOINTMENT_CHARGE(0x03.toByte(), "03", "取消预约充电"),

    //停止充电
    STOP_CHARGE(0x04.toByte(), "04", "停止充电"),


}
