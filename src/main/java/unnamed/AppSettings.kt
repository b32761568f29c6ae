/*
 * Wraps values kept in PreferenceStore as typed properties. Each getter reads its key and turns a
 * missing or empty value into a default, and each setter writes the key back. Three members
 * together handle server switching. selectServices is the fixed list of choices, and selectService
 * looks a base URL up in it, re-initialises AppConfig with it and saves it. selectedBaseUrl
 * replays that saved URL on later reads, but only while AppConfig.isDebugEnabled is true.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.DeviceAddressEntity
import lvcc.chargepile.cloud.common.entity.SelectServiceEntity

/**
 *    desc   : 应用缓存的相关设置
 */
object AppSettings {

    /**
     * Falls back to 2 when nothing is stored. Stored text that is not a valid Short, such as
     * "40000", makes toShort throw NumberFormatException.
     */
    val bluetoothMsgId: Short
        get() {
            val str = PreferenceStore.getString("bluetooth_msg_id") ?: ""
            return if (str.isEmpty()) 2 else str.toShort()
        }

    fun setBluetoothMsgId(value: Short) {
        PreferenceStore.put("bluetooth_msg_id", value.toString())
    }

    /**
     * Returns null when the key is absent or empty; otherwise the saved JSON is parsed into a
     * DeviceAddressEntity through DeviceAddressTypeToken.
     */
    val deviceAddress: DeviceAddressEntity?
        get() {
            val str = PreferenceStore.getString("device_address") ?: ""
            if (str.isEmpty()) {
                return null
            } else {
                return toGson(true).fromJson(str,DeviceAddressTypeToken().type)
            }
        }

    fun setDeviceAddress(addressEntity: DeviceAddressEntity) {
        PreferenceStore.put("device_address", addressEntity.toJson())
    }

    val devicePwd: String
        get() = PreferenceStore.getString("device_pwd") ?: ""

    /**
     * Null or empty input is ignored, so the previously saved password stays and this method
     * cannot clear it.
     */
    fun setDevicePwd(value: String?) {
        if (value.isNullOrEmpty()) {
            return
        }
        PreferenceStore.put("device_pwd", value)
    }

    val updateAppIgnoreFlag: String
        get() = PreferenceStore.getString("update_app_ignore_flag") ?: ""

    fun setUpdateAppIgnoreFlag(flag: String) {
        PreferenceStore.put("update_app_ignore_flag", flag)
    }

    val updateAppNextFlag: String
        get() = PreferenceStore.getString("update_app_next_flag") ?: ""

    /**
     * The stored flag is the current day formatted as yyyy-MM-dd, followed directly by the version
     * text with no separator.
     */
    fun setUpdateAppNextFlag(version: String) {
        val date =
            TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        PreferenceStore.put("update_app_next_flag", date + version)
    }

    /**
     * Builds a new list on every read, so changes a caller makes to it are not kept. selectService
     * only accepts base URLs that appear among these 17 entries.
     */
    val selectServices: MutableList<SelectServiceEntity>
        get() = mutableListOf(
            SelectServiceEntity(
                "测试服1",
                "https://test1.api.example"
            ),
            SelectServiceEntity(
                "测试服2",
                "https://test2.api.example"
            ),
            SelectServiceEntity(
                "测试服3",
                "https://test3.api.example"
            ),
            SelectServiceEntity(
                "测试服4",
                "https://test4.api.example"
            ),
            SelectServiceEntity(
                "测试服5",
                "https://dev1.api.example"
            ),
            SelectServiceEntity(
                "测试服6",
                "https://test6.api.example"
            ),
            SelectServiceEntity(
                "测试服7",
                "https://test7.api.example"
            ),
            SelectServiceEntity(
                "测试服8",
                "https://test8.api.example"
            ),
            SelectServiceEntity(
                "测试服9",
                "https://test9.api.example"
            ),
            SelectServiceEntity(
                "测试服10",
                "https://test10.api.example"
            ),
            SelectServiceEntity(
                "测试服11",
                "https://test11.api.example"
            ),
            SelectServiceEntity(
                "测试服12",
                "https://test12.api.example"
            ),
            SelectServiceEntity(
                "测试服13",
                "https://test13.api.example"
            ),
            SelectServiceEntity(
                "测试服14",
                "https://test14.api.example"
            ),
            SelectServiceEntity(
                "测试服15",
                "https://test15.api.example"
            ),
            SelectServiceEntity(
                "预生产",
                "https://uat.api.example"
            ),
            SelectServiceEntity(
                "正式环境",
                "https://api.example"
            )
        )

    val loginRefreshToken: String
        get() = PreferenceStore.getString("login_refreshToken") ?: ""

    /**
     * Returns null outside debug mode. In debug mode a saved URL is first re-applied through
     * selectService, so AppConfig matches it, and is then returned; with nothing saved, the
     * current AppConfig.apiUrl is returned.
     */
    val selectedBaseUrl: String?
        get() {
            if (AppConfig.isDebugEnabled) { //只在开发环境下才有服务器切换
                // The value under this key is the base URL written by selectService, not a list
                // position.
                val selectPos =
                    PreferenceStore.getString("login_select_service_position") ?: ""
                return if (selectPos.isNotEmpty()) {
                    selectService(selectPos)
                    selectPos
                } else {
                    AppConfig.apiUrl
                }
            }
            return null
        }


    val isAcceptPrivacy: Boolean
        get() = PreferenceStore.getBoolean("accept_privacy") ?: false

    /**
     * Only ever set to true here, and nothing in this object resets it; the same holds for
     * setPermissionDescKnow.
     */
    fun setAcceptPrivacy() {
        PreferenceStore.put("accept_privacy", true)
    }

    val isPermissionDescKnow: Boolean
        get() = PreferenceStore.getBoolean("permission_desc_know") ?: false

    fun setPermissionDescKnow() {
        PreferenceStore.put("permission_desc_know", true)
    }

    /**
     * Uses the first list entry whose baseUrl equals the argument. With no match, nothing is
     * re-initialised, logged or stored. AppConfig.init gets every current setting unchanged except
     * apiUrl.
     */
    fun selectService(baseUrl: String) {
        val selectServices = selectServices.filter { it.baseUrl == baseUrl }
        if (selectServices.isNotEmpty()) {
            AppConfig.init(
                application = AppConfig.app,
                isDebug = AppConfig.isDebugEnabled,
                apiUrl = selectServices[0].baseUrl,
                baseH5Url = AppConfig.baseH5Url,
                channelValue = AppConfig.channelValue,
                envType = AppConfig.envType,
                wxAppId = AppConfig.wxAppId,
                wxOriginId = AppConfig.wxOriginId,
                channelId = AppConfig.channelId,
                factoryH5Url = AppConfig.factoryH5Url,
                factoryApiUrl = AppConfig.factoryApiUrl,
                operateApiUrl = AppConfig.operateApiUrl
            )
            // Logged after init, so the message shows the new AppConfig.apiUrl.
            Logger.info("$baseUrl===服务器初始化==${AppConfig.apiUrl}")
            // Saved only after a match, so a URL missing from selectServices is not stored here.
            PreferenceStore.put("login_select_service_position", baseUrl)
        }
    }

    /** The object itself, for callers that reach the settings through an instance. */
    val Instance: AppSettings get() = this
}
