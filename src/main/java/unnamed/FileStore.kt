/*
 * Opens a picked file's bytes through the context's ContentResolver.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.InputStream

/**
 * Reads picked files (content:// or file:// Uris) through the content resolver.
 */
object FileStore {

    /** A new stream of the file's bytes, or null when there is no Uri or the provider has none. */
    fun openStream(context: Context, uri: Uri?): InputStream? {
        uri ?: return null
        // The caller owns the stream and must close it.
        return context.contentResolver.openInputStream(uri)
    }
}
