/*
 * Names the four main-screen tabs, each with its tab-map key.
 */
package unnamed

/** The main screen's four tabs; key names each one's entry in MainNavigator's tab map. */
enum class TabType(val key: String) {
    TAB_DEVICE("device"),
    TAB_LOG("log"),
    TAB_OTA("ota"),
    TAB_SET("set")
}
