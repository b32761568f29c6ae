/*
 * Every instance, subclasses included, gets these settings in init; callers can still change them
 * later through settings.
 */
package lvcc.chargepile.cloud.framework.base

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * The app's web view: Tencent's X5 WebView (it falls back to the system WebView where the X5
 * core isn't installed) with the settings the app's pages need: scripts, DOM storage, file
 * access for uploads, and pages scaled to the screen's width.
 */
open class BaseWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // Zoom stays off, so users can't pinch the page away from its fitted width.
            setSupportZoom(false)
        }
    }
}
