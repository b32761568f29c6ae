package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Images into ImageViews; the app's images are its own resources. */
object ImageUtils {

    /** Shows the drawable or mipmap [resId] in [view]. */
    fun loadImage(view: ImageView, @DrawableRes resId: Int) = view.setImageResource(resId)
}
