/*
 * One Bluetooth log entry holding name, description and creation time as strings.
 */
package lvcc.chargepile.cloud.common.entity

data class BluetoothLogEntity(
    var name: String? = "",
    var description: String? = "",
    var createTime: String? = ""
)
