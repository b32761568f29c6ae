/*
 * A Bluetooth list row with name, address, rssi and state, which defaults to UN_CONNECT.
 */
package lvcc.chargepile.cloud.common.entity

import unnamed.ConnectionState

data class BluetoothListEntity(
    var name: String? = "",
    var address: String? = "",
    var rssi: Int? = 0,
    var state: ConnectionState? = ConnectionState.UN_CONNECT
)
