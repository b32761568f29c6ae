/*
 * Stand-in for the XUpdate library (com.github.xuexiangjys:XUpdate), which is not served here.
 * Own code, only the members that the app calls. A check POSTs to the update URL through the app's
 * IUpdateHttpService and reads its answer in XUpdate's default JSON form (Code, UpdateStatus
 * 0 none / 1 update / 2 forced, VersionName, ModifyContent, DownloadUrl, ApkSize, ApkMd5). When it
 * reports an update, the UpdatePrompter gets the entity and an UpdateProxy whose download saves
 * the package through the same service to <cache>/xupdate/<version>/<file name>; UpdateInstaller
 * asks Android to install it when the download listener's onDownloadSuccess returns true.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import org.json.JSONObject
import java.io.File

class UpdateManager private constructor() {

    private var httpService: IUpdateHttpService? = null

    /** Told when an install request fails; the last one set wins. */
    var installErrorListener: ((UpdateError) -> Unit)? = null
        private set

    fun setHttpService(service: IUpdateHttpService): UpdateManager {
        httpService = service
        return this
    }

    fun setInstallErrorListener(listener: (UpdateError) -> Unit) {
        installErrorListener = listener
    }

    class Builder internal constructor(private val context: Context) {
        private var url = ""
        private var callback = DefaultUpdateCallback()
        private var noticePrompter = UpdateNoticePrompter(context)
        private var prompter: UpdatePrompter? = null

        fun updateUrl(url: String) = apply { this.url = url }

        fun updateCallback(callback: DefaultUpdateCallback) = apply { this.callback = callback }

        fun noticePrompter(prompter: UpdateNoticePrompter) = apply { noticePrompter = prompter }

        fun updatePrompter(prompter: UpdatePrompter) = apply { this.prompter = prompter }

        /** Checks once; the prompter is called on the main thread only when there is an update. */
        fun update() {
            val service = checkNotNull(instance.httpService) { "setHttpService was not called" }
            callback.onBeforeCheck()
            service.asyncPost(url, emptyMap(), object : IUpdateHttpService.Callback {
                override fun onSuccess(result: String) = onMain {
                    callback.onAfterCheck()
                    val entity = try {
                        parse(result)
                    } catch (e: Exception) {
                        noticePrompter.onError(UpdateError(UpdateError.CHECK_PARSE, e.message, e))
                        return@onMain
                    }
                    if (entity.hasUpdate) {
                        prompter?.promptUpdate(entity, UpdateProxy(context, service), PromptEntity())
                    }
                }

                override fun onError(error: Throwable) = onMain {
                    callback.onAfterCheck()
                    noticePrompter.onError(UpdateError(UpdateError.CHECK_NET_REQUEST, error.message, error))
                }
            })
        }

        private fun parse(json: String): UpdateEntity {
            val answer = JSONObject(json)
            if (answer.optInt("Code", -1) != 0) {
                throw IllegalStateException(answer.optString("Msg", "update check refused"))
            }
            val status = answer.optInt("UpdateStatus")
            return UpdateEntity(
                hasUpdate = status != 0,
                isForce = status == 2,
                versionName = answer.optString("VersionName"),
                updateContent = answer.optString("ModifyContent"),
                downloadUrl = answer.optString("DownloadUrl"),
                apkCacheDir = File(context.cacheDir, "xupdate").path
            ).apply {
                downLoadEntity.md5 = answer.optString("ApkMd5")
                downLoadEntity.size = answer.optLong("ApkSize")
            }
        }

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block()
            else Handler(Looper.getMainLooper()).post(block)
        }
    }

    companion object {
        private val instance = UpdateManager()

        @JvmStatic
        fun get(): UpdateManager = instance

        @JvmStatic
        fun getInstance(): UpdateManager = instance

        @JvmStatic
        fun newBuild(context: Context): Builder = Builder(context)
    }
}

/** The HTTP side that the app gives the library: the check's POST and the package download. */
interface IUpdateHttpService {
    fun asyncPost(url: String, params: Map<String, Any>, callback: Callback)

    /** Saves [url] as [path]/[fileName], telling [callback] the progress as a fraction. */
    fun download(url: String, path: String, fileName: String, callback: DownloadCallback)

    interface Callback {
        fun onSuccess(result: String)
        fun onError(error: Throwable)
    }

    interface DownloadCallback {
        fun onStart()
        fun onProgress(progress: Float, total: Long)
        fun onSuccess(file: File)
        fun onError(error: Throwable)
    }
}

/** Shows a found update; [updateProxy] downloads it. */
interface UpdatePrompter {
    fun promptUpdate(updateEntity: UpdateEntity, updateProxy: UpdateProxy, promptEntity: PromptEntity)
}

/** What a prompter hears of a download. */
interface DownloadListener {
    fun onStart()

    /** [progress] is a fraction from 0 to 1 of [total] bytes. */
    fun onDownloadProgress(progress: Float, total: Long)

    /** The package is complete; true asks Android to install it at once. */
    fun onDownloadSuccess(file: File): Boolean

    fun onDownloadError(throwable: Throwable)
}

/** Downloads an entity's package to apkCacheDir/versionName/<the URL's file name>. */
class UpdateProxy internal constructor(private val context: Context, private val service: IUpdateHttpService) {

    fun download(entity: UpdateEntity, listener: DownloadListener) {
        val folder = File(entity.apkCacheDir, entity.versionName)
        val name = FileNameUtils.getFileName(entity.downloadUrl)
        service.download(entity.downloadUrl, folder.path, name, object : IUpdateHttpService.DownloadCallback {
            override fun onStart() = listener.onStart()

            override fun onProgress(progress: Float, total: Long) = listener.onDownloadProgress(progress, total)

            override fun onSuccess(file: File) {
                if (listener.onDownloadSuccess(file)) UpdateInstaller.installApk(context, file, entity.downLoadEntity)
            }

            override fun onError(error: Throwable) =
                listener.onDownloadError(UpdateError(UpdateError.DOWNLOAD_FAILED, error.message, error))
        })
    }
}

/** Hooks around a check; both log by default. */
open class DefaultUpdateCallback {
    open fun onBeforeCheck() {
        Logger.debugTagged("update check starts", "XUpdate")
    }

    open fun onAfterCheck() {
        Logger.debugTagged("update check answered", "XUpdate")
    }
}

/** Tells the user that a check failed, as a short toast. */
open class UpdateNoticePrompter(private val context: Context) {
    open fun onError(error: UpdateError) {
        Logger.debugTagged("update failed: ${error.code} ${error.message}", "XUpdate")
        android.widget.Toast.makeText(context, "查询更新失败", android.widget.Toast.LENGTH_SHORT).show()
    }
}

object FileNameUtils {
    /** The last path segment of [url] without its query, e.g. "app.apk" for ".../app.apk?v=2". */
    @JvmStatic
    fun getFileName(url: String?): String {
        val name = url.orEmpty().substringBefore('?').substringBefore('#').substringAfterLast('/')
        return name.ifEmpty { "update.apk" }
    }
}
