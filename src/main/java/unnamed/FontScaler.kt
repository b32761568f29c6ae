package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

object FontScaler {
    /**
     * 设置Font Scale
     * @param context Context
     * @param fontScale 1.0是标准,比1.0大就是变大, 比1.0小就是变小
     * @return 被重新定制Font Scale的Context
     */
    fun withFontScale(context: Context, fontScale: Float): Context? {
        val configuration: Configuration = context.resources.configuration
        configuration.fontScale = fontScale
        return context.createConfigurationContext(configuration)
    }

    fun getScaledResources(context: Context, res: Resources, fontScale: Float): Resources {
        // A copy: the shared configuration of res stays as it is.
        val configuration = Configuration(res.configuration)
        var result = res
        // Exact float compare: only a differing scale builds a new context; otherwise res comes
        // back unchanged.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale
            val scaledContext = context.createConfigurationContext(configuration)
            result = scaledContext.resources
        }
        return result
    }

    /**
     * 重建Activity
     * @param activity Activity
     */
    fun recreateActivity(activity: Activity) {
        activity.recreate()
    }
}
