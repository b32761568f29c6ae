/*
 * Enumerates unconnected, connecting and connected states, each with a code and label.
 */
package unnamed

enum class ConnectionState(var code: String, var desc: String) {
    UN_CONNECT("1", "连接设备"),
    CONNECTING("2", "连接中"),
    CONNECTED("3", "断开连接")
}
