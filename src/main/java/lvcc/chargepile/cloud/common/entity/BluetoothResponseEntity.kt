/*
 * Holds a Bluetooth reply: command, text content and optional byte payloads.
 */
package lvcc.chargepile.cloud.common.entity

data class BluetoothResponseEntity(
    var cmd:String? = "",//指令字
    var content:String? = "",
    var contentBytes: ByteArray? = null,
    var value:ByteArray? = null
)
