/*
 * Keeps app-wide settings in one singleton that init fills in a single call. Until then the
 * strings stay empty, debugEnabled is false and envType is 0. Because app is lateinit,
 * getApplication throws if it is called before init.
 */
package unnamed

import android.app.Application

object AppConfig {

    lateinit var app: Application

    var debugEnabled = false
    var apiUrl = ""
    var baseH5Url = ""
    var channelValue = ""
    var envType = 0
    var wxAppId = ""
    var wxOriginId = ""
    var channelId = ""
    var factoryH5Url = ""
    var factoryApiUrl = ""
    var operateApiUrl = ""

    fun init(
        application: Application,
        isDebug: Boolean,
        apiUrl: String,
        baseH5Url: String,
        channelValue: String,
        envType: Int,
        wxAppId: String,
        wxOriginId: String,
        channelId: String,
        factoryH5Url: String,
        factoryApiUrl: String,
        operateApiUrl: String
    ) {
        // The AppConfig. prefix is needed because each parameter shadows the property of the same
        // name.
        AppConfig.app = application
        AppConfig.debugEnabled = isDebug
        AppConfig.apiUrl = apiUrl
        AppConfig.baseH5Url = baseH5Url
        AppConfig.channelValue = channelValue
        AppConfig.envType = envType
        AppConfig.wxAppId = wxAppId
        AppConfig.wxOriginId = wxOriginId
        AppConfig.channelId = channelId
        AppConfig.factoryH5Url = factoryH5Url
        AppConfig.factoryApiUrl = factoryApiUrl
        AppConfig.operateApiUrl = operateApiUrl
    }

    /**
     * Reads debugEnabled on each access, so it follows later changes to that field.
     */
    val isDebugEnabled: Boolean get() = debugEnabled

    fun getApplication(): Application = app
}

/** The app-wide configuration under the name that some callers use. */
typealias BaseAppHelper = AppConfig
