/*
 * Keeps one loading dialog per screen: show builds it on first call and reuses it, updating its
 * text; hide closes it but keeps it for the next show.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import lvcc.chargepile.cloud.framework.R

/** The loading dialog of a screen (framework layout dialog_loading), shown with a message. */
class DialogUtils(private val activity: Activity) {

    private var dialog: Dialog? = null

    fun show(msg: String?) {
        // A dialog cannot be attached to the window of a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) return
        val shown = dialog ?: Dialog(activity).also {
            it.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null))
            // Back and outside touches cannot close it; only hide does.
            it.setCancelable(false)
            // Transparent, so only the layout's own background is drawn.
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog = it
        }
        // Set on every show, including when the dialog is reused.
        shown.findViewById<TextView>(R.id.tvMsg).text = msg
        shown.show()
    }

    fun hide() {
        // Dismisses only if showing; the dialog object is kept.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
