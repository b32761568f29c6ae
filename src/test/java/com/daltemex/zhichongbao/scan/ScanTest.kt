/*
 * Robolectric checks that start a scan through ScanServiceImpl and then drive CustomScanActivity
 * directly. A frame showing a code must reach the caller and close the screen. A picked picture
 * without a code must show the failure message, leave the caller uncalled and keep the screen
 * open.
 */
package com.daltemex.zhichongbao.scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.daltemex.zhichongbao.scan.custom.CustomScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ScanServiceImpl

/** A camera frame showing a QR code of [text]. */
fun qrPicture(text: String): Bitmap {
    // encode is asked for a 200 by 200 matrix, so each matrix cell maps onto one pixel.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
    // The index walks row by row: x is it % 200 and y is it / 200, so 201 is the pixel at (1, 1).
    // This matches the stride of 200 that setPixels uses.
    val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, 200, 0, 0, 200, 200) }
}

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openScanScreen(onScan: (String) -> Unit): CustomScanActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ScanServiceImpl().startScan(host, onScan)
        // The screen is built from the intent that was actually started, so it receives whatever
        // the scan service put in it.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CustomScanActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(CustomScanActivity::class.java, started).setup().get()
    }

    @Test
    fun aCodeSeenByTheCameraGoesBackToTheCaller() {
        var scanned: String? = null
        val screen = openScanScreen { scanned = it }
        // The frame goes straight to onPreviewFrame, in the way a camera preview would hand it
        // over.
        screen.onPreviewFrame(qrPicture("7KW-0001"))
        assertEquals("7KW-0001", scanned)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPictureWithoutCodeShowsTheFailureMessage() {
        var scanned: String? = null
        val screen = openScanScreen { scanned = it }
        val picture = File(app.cacheDir, "blank.png").apply {
            outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The blank PNG is handed back as a picker result with its file Uri.
        screen.onActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        var message: TextView? = null
        // The dialog may appear only after posted work has run. The loop idles the main looper and
        // checks up to 50 times, 100 ms apart, about five seconds in all.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            message = screen.supportFragmentManager.fragments.firstNotNullOfOrNull {
                (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<TextView>(lvcc.chargepile.cloud.common.R.id.tv_tip_message)
            }
            if (message != null) break
            Thread.sleep(100)
        }
        assertEquals("照片中未识别到二维码/条形码", message!!.text.toString())
        assertNull(scanned)
        // The screen stays open after a failed picture, unlike after a successful scan.
        assertTrue(!screen.isFinishing)
    }
}
