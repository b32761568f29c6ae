/*
 * Routes a picker click by the view's tag: "submit" submits, "cancel" notifies the cancel listener
 * then dismisses.
 */
package unnamed

import android.view.View

class PickerClickListener<T>(pickerOptions: PickerOptions?) : PickerBaseListener<T>(pickerOptions) {
    override fun onClick(view: View?) {
        val tag = view?.tag as String
        when (tag) {
            "submit" -> submit()
            "cancel" -> {
                pickerOptions.cancelListener?.onClick(view)
                dismiss()
            }
        }
    }
}
