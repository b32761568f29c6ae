/*
 * Asks the user for photo, storage and Bluetooth runtime permissions through dialog-led flows.
 * Each flow first checks PermissionUtils.hasAllPermissions and reports true at once when every
 * permission is held, with no dialog. Otherwise a confirm dialog explains the need, and only its
 * positive button starts an RxPermissions request, alongside an explanation dialog scheduled 400
 * ms later and removed once the system answers. Results reach callers through a nullable Boolean
 * callback. A denial whose rationale flag is false also opens the app's system settings page. The
 * companion holds one shared instance and short forwarding aliases, and StoragePermission wraps
 * the storage flow.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider

class PermissionHelper2 {
    companion object {
        @JvmField
        val PermissionHelper = PermissionHelper2()

        /** The Bluetooth request, check and readiness under the names that callers use. */
        fun requestPermission(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) =
            PermissionHelper.requestBluetoothPermissions(activity, callback)

        /**
         * Same behaviour as requestPermission, under a second name.
         */
        fun request(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) =
            PermissionHelper.requestBluetoothPermissions(activity, callback)

        fun hasPermission(activity: FragmentActivity): Boolean = PermissionHelper.hasBluetoothPermissions(activity)

        /**
         * True only when the adapter is switched on and every entry of bluetoothPermissions is
         * granted.
         */
        fun isReady(activity: FragmentActivity): Boolean = PermissionHelper.isBluetoothReady(activity)

        /** The storage request, which importing firmware files and reading files need. */
        fun requestUpgradePermission(activity: FragmentActivity, result: ((Boolean) -> Unit)?) =
            PermissionHelper.requestStoragePermission(activity, result)

        /**
         * Same storage flow as requestUpgradePermission.
         */
        fun requestFilePermission(activity: FragmentActivity, result: ((Boolean) -> Unit)?) =
            PermissionHelper.requestStoragePermission(activity, result)

        /**
         * A StoragePermission whose request forwards to requestStoragePermission on the shared
         * instance.
         */
        val storagePermission = StoragePermission()
        // 蓝牙所需权限定义
        private val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Chosen once, when the companion is initialised: on API 31 (S) and above the list
            // adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and both branches keep the two location
            // permissions, so all of them must be granted for the checks below to pass.
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }
    }

    /**
     * text replaces the default message only when it is neither null nor empty; the chosen message
     * is shown in both the confirm dialog and the explanation dialog.
     */
    fun requestPhotoPermission(
        activity: FragmentActivity,
        text: String? = null,
        result: ((Boolean) -> Unit)? = null
    ) {
        val permissions = PermissionLists.photoPermissions()
        //有权限就直接调用 并且return
        if (PermissionUtils.hasAllPermissions(activity, *permissions)) {
            result?.invoke(true)
            return
        }
        var message = "【电桩助手】需要访问您的拍摄照片权限，用于扫描设备、功能二维码"
        if (!text.isNullOrEmpty()) {
            message = text
        }
        val tipDialog = ConfirmDialog(activity)
        tipDialog.setMessage(message)
        tipDialog.setTitle(getString2(R.string.dialog_tips_title))
        tipDialog.setNegativeText(getString2(R.string.not_yet))
        tipDialog.setPositiveText(getString2(R.string.go_open))
        // Nothing is requested from the system until the user presses the positive button.
        tipDialog.setPositiveListener {
            //权限使用说明对话框
            val dialog = AlertDialogBuilder(activity)
                .title("拍摄照片权限使用说明")
                .message(message)
                .create()

            //延迟400毫秒后弹出说明对话框
            val job = activity.lifecycleScope.launch {
                // If the system answers within 400 ms, job.cancel() below stops the explanation
                // from ever appearing; if it answers later, the explanation is already up and gets
                // dismissed.
                delay(400)
                dialog.show()
            }
            val r = RxPermissions(activity)
            // requestEachCombined folds all the permissions into one result: granted only when
            // every one is granted, and a rationale flag that is true when any denied one can
            // still be asked again.
            r.requestEachCombined(*PermissionLists.photoPermissions())             //请求拍摄照片权限
                .subscribe { permi ->
                    //取消延迟弹出
                    job.cancel()
                    // The dialog is shown only if the delay finished, so it is dismissed only when
                    // actually visible.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    if (permi.granted) {
                        result?.invoke(true)
                    } else if (permi.shouldShowRequestPermissionRationale) {
                        //拒绝一次
                        result?.invoke(false)
                    } else {
//                        拒绝多次
                        result?.invoke(false)
                        // The rationale flag is false here, so the system will not prompt again;
                        // false is reported first, then the settings page opens, and a grant made
                        // there never reaches result.
                        PermissionHelper.openAppSettings(activity)
                    }
                }
        }
        tipDialog.setNegativeListener {
            // Declining the tip reports false without asking the system at all.
            result?.invoke(false)
        }
        tipDialog.show()
    }

    /**
     * Same steps as the photo flow, but with fixed messages and the storage list; both kinds of
     * denial report false, and only the one without rationale also opens settings.
     */
    fun requestStoragePermission(activity: FragmentActivity, result: ((Boolean) -> Unit)?) {
        val permissions = PermissionLists.storagePermissions()
        //有权限就直接调用 并且return
        if (PermissionUtils.hasAllPermissions(activity, *permissions)) {
            result?.invoke(true)
            return
        }
        val tipDialog = ConfirmDialog(activity)
        tipDialog.setMessage("【电桩助手】需要访问您的文件夹权限，用于采集所需资源")
        tipDialog.setTitle(getString2(R.string.dialog_tips_title))
        tipDialog.setNegativeText(getString2(R.string.not_yet))
        tipDialog.setPositiveText(getString2(R.string.go_open))
        tipDialog.setPositiveListener {
            val dialog = AlertDialogBuilder(activity)
                .title("存储权限使用说明")
                .message("“电桩助手”需要访问您的存储权限，用于读取图片,采集所需资源")
                .create()
            val job = activity.lifecycleScope.launch {
                delay(400)
                dialog.show()
            }
            val r = RxPermissions(activity)
            r.requestEachCombined(*PermissionLists.storagePermissions())
                .subscribe { permi ->
                    job.cancel()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    if (permi.granted) {
                        result?.invoke(true)
                    } else {
                        // A denial, once or for good, is reported too.
                        result?.invoke(false)
                        if (!permi.shouldShowRequestPermissionRationale) {
                            PermissionHelper.openAppSettings(activity)
                        }
                    }
                }
        }
        tipDialog.setNegativeListener {
            result?.invoke(false)
        }
        tipDialog.show()
    }

    /**
     * 请求开启蓝牙
     */
    @SuppressLint("MissingPermission")
    fun requestBluetoothEnable(fragmentActivity: FragmentActivity) {
        // Returns quietly when Bluetooth is already on; this method takes no callback, so it
        // reports nothing either way.
        if (BluetoothServiceProvider.isBluetoothEnable()) {
            return
        }
        val tipDialog = ConfirmDialog(fragmentActivity)
        tipDialog.setTitle(getString2(R.string.reminder))
        tipDialog.setMessageRes(R.string.go_open_bluetooth_msg)
        tipDialog.setNegativeText(getString2(R.string.default_cancel))
        tipDialog.setPositiveText(getString2(R.string.default_confirm))
        tipDialog.setPositiveListener {
            // 请求系统打开蓝牙
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The system enable prompt answers to the activity's onActivityResult with request
            // code 1000; nothing in this class reads that result.
            fragmentActivity.startActivityForResult(enableIntent, 1000)
        }
        tipDialog.show()
    }

    /**
     * 检查是否已获得所有蓝牙权限
     */
    fun hasBluetoothPermissions(activity: FragmentActivity): Boolean {
        return PermissionUtils.hasAllPermissions(activity, *bluetoothPermissions)
    }

    /**
     * Unlike hasBluetoothPermissions, this also requires the adapter to be switched on.
     */
    fun isBluetoothReady(activity: FragmentActivity): Boolean {
        val granted = PermissionUtils.hasAllPermissions(activity, *bluetoothPermissions)
        return BluetoothServiceProvider.isBluetoothEnable() && granted
    }

    /**
     * 请求蓝牙相关权限
     */
    fun requestBluetoothPermissions(
        activity: FragmentActivity,
        callback: ((Boolean) -> Unit)?
    ) {
        // Three outcomes: granted and adapter on gives true; denied gives false; granted with the
        // adapter off only shows the enable dialog and leaves callback uninvoked.
        requestBluetoothPermissionsInternal(activity) { granted ->
            if (granted) {
                if (BluetoothServiceProvider.isBluetoothEnable()) {
                    callback?.invoke(true)
                } else {
                    PermissionHelper.requestBluetoothEnable(activity)
                }
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Grants the listed Bluetooth permissions only, without looking at whether the adapter is on;
     * requestBluetoothPermissions handles that.
     */
    private fun requestBluetoothPermissionsInternal(
        activity: FragmentActivity,
        callback: ((Boolean) -> Unit)?
    ) {

        if (PermissionUtils.hasAllPermissions(activity, *bluetoothPermissions)) {
            callback?.invoke(true)
            return
        }

        // 权限申请提示对话框
        val tipDialog = ConfirmDialog(activity)
        tipDialog.setTitle(getString2(R.string.dialog_tips_title))
        tipDialog.setMessage("【电桩助手】需要访问您蓝牙权限，用于连接蓝牙设备")
        // This flow labels its buttons refuse and agree, where the photo and storage flows use not
        // yet and go open.
        tipDialog.setNegativeText(getString2(R.string.refuse_btn))
        tipDialog.setPositiveText(getString2(R.string.agree_btn))
        tipDialog.setNegativeListener {
            callback?.invoke(false)
        }
        tipDialog.setPositiveListener {

            // 权限使用说明对话框
            val dialog = AlertDialogBuilder(activity)
                .title("权限使用说明")
                .message("""
                【电桩助手】需要以下权限：  
                - 位置权限：Android系统要求蓝牙扫描必须获取位置权限（即使不用于定位）  
                - 蓝牙权限：用于发现和连接您的蓝牙设备  
                我们仅用此权限搜索设备，不会追踪您的位置。若拒绝授权，您将无法使用设备连接功能，但其他非蓝牙相关功能仍可正常使用。
            """.trimIndent())
                .create()
            // 在lifecycleScope中创建一个协程
            val job = activity.lifecycleScope.launch {
                // 延迟400毫秒
                delay(400)
                // 显示说明对话框
                dialog.show()
            }
            val r = RxPermissions(activity)
            // Requests the whole version-specific list as one combined result, so a single denied
            // entry makes the outcome false.
            r.requestEachCombined(*bluetoothPermissions).subscribe { permi ->
                //取消延迟弹出
                job.cancel()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                if (permi.granted) {
                    callback?.invoke(true)
                } else {
                    // A denial, once or for good, is reported too.
                    callback?.invoke(false)
                    // Settings open only when the denial cannot be asked again; a one-time denial
                    // just reports false.
                    if (!permi.shouldShowRequestPermissionRationale) {
                        PermissionHelper.openAppSettings(activity)
                    }
                }
            }
        }
        tipDialog.show()
    }

    //跳转到系统应用详情设置页面
    private fun openAppSettings(activity: FragmentActivity) {
        // The package URI built from the activity's package name makes the settings screen open on
        // this app's own detail page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${activity.packageName}")
        }
        activity.startActivity(intent)
    }

}

/** The storage request of [PermissionHelper2] as an object of its own. */
class StoragePermission {
    /**
     * Forwards to the storage flow of the shared companion instance, so it behaves exactly like
     * requestUpgradePermission.
     */
    fun request(activity: FragmentActivity, result: ((Boolean) -> Unit)?) =
        PermissionHelper2.PermissionHelper.requestStoragePermission(activity, result)
}
