/*
 * One pending callback, held by the ScanHelper singleton, links a scan request to the scan
 * screen's result. scan stores the callback and starts CustomScanActivity; ResultHandler takes it
 * out and calls it.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daltemex.zhichongbao.scan.custom.CustomScanActivity

/** Scans a QR code: starts the scan screen and hands the decoded text to its caller. */
interface ScanService {
    fun startScan(activity: FragmentActivity, onScan: ((result: String) -> Unit)?)

    /** Opens the scan screen, for callers that use it as a picker of a code. */
    fun show(activity: FragmentActivity, onScan: (result: String) -> Unit) = startScan(activity, onScan)
}

/** Opens the scan screen; the text that [ResultHandler] gets from it goes to the waiting caller. */
class ScanHelper private constructor() {

    /**
     * A single slot: a second scan before a result replaces the first caller's callback, and that
     * first caller never hears back.
     */
    internal var pending: ((String?) -> Unit)? = null

    fun scan(activity: FragmentActivity, onResult: (String?) -> Unit) {
        pending = onResult
        activity.startActivity(Intent(activity, CustomScanActivity::class.java))
    }

    companion object {
        private val instance = ScanHelper()

        @JvmStatic
        fun getInstance(): ScanHelper = instance
    }
}

/** Takes the scan screen's decoded text to the caller that [ScanHelper] keeps, once. */
class ResultHandler private constructor() {

    fun handleResult(text: String?) {
        val helper = ScanHelper.getInstance()
        val onResult = helper.pending
        // Cleared before the call, so a repeated result goes nowhere, and a callback that starts a
        // new scan keeps its own pending slot.
        helper.pending = null
        onResult?.invoke(text)
    }

    companion object {
        private val instance = ResultHandler()

        @JvmStatic
        fun getInstance(): ResultHandler = instance
    }
}
