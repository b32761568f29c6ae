/*
 * Small helpers for the web page controller: null-safe text checks, opening the dialer, building
 * the file-selected script and turning picker Uris into paths.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/** Null-safe string checks for the web page controller. */
object StringHelper {
    fun orEmpty(text: String?): String = text ?: ""

    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}

/** Opens the phone's dialer with a number filled in; the user places the call. */
object PhoneDialer {
    fun dial(number: String) {
        val context: Context = ActivityStack.getTopActivity() ?: AppConfig.app
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK; an
        // activity context does not.
        if (context === AppConfig.app) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** Builds the script that hands a chosen local file's address to the page. */
class JsScriptHelper {
    /**
     * JSONObject.quote wraps the path in quotes and escapes it, making a JavaScript string
     * literal. The && skips the call when the page defines no handler.
     */
    fun build(fileUrl: String): String =
        "window.onFileSelected && window.onFileSelected(${JSONObject.quote(fileUrl)})"

    companion object {
        val instance = JsScriptHelper()
    }
}

/** The file path behind a picker's Uri (a copy in the app's files for content Uris). */
object FilePathResolver {
    fun resolve(context: Context?, uri: Uri): String? =
        context?.let { UriPathUtils.instance.getPathForUri(it, uri, null) }
}
