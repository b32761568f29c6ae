/*
 * Both entry points run in the activity's lifecycleScope, so their work stops when the activity is
 * destroyed. Cancellation is rethrown rather than reported. Success callbacks are made outside the
 * try, so an exception thrown inside them is not turned into onError. asyncPost builds a Retrofit
 * service from the shared client on each call and feeds the reply to toUpdateJson; download runs
 * save on the IO dispatcher and deletes the target file on any failure.
 */
package lvcc.chargepile.cloud.network.response

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import lvcc.chargepile.cloud.network.error.ApiException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import unnamed.AppSettings
import unnamed.HttpClientManager
import unnamed.IUpdateHttpService
import unnamed.TimeUtils
import unnamed.UpdateType
import unnamed.VersionApi
import unnamed.toGson
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * The app's side of the update library's HTTP. The check asks the version server at the update URL
 * through VersionApi and answers the library in its JSON form: UpdateStatus 0 when the server's
 * newVersion is not newer than this app, or when the user put this version off (a strong tip,
 * until the next day) or ignored it (a weak tip); 2 for the forced types; else 1. ModifyContent
 * carries the server's UpdateVersionInfo as JSON, its type set: MIN_FORCE while this app is older
 * than compatibleVersion, else the server's updateType. The download streams the package with
 * OkHttp, telling the progress at each whole percent.
 */
class OkUpdateHttpServiceImpl(private val activity: FragmentActivity) : IUpdateHttpService {

    /**
     * params is not sent; the check depends only on url.
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback) {
        activity.lifecycleScope.launch {
            val answer = try {
                // The shared client and converter, at the URL asked for (the setting may change).
                val api = HttpClientManager.mRetrofit.newBuilder().baseUrl(url).build()
                    .create(VersionApi::class.java)
                toUpdateJson(api.getVersion())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback.onError(e)
                return@launch
            }
            callback.onSuccess(answer)
        }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        activity.lifecycleScope.launch {
            callback.onStart()
            val target = File(path, fileName)
            try {
                withContext(Dispatchers.IO) { save(url, target, callback) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                target.delete()
                callback.onError(e)
                return@launch
            }
            callback.onSuccess(target)
        }
    }

    private fun toUpdateJson(response: BaseResponse<UpdateVersionInfo>): String {
        val info = response.data
        if (!response.success || info == null) {
            throw ApiException(response.code, response.message.ifEmpty { response.error })
        }
        // A missing versionName becomes an empty string, which compareVersions reads as version 0.
        val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()
        val newVersion = info.newVersion.orEmpty()
        // For example, this app at 1.2 with compatibleVersion 1.3 compares as -1 and is forced as
        // MIN_FORCE, while an absent compatibleVersion reads as 0 and does not force an app at
        // 1.2.
        info.type = if (compareVersions(current, info.compatibleVersion.orEmpty()) < 0) {
            UpdateType.MIN_FORCE.value
        } else {
            info.updateType ?: 0
        }
        val today = TimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        // Order matters: a version no newer than this app wins even over the forced types, and the
        // forced types come before the put-off and ignore checks so they cannot be skipped.
        val status = when {
            compareVersions(newVersion, current) <= 0 -> 0
            info.type == UpdateType.FORCE.value || info.type == UpdateType.MIN_FORCE.value -> 2
            // The put-off flag must equal today's yyyy-MM-dd text followed directly by newVersion,
            // so it lapses when the day changes or a newer version appears.
            info.type == UpdateType.STRONG_TIP.value && AppSettings.updateAppNextFlag == today + newVersion -> 0
            info.type == UpdateType.WEAK_TIP.value && AppSettings.updateAppIgnoreFlag == newVersion -> 0
            else -> 1
        }
        // DownloadUrl is an empty string when the server sent no appInterfaceUrl.
        return JSONObject()
            .put("Code", 0)
            .put("UpdateStatus", status)
            .put("VersionName", newVersion)
            .put("ModifyContent", toGson(true).toJson(info))
            .put("DownloadUrl", info.appInterfaceUrl.orEmpty())
            .toString()
    }

    private fun save(url: String, target: File, callback: IUpdateHttpService.DownloadCallback) {
        // execute blocks, which is why download calls save on Dispatchers.IO; use closes the
        // response on every path.
        downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
            // contentLength is -1 when the length is unknown, which turns off both the progress
            // calls and the final length check.
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            var done = 0L
            // Starts at -1 so the first chunk always reports; for example, a total of 200000 bytes
            // read 8192 at a time reports 4 percent, then 8, and a read that leaves the whole
            // percent unchanged reports nothing.
            var told = -1L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0 && done * 100 / total != told) {
                            told = done * 100 / total
                            callback.onProgress(done.toFloat() / total, total)
                        }
                    }
                }
            }
            // A body that ends early throws here, so download deletes the partial file and reports
            // onError.
            if (total > 0 && done != total) throw IOException("package cut short: $done of $total bytes")
        }
    }

    /**
     * One download client is shared by all instances; it ignores the system proxy and applies its
     * 30-second timeouts to connecting and to each read, not to the whole download.
     */
    companion object {
        /** Downloads skip the API's interceptors: its logger would hold a whole package in memory. */
        private val downloadClient = OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()

        /** Compares dotted versions number by number, e.g. "1.10.0" > "1.9" and "1.0" == "1.0.0". */
        fun compareVersions(a: String, b: String): Int {
            // Non-numeric parts count as 0, so 1.2-beta reads as 1.0, and absent parts also count
            // as 0.
            val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
