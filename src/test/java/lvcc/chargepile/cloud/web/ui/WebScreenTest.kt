/*
 * Opens ChargeWebActivity through WebServiceProvider as the app does, then checks it through
 * Robolectric's ShadowWebView. The tests cover how the address gets osType, how title and progress
 * follow a load, back through history, tel and about:blank links, links no app can take, and page
 * file inputs with and without storage permission. The binding's webView holds the platform
 * WebView behind view, so tests cast it to reach the shadow and the clients set on it.
 * ActivityStack is emptied before each test, because earlier tests may have left screens on it.
 */
package lvcc.chargepile.cloud.web.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import unnamed.ActivityStack
import unnamed.PermissionLists

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun forgetEarlierTestsScreens() {
        // Removes the top activity until none is left; removeActivity must shrink the stack, or
        // the loop never ends.
        while (true) ActivityStack.getTopActivity()?.let { ActivityStack.removeActivity(it) } ?: break
    }

    /** Opens the web screen the way the app does, through the web provider, and starts it. */
    private fun open(url: String, title: String = ""): Pair<ChargeWebActivity, ShadowWebView> {
        WebServiceProvider.openUrl(title, url)
        // The provider only starts an intent; taking it here consumes it, so the next open reads
        // the next one.
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ChargeWebActivity::class.java, intent).setup().get()
        return activity to shadowOf(activity.mBinding.webView.view as WebView)
    }

    @Test
    fun loadsTheAddressWithOsTypeAndShowsProgressAndTitle() {
        val (activity, web) = open("https://h5.example/help?a=1", "帮助")
        // An address that already has a query gets &osType=2 appended.
        assertEquals("https://h5.example/help?a=1&osType=2", web.lastLoadedUrl)
        // The shadow answers the next load with a page's callbacks: load the address again.
        web.performSuccessfulPageLoadClientCallbacks()
        // webViewManager.loadUrl loads the address again so the shadow's page callbacks run.
        activity.webViewManager.loadUrl()
        ShadowLooper.idleMainLooper()
        assertEquals("帮助", activity.mBinding.titleBar.middleTextView.text.toString())
        // After the load the progress bar is gone and the web view is shown, with the title taken
        // from the value passed in.
        assertEquals(View.GONE, activity.mBinding.progressBar.visibility)
        assertEquals(View.VISIBLE, activity.mBinding.webView.visibility)

        val (_, relative) = open(" pages/faq ")
        // The padded relative path is trimmed and completed to a full address, with ?osType=2 as
        // its only query.
        assertEquals("https://h5.example/pages/faq?osType=2", relative.lastLoadedUrl)
    }

    @Test
    fun backGoesThroughHistoryBeforeClosing() {
        val (activity, web) = open("https://h5.example/a")
        // Two history entries allow exactly one step back.
        web.pushEntryToHistory("https://h5.example/a")
        web.pushEntryToHistory("https://h5.example/b")
        activity.onBackPressed()
        // The first back goes back in the web history; the shadow counts the call and the screen
        // stays open.
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // With no history left, back closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutBlankClosesTheScreenAndTelLinksDial() {
        val (activity, web) = open("https://h5.example/a")
        val inner = activity.mBinding.webView.view as WebView
        // The tel link is handled by the client and becomes an ACTION_DIAL intent with the same
        // data, which opens the dialer without placing a call.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(inner, "tel:10086"))
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10086", dial.dataString)
        // A page starting at about:blank finishes the screen.
        web.webViewClient.onPageStarted(inner, "about:blank", null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWalletLinkWithoutItsAppIsDropped() {
        val (activity, web) = open("https://h5.example/pay")
        // With checkActivities on, starting an intent nothing resolves throws
        // ActivityNotFoundException.
        shadowOf(app).checkActivities(true) // no app takes weixin:// here
        // The link is still reported as handled and the screen stays open.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(activity.mBinding.webView.view as WebView, "weixin://dl/business"))
        assertFalse(activity.isFinishing)
    }

    /** A page's file input accepting [type]. */
    private fun chooser(type: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(type)
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun aFileInputIsAnsweredWithNothingWhenStorageIsRefusedOrTheTypeIsAnImage() {
        // Android holds no permission of the app's: the storage request is asked for.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions = emptyArray()
        val (activity, web) = open("https://h5.example/upload")
        val answers = mutableListOf<Array<Uri>?>()
        val view = activity.mBinding.webView.view as WebView
        // A PDF input with storage not granted first shows an explanation dialog; the permission
        // request follows only after its confirm.
        web.webChromeClient.onShowFileChooser(view, { answers.add(it) }, chooser("application/pdf"))
        ShadowLooper.idleMainLooper()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(lvcc.chargepile.cloud.common.R.id.tv_confirm).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // Every asked permission is denied, so the page's callback receives null once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(listOf<Array<Uri>?>(null), answers)
        // An image type is answered with null at once, with no dialog and no permission request.
        web.webChromeClient.onShowFileChooser(view, { answers.add(it) }, chooser("image/*"))
        assertEquals(listOf<Array<Uri>?>(null, null), answers)
    }

    @Test
    fun aFileInputGoesToAndroidsPickerAndTheChosenFileBackToThePage() {
        // Storage is granted up front, so the chooser goes straight to the picker with no dialog.
        shadowOf(app).grantPermissions(*PermissionLists.storagePermissions())
        val (activity, web) = open("https://h5.example/upload")
        var answer: Array<Uri>? = null
        web.webChromeClient.onShowFileChooser(activity.mBinding.webView.view as WebView, { answer = it }, chooser("application/pdf"))
        // The picker is started for a result, and its request is kept so the answer can be sent
        // back to it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A real file, so the returned URI points to one.
        val file = File(app.filesDir, "a.pdf").apply { writeText("%PDF") }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
        // The chosen URI comes back to the page as a one-element array.
        assertEquals(Uri.fromFile(file), answer?.single())
    }
}
