/*
 * Shows a custom update dialog when the update framework asks for a prompt, using version details
 * parsed from the update entity's JSON content. The first press of download fetches the package
 * through the update proxy, and the listener reflects each stage on the dialog's button. A press
 * after a successful download installs the kept file instead of downloading again. Skipping
 * records the new version as a next-update or ignore flag, and both the skip and update callbacks
 * end by posting an update-finish event.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.entity.UpdateError
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.entity.UpdateVersionInfo
import java.io.File

class AppUpdatePrompter(val activity: FragmentActivity) : UpdatePrompter {

    override fun promptUpdate(
        updateEntity: UpdateEntity,
        updateProxy: UpdateProxy,
        promptEntity: PromptEntity
    ) {
        // The given PromptEntity is not used; only the entity and proxy reach the dialog.
        showUpdateDialog(updateEntity, updateProxy)
    }

    /**
     * Publishes the finish event's name as the value on the device-list channel, so observers of
     * that channel learn the update flow has ended.
     */
    private fun postUpdateFinishEvent(){
        LiveDataBus.instance
            .with(EventType.DEVICE_LIST_DATA.eventName)
            .setValue(EventType.APP_UPDATE_FINISH.eventName)
    }

    private fun showUpdateDialog(
        entity: UpdateEntity,
        updateProxy: UpdateProxy,
    ) {

        // updateContent must hold JSON matching UpdateVersionInfo; the dialog and the skip
        // handling both read from this parsed object.
        val versionInfo = toGson(true).fromJson<UpdateVersionInfo>(
            entity.updateContent,
            object : TypeToken<UpdateVersionInfo>() {}.getType())
        // Shared by the download callback and the download listener: null means no finished
        // download yet, and a file here makes the next button press install it.
        var cacheDownloadFile :File? = null
        //加载dialog;
         Logger.instance.debug("TAG=======parseJson=========load UpdateVersionDialog===========")
         val dialog = UpdateVersionDialog(activity, versionInfo)

         //跳过更新;
         dialog.setNextUpdateCallback {
             //记录本次更新信息
             if(versionInfo.type == UpdateTipType.STRONG_TIP.value){
                 // A strong tip records the new version as the next-update flag and a weak tip as
                 // the ignore flag; any other type records nothing before the finish event.
                 AppSettings.Instance.setUpdateAppNextFlag(versionInfo.newVersion ?: "")
             }else if(versionInfo.type == UpdateTipType.WEAK_TIP.value){
                 AppSettings.Instance.setUpdateAppIgnoreFlag(versionInfo.newVersion ?: "")
             }
             dismissDialog()

         }

         dialog.setUpdateCallback {
             dismissDialog()
         }
        //立即下载
        dialog.setDownloadCallback(){
            // The URL that enabled the button is the one downloaded.
            entity.downloadUrl = it
            // The path is the cache dir, then a folder named after the version, then the file name
            // taken from the download URL.
            val targetFilePath = entity.apkCacheDir + File.separator+entity.versionName+File.separator+
                    FileNameUtils.getFileName(entity.downloadUrl)
            val cacheFile =  File(targetFilePath)
            //文件已经下载,安装;
            if(cacheDownloadFile!=null) {
                Logger.instance.debug("TAG====文件已经下载，直接安装=$targetFilePath")
                // A failed install removes the file at targetFilePath and forgets the download,
                // so the next press downloads again.
                UpdateManager.getInstance().setInstallErrorListener{
                    deleteCacheFile(cacheFile,it)
                    cacheDownloadFile = null
                }
                UpdateInstaller.installApk(activity,cacheDownloadFile!!, entity.downLoadEntity)//安装
            }else{
                updateProxy.download(entity,object: DownloadListener{
                    override fun onStart() {
                        activity.lifecycleScope.launch {
                            // lifecycleScope launches on the main dispatcher, so the button is
                            // changed on the UI thread whatever thread calls the listener;
                            // disabling it blocks further presses during the transfer.
                            dialog.updateButton?.isEnabled = false
                            dialog.updateButton?.text = "正在下载中..."
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onDownloadProgress(progress: Float, total: Long) {
                        activity.lifecycleScope.launch {
                            // Progress is read as a fraction: 0.456 becomes Math.round(45.6) = 46,
                            // shown as 46%.
                            dialog.updateButton?.text = "正在下载中..." + Math.round(100 * progress) + "%"
                        }
                    }

                    override fun onDownloadSuccess(file: File): Boolean {
                        //下载成功;
                        cacheDownloadFile = file;
                        // The stored file makes the next press install, and the button is
                        // re-enabled with the upgrade text for that press.
                        activity.lifecycleScope.launch {
                            dialog.updateButton?.isEnabled =true
                            dialog.updateButton?.text = "立即升级"
                        }
                        return true
                    }

                    override fun onDownloadError(throwable: Throwable) {
                        activity.lifecycleScope.launch {
                            // cacheDownloadFile stays null after an error, so pressing again
                            // starts a fresh download.
                            dialog.updateButton?.isEnabled =true
                            dialog.updateButton?.text = "下载失败"
                        }
                    }

                })
            }
        }
        dialog.show()

    }

    /**
     * Only posts the finish event; the dialog object itself is not touched here.
     */
    private fun AppUpdatePrompter.dismissDialog() {
        postUpdateFinishEvent()
    }

    companion object{
        private fun deleteCacheFile( cacheDownloadFile:File,e:UpdateError){
            // Deletes only when the file exists; the error argument is not consulted.
            if(cacheDownloadFile.exists()){
                cacheDownloadFile.delete()
            }
        }
    }
}
