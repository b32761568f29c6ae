/*
 * Reports a firmware file's size, MD5, version and type. Size, version and type come from the path
 * alone. The MD5 reads the content through FileStore by Uri, in 8 KB chunks.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.security.MessageDigest

/**
 * Facts about an imported firmware file: its size, MD5, version and type.
 */
object OtaFileUtils {

    /** Bytes in the file at [path]; 0 when there is none. */
    fun getFileSize(path: String): Long = File(path).length()

    /** The MD5 digest of the file's content as 32 lowercase hex digits, e.g. "d41d8cd9...". */
    fun computeMd5(uri: Uri): String {
        val digest = MessageDigest.getInstance("MD5")
        // A Uri that gives no stream throws IllegalStateException instead of producing a digest of
        // nothing.
        val input = FileStore.openStream(AppConfig.app, uri) ?: throw IllegalStateException("no stream for $uri")
        input.use {
            val buffer = ByteArray(8192)
            while (true) {
                val read = it.read(buffer)
                if (read == -1) break
                // Only the bytes this read filled go in, so a short last chunk adds no stale bytes
                // from the buffer.
                digest.update(buffer, 0, read)
            }
        }
        // Each signed byte prints as two hex digits of its unsigned value: -1 gives "ff" and 10
        // gives "0a".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** The version a firmware file goes by: its name as imported, e.g. "CP7KW_V0306.bin". */
    fun getFileVersion(path: String): String = File(path).name

    /** The file's type: its extension, e.g. "bin". */
    fun getFileType(path: String): String = File(path).extension
}
