/*
 * Resolves colour, dimension and string resources through the application object from
 * BaseAppHelper, so callers need no Context; the top-level functions forward to the object.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 描述 资源管理工具类
 */
object ResourceUtils {

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(BaseAppHelper.getApplication(), colorRes)
    }

    /**
     * Reads through FontScaler's resources at factor 1.0f and returns the size as whole pixels.
     */
    fun getDimension(@DimenRes dimenRes: Int): Int {
        return FontScaler.getScaledResources(
            BaseAppHelper.getApplication(),
            BaseAppHelper.getApplication().resources,
            1.0f
        ).getDimensionPixelSize(dimenRes)
    }

    fun getString2(@StringRes stringId: Int): String {
        return BaseAppHelper.getApplication().getString(stringId)
    }

    /**
     * Gives the same result as getString2.
     */
    fun getString(@StringRes stringId: Int): String = getString2(stringId)
}

/** [ResourceUtils.getString2] for callers that call it bare. */
fun getString2(@StringRes stringId: Int): String = ResourceUtils.getString2(stringId)

/** The colour of this colour resource id, e.g. R.color.color_30bf62.getColor(). */
fun @receiver:ColorRes Int.getColor(): Int = ResourceUtils.getColor(this)
