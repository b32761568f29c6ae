/*
 * Holds a device address, which can be reassigned, and a fixed name.
 */
package lvcc.chargepile.cloud.common.entity

data class DeviceAddressEntity (
    var address:String? ="",
    val name:String? ="",
)
