/*
 * Start-up tasks for the app's task chain. AppInitTask stores the Application, and ConfigInitTask
 * depends on it because it reads that Application to load the settings into AppConfig. The image,
 * receiver and network tasks depend on the config and only log.
 */
package unnamed

import android.app.Application
import java.util.Properties

/** Makes the application known to the app-wide configuration before any other task runs. */
class AppInitTask(private val app: Application) : InitTask() {
    override fun run() {
        AppConfig.app = app
    }

    /**
     * Runs in every process, so AppConfig.app is set wherever the chain runs.
     */
    override fun isMainProcessOnly(): Boolean = false
}

/**
 * Initializes [AppConfig] from the plain setting assets/app_config.properties (the debug flag and
 * the servers' addresses).
 */
class ConfigInitTask : InitTask() {
    override fun dependencies(): MutableList<Class<out InitTask>> = mutableListOf(AppInitTask::class.java)

    override fun run() {
        val app = AppConfig.app
        val settings = Properties()
        // use closes the asset stream. If the file is missing, open throws and the settings are
        // not loaded.
        app.assets.open("app_config.properties").use { settings.load(it) }
        // A missing key gives "" rather than null.
        fun setting(key: String) = settings.getProperty(key, "")
        AppConfig.init(
            application = app,
            isDebug = setting("debug").toBoolean(),
            apiUrl = setting("apiUrl"),
            baseH5Url = setting("baseH5Url"),
            channelValue = setting("channelValue"),
            envType = setting("envType").toIntOrNull() ?: 0,
            wxAppId = setting("wxAppId"),
            wxOriginId = setting("wxOriginId"),
            channelId = setting("channelId"),
            factoryH5Url = setting("factoryH5Url"),
            factoryApiUrl = setting("factoryApiUrl"),
            operateApiUrl = setting("operateApiUrl")
        )
    }

    override fun isMainProcessOnly(): Boolean = false
}

/** Image loading keeps no global state here; the task marks its place in the chain. */
class ImageInitTask : InitTask() {
    override fun dependencies(): MutableList<Class<out InitTask>> = mutableListOf(ConfigInitTask::class.java)

    override fun run() {
        Logger.debugTagged("image loader ready", "StartTask")
    }
}

/** The Bluetooth receiver is registered by each screen that needs it (BluetoothRegistrar). */
class ReceiverInitTask : InitTask() {
    override fun dependencies(): MutableList<Class<out InitTask>> = mutableListOf(ConfigInitTask::class.java)

    override fun run() {
        Logger.debugTagged("receivers are registered by their screens", "StartTask")
    }
}

/** The HTTP client is built on first use (HttpClientManager); this task logs the server in use. */
class NetworkInitTask : InitTask() {
    override fun dependencies(): MutableList<Class<out InitTask>> = mutableListOf(ConfigInitTask::class.java)

    override fun run() {
        // Reads AppConfig.apiUrl, which ConfigInitTask has set before this task runs.
        Logger.debugTagged("api server: ${AppConfig.apiUrl}", "StartTask")
    }
}
