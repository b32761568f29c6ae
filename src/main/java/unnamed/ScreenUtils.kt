/*
 * Reads the display size from the system resources and the versionName from the package manager;
 * ScreenHelper only forwards the height.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/** The screen's size and the app's version. */
object ScreenUtils {

    val instance: ScreenUtils get() = this

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The app's versionName from its package, or "" when it can't be read. */
    fun getVersionName(context: Context): String = try {
        // Both a package that cannot be found and a null versionName end as empty text instead of
        // an error.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}

/** The screen's size under the name that some callers use. */
object ScreenHelper {
    fun screenHeight(): Int = ScreenUtils.getScreenHeight()
}
