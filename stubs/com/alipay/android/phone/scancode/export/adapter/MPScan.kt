/*
 * Stand-in for the mPaaS scan SDK (com.alipay..., not served here). Own code, only the members
 * that the app calls: decoding hands on to the served ZXing core.
 */
package com.alipay.android.phone.scancode.export.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

object MPScan {

    /** The SDK needs no set-up here. */
    @JvmStatic
    fun init(context: Context) {
    }

    /** Every code that [bitmap] holds, or an empty list. */
    @JvmStatic
    fun scanFromBitmap(bitmap: Bitmap): List<MPScanResult> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            val reader = GenericMultipleBarcodeReader(MultiFormatReader())
            reader.decodeMultiple(image, mapOf(DecodeHintType.TRY_HARDER to true)).map { result ->
                val points = result.resultPoints.orEmpty().filterNotNull()
                val center = if (points.isEmpty()) null else
                    Point(points.map { it.x }.average().toInt(), points.map { it.y }.average().toInt())
                MPScanResult(result.text, center)
            }
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
