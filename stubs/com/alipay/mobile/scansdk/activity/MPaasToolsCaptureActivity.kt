/*
 * Part of the stand-in for the mPaaS scan SDK (see MPScan.kt): the capture screen, which shows the
 * subclass's scan view. The camera is a device: here it is a plain stand-in that decodes the
 * frames it is given (onPreviewFrame) and tells the view of the codes found.
 */
package com.alipay.mobile.scansdk.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alipay.android.phone.scancode.export.adapter.MPScan
import com.alipay.mobile.scansdk.ui2.MPCustomScanView

abstract class MPaasToolsCaptureActivity : FragmentActivity() {

    private var scanView: MPCustomScanView? = null

    abstract fun getCustomScanView(): MPCustomScanView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getCustomScanView().also { scanView = it })
    }

    /** A camera frame: its codes, if any, go to the scan view. */
    fun onPreviewFrame(frame: Bitmap) {
        val results = MPScan.scanFromBitmap(frame)
        if (results.isNotEmpty()) scanView?.onScanResults(results)
    }
}
