/*
 * Wraps one DialogUtils per activity: show passes the message through, and dismiss calls its hide.
 */
package unnamed

import android.app.Activity

/** A loading dialog with a message: the screens' [DialogUtils] under the name the scan screen uses. */
class LoadingDialog(activity: Activity) {
    private val dialog = DialogUtils(activity)

    fun show(msg: String?) = dialog.show(msg)

    fun dismiss() = dialog.hide()
}
