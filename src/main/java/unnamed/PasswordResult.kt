/*
 * Pairs each result code, two hex digits as text, with its Chinese message. A code other than 01
 * to 03 has no entry.
 */
package unnamed

/**
 * The charger's answer to a device-password check or change (0x0001, 0x0002) and to other
 * operations with the same result codes: one status byte, as hex text,
 * 01 for success as in the charger's other answers (0x0001, RestoreResult, QueryResult).
 */
enum class PasswordResult(val code: String, val message: String) {
    SUCCESS("01", "成功"),
    FAIL("02", "密码错误"),
    ID_INVALID("03", "ID无效")
}
