/*
 * Shows and hides the soft keyboard through the activity's InputMethodManager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    /**
     * The object itself, for callers that use an instance accessor.
     */
    val instance: KeyboardUtils get() = this

    /** True when the focused [view] is a text field, whose keyboard a touch elsewhere may hide. */
    fun shouldHideInput(activity: Activity, view: View?): Boolean = view is EditText

    fun hideSoftInput(activity: Activity, view: View) {
        // Takes the view's window token, so the view must be attached.
        manager(activity).hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus keeps the keyboard from coming back for this view.
        view.clearFocus()
    }

    fun showSoftInput(activity: Activity, view: View) {
        // Focus first, because the input method shows for the focused view.
        view.requestFocus()
        // An implicit request, which the system may decline.
        manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftKeyboard(activity: Activity, view: View) = showSoftInput(activity, view)

    private fun manager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
