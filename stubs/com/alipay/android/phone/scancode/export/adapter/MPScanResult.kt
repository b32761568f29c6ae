/*
 * Part of the stand-in for the mPaaS scan SDK (not served here; see MPScan.kt): one decoded code,
 * its text and the centre of its corner points in the picture.
 */
package com.alipay.android.phone.scancode.export.adapter

import android.graphics.Point

class MPScanResult(val text: String, val centerPoint: Point?)
