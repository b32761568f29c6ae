package unnamed

/**
 * The charger's answer to a device-password check or change (0x0001, 0x0002) and to other
 * operations with the same result codes: one status byte, as hex text.
 */
enum class PasswordResult(val code: String, val message: String) {
    SUCCESS("00", "成功"),
    FAIL("01", "密码错误"),
    ID_INVALID("02", "ID无效")
}
