/*
 * Collects a title and a message, then builds an AlertDialog from them. A field never set stays
 * null and is passed as null. create can be called again to build another dialog.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A plain explanation dialog: a title and a message, no buttons. */
class AlertDialogBuilder(private val activity: Activity) {
    private var title: String? = null
    private var message: String? = null

    fun title(title: String): AlertDialogBuilder = apply { this.title = title }

    fun message(message: String): AlertDialogBuilder = apply { this.message = message }

    fun create(): AlertDialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message).create()
}
