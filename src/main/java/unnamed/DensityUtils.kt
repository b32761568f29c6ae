/*
 * Converts dp to pixels with the application's display metrics from FontScaler at factor 1.0f.
 */
package unnamed

import android.util.TypedValue

/**
 * 根据手机分辨率从dp转成px
 */
fun dpToPx(dpValue: Int): Int {
    // toInt truncates: 2.75 px gives 2.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        FontScaler.getScaledResources(
            BaseAppHelper.getApplication(), BaseAppHelper.getApplication().resources, 1.0f
        ).displayMetrics
    ).toInt()
}
