/*
 * Converts dp to px and px to sp using display metrics from app resources whose font scale is
 * forced to 1.0, so the user's font size setting does not change results.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/*
 *  @描述：   尺寸转换，dp转px px转sp
 */

object DisplayUtils {
    /**
     * dp转px   根据手机的分辨率从 dps 的单位 转成为px
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = getUnscaledResources().displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest, so 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * px转sp
     */
    @JvmStatic
    fun pxToSp(pxValue: Int): Int {
        val fontScale = getUnscaledResources().displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    @JvmStatic
    fun getUnscaledResources(): Resources {
        return FontScaler.getScaledResources(getAppContext(), getAppContext().resources, 1.0f)
    }
    @JvmStatic
    fun getAppContext(): Context {
        return AppConfig.app
    }
}
