/*
 * Part of the stand-in for the mPaaS scan SDK (see MPScan.kt): the base of a scan screen's own
 * view, told of the codes that the camera finds.
 */
package com.alipay.mobile.scansdk.ui2

import android.content.Context
import android.widget.RelativeLayout
import com.alipay.android.phone.scancode.export.adapter.MPScanResult

abstract class MPCustomScanView(context: Context) : RelativeLayout(context) {

    /** The camera found [results] (at least one) in a frame. */
    abstract fun onScanResults(results: List<MPScanResult>)
}
