/*
 * Builds the permission explanations, each a title, a reason text and an icon resource, for
 * device/phone, storage, location, camera and Bluetooth, in that order.
 */
package lvcc.chargepile.cloud.main.viewmodel

import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.PermissionDescriptionEntity
import lvcc.chargepile.cloud.network.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {

    /**
     * Each call builds a new mutable list, so a caller may reorder or drop entries without
     * changing what later calls return.
     */
    fun getPermissionDescriptions(): MutableList<PermissionDescriptionEntity> {
        return mutableListOf(
            PermissionDescriptionEntity(
                "设备/电话权限",
                "为保证您正常、安全的使用App，获取唯一设备标识符、运营商网络等软硬件特征信息进行身份验证，防止账号信息被盗",
                R.mipmap.permission_phone,
            ),
            PermissionDescriptionEntity(
                "存储权限",
                "用于识别相册中的二维码来使用充电服务",
                R.mipmap.permission_storage
            ),
            PermissionDescriptionEntity(
                "位置信息",
                "用于授权定位权限，扫描附近设备",
                R.mipmap.permission_location
            ),
            PermissionDescriptionEntity(
                "摄像头权限",
                "用于扫描设备和充电卡的二维码和拍照",
                R.mipmap.permission_camera
            ),
            PermissionDescriptionEntity(
                "蓝牙权限",
                "用于发现，搜索并连接到您附近的蓝牙设备，保持连接通讯",
                R.mipmap.permission_bluetooth
            )
        )
    }
}
