/*
 * Finds the current process name and caches it in the object. It first matches the pid against
 * ActivityManager's running processes, then falls back to reading /proc/<pid>/cmdline.
 * isMainProcess compares that name with the package name.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

object ProcessNameHelper {
    private var cachedProcessName: String? = null

    fun getProcessName(context: Context): String? {
        // The cache is reused only when non-empty; null or "" starts a new lookup.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }

        try {
            val pid = android.os.Process.myPid()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in am.runningAppProcesses) {
                if (processInfo.pid == pid) {
                    cachedProcessName = processInfo.processName
                    return processInfo.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no entry matches the pid or the lookup threw.
        cachedProcessName = readCmdline()
        return cachedProcessName
    }

    fun readCmdline(): String? {
        var processName = ""
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
            var c: Int
            // Reads characters until read returns 0, the terminator after the name, or -1 at end
            // of file.
            while (reader.read().also { c = it } > 0) {
                processName += c.toChar()
            }
        } catch (throwable: Throwable) {
            // Any failure yields null instead of a partly read name.
            return null
        } finally {
            try {
                reader?.close()
            } catch (_: Exception) {
            }
        }
        return processName
    }

    fun isMainProcess(context: Context): Boolean {
        val processName = getProcessName(context)
        // A name containing ":" gives false, as does a null name; otherwise the result is true
        // only when the name equals the package name.
        return if (processName == null || !processName.contains(":")) processName?.let {
            it == context.packageName
        } == true else false
    }
}
