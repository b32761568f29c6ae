package lvcc.chargepile.cloud.common.entity

import android.net.Uri
import unnamed.UpgradeStatus

/* OTA文件列表
*/
data class OTAFileListEntity(
        var  filePath: String?="",
        var fileName: String?="",
        var fileLengthString: String?="",
        var fileLength: Long?=0,
        var md5: String?="",
        var progress:Int?=0,
        var state: UpgradeStatus?=UpgradeStatus.UPGRADE,
        var fileUri: Uri?=null,
        var hardwareVersion: String?="",
        var upgradeType:Byte?=null
)
