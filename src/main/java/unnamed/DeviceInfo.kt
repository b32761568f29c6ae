/*
 * Process-wide holder of device and app identity values: board and model are read live from Build,
 * the rest are settable strings starting empty.
 */
package unnamed

import android.os.Build

object DeviceInfo {
    val board: String
        get() = Build.BOARD

    val model: String
        get() = Build.MODEL
    var appVersion: String = ""

    var channel: String = ""

    var deviceId: String = ""

    var hardwareVersion: String = ""

    var firmwareVersion: String = ""

    var deviceSerial: String = ""

    var token: String = ""

    var systemVersion: String = ""

    var osVersion: String = ""

    var userAgent: String = ""
}
