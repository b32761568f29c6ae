/*
 * Pairs each charge mode with a two-digit code string and a description.
 */
package unnamed

enum class ChargeType(
    var code: String,
    var desc: String
) {
    PWD_CHARGE("01", "密码启动充电"),
    APPOINTMENT_CHARGE("02", "预约充电"),
    PLUG_CHARGE("03", "即插即充")
}
