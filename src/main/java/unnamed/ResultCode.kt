/*
 * Result codes that each pair a numeric code, a two-digit string code and a Chinese description.
 */
package unnamed

enum class ResultCode(var numericCode: Short, val code: String, val description: String) {
    //操作成功
    SUCCESS(1, "01","操作成功"),
    //操作失败
    FAIL(2,"02", "操作失败"),
    //密码校验错误
    PWD_FAIL(3,"03", "密码校验错误"),
    //预约时间异常
    APPOINTMENT_TIME_FAIL(4,"04", "预约时间异常"),
    //当前不可充电
    NOT_RECHARGEABLE(5, "05","当前不可充电"),
    //当前充电模式不支持
    NOT_SUPPORT(6,"06", "当前充电模式不支持");
}
