package unnamed

/** The charger's answer to adding or deleting a VIN (0x000D): one status byte, as hex text. */
enum class AuthResult(val code: String, val message: String) {
    SUCCESS("00", "成功"),
    FAIL("01", "失败"),
    FAIL_FULL("02", "VIN已满"),
    FAIL_INVALID("03", "VIN无效"),
    FAIL_NO_PERMISSION("04", "无权限")
}
