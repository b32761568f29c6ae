/*
 * Shows a view when an animation callback asks for it.
 */
package unnamed

import android.view.View

/** View visibility changes made from animation callbacks. */
object AnimationUtils {
    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }
}
