/*
 * The status codes of a VIN edit reply, each with the text shown to the user.
 */
package unnamed

/** The charger's answer to adding or deleting a VIN (0x000D): one status byte, as hex text, 01 for success. */
enum class AuthResult(val code: String, val message: String) {
    SUCCESS("01", "成功"),
    FAIL("02", "失败"),
    FAIL_FULL("03", "VIN已满"),
    FAIL_INVALID("04", "VIN无效"),
    FAIL_NO_PERMISSION("05", "无权限")
}
