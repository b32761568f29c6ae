/*
 * Each upgrade status pairs a string code from "1" to "4" with a display description.
 */
package unnamed

enum class UpgradeStatus(var code: String, var description: String) {
    /*
     * 取消升级
     */
    UPGRADING("1", "取消升级"),

    /*
     * 升级成功
     */
    UPGRADE_SUCCESS("2", "升级成功"),

    /*
     * 升级失败
     */
    UPGRADE_FAIL("3", "升级失败"),

    /*
     * 升级设备
     */
    UPGRADE("4", "升级设备");
}
