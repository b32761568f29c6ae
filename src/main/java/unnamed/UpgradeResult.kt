/*
 * Upgrade outcomes, each pairing a numeric code with its two-digit string form and a description.
 */
package unnamed

enum class UpgradeResult constructor(
    var code: Short,
    var codeString: String,
    var description: String,
) {
    SUCCESS(1,"01","允许升级"),
    FAIL(2,"02","当前状态不允许升级"),
    UN_KNOWN(3,"03","未知异常"),
    FAIL_UPGRADE_ALREADY(4, "04", "设备程序与升级程序相同，无需升级"),
    NO_PERMISSION(5, "05", "当前无权限升级"),
}
