/*
 * Pairs each outcome with a numeric id, the same number as a two-digit string, and a description.
 */
package unnamed

enum class RestoreResult(var id:Short, var code:String, var description :String) {
    /**
     * 恢复出厂设置成功
     */
    SUCCESS(0x01.toShort(), "01", "恢复出厂设置成功"),

    /**
     * 设备密码错误
     */
    DEVICE_PWD_ERROR(0x02.toShort(), "02", "设备密码错误"),

    /**
     * 恢复出厂设置失败
     */
    FAIL(0x03.toShort(), "03", "恢复出厂设置失败");

}
