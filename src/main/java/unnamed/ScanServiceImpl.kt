/*
 * Starts a code scan from an activity: it initializes the scanner, requests the photo permission
 * and, only if that is granted, scans and passes the text to onScan. If the permission is refused,
 * nothing further happens.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.alipay.android.phone.scancode.export.adapter.MPScan

class ScanServiceImpl : ScanService {

    override fun startScan(activity: FragmentActivity, onScan: ((result: String) -> Unit)?) {
        MPScan.init(activity)
        PermissionHelper2.PermissionHelper.requestPhotoPermission(
            activity,
            result = {
                if (it) {
                    ScanHelper.getInstance()
                        .scan(activity) { result: String? ->
                            callbackOnScan(
                                onScan,
                                result
                            )
                        }
                }
            })
    }

    private fun callbackOnScan(onScan: ((result: String) -> Unit)?, result: String?) {
        // A null scan result and a missing callback both end in a retry warning toast instead of a
        // callback.
        if (result != null && onScan != null) {
            onScan(result)
        } else {
            ToastUtil.showWarning("扫码失败，请重试！")
        }
    }

}
