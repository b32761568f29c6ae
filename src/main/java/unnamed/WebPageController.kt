/*
 * Drives a host activity's WebView page. init installs the chrome and page clients, connects the
 * title bar back key, normalises the url and loads it. Until init runs, activity and webView are
 * null, so most calls do nothing. The page client hides the WebView while a page loads, sends tel:
 * and two app schemes outside the WebView, and closes the activity on about:blank. A file chooser
 * request stores the page's callback in filePathCallback, and the picker result comes back through
 * the host's forwarded onActivityResult to handleFileUri, which answers the callback once and
 * clears it.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File

import kotlinx.coroutines.launch

import lvcc.chargepile.cloud.common.view.TitleBar
import lvcc.chargepile.cloud.framework.base.BaseWebView

/**
 * Controls a WebView: its clients, the title bar, back navigation,
 * file upload and release of the WebView.
 *
 *   - goBackOrFinish() : back key press controller
 *   - destroyWebView() : release WebView resources
 */
class WebPageController {

    companion object {
        /**
         * Request code for the system picker started in onShowFileChooser; onActivityResult sends
         * results with this code to handleFileUri.
         */
        private const val REQUEST_CODE_VIEW_WEBVIEW_FILE = 400
    }

    /**
     * Set only by init and nulled by destroyWebView; every use is null-checked, so calls after
     * release do nothing.
     */
    var webView: BaseWebView? = null
        private set
    var progressBar: ProgressBar? = null
    /**
     * Assigned by the host; it has to be set before init, or the back listener is never connected.
     */
    var titleBar: TitleBar? = null
    private var activity: FragmentActivity? = null
    private var tag = WebPageController::class.java.simpleName
    // Whether to finish activity when back is pressed
    private var finishOnBack = false

    /**
     * Raw address given to init, which rewrites it with the base prefix and osType query; loadUrl
     * reads the rewritten value.
     */
    private var url = ""

    /**
     * Fixed title that onReceivedTitle shows while the WebView has no back history; when it is
     * empty, page titles are used.
     */
    var titleText: String = ""

    /**
     * Both clients are created once per controller and installed by init.
     */
    private val chromeClient = WebChromeHandler()
    private val pageClient = PageLoadClient()

    // File upload callback (WebView file chooser)
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // Single-select mode (used by WebView file picker)
    private var imageSelectorMode = false

    fun onPause() {

    }

    fun onStop() {

    }

    /**
     * Reached from the download listener set in init; only the url is used, and another app
     * handles it through ACTION_VIEW.
     */
    private fun startDownload(
        activity: FragmentActivity,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        Logger.instance.debugTagged("$tag======下载地址：$url")
        // 交给外部应用打开下载地址
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    fun getOsTypeQuery(): String {
        val join = if (url.contains("?")) {
            "&"
        } else {
            "?"
        }
        return "${join}osType=2"
    }

    private inner class WebChromeHandler : WebChromeClient() {

        /**
         * Returning true claims the request, so the WebView's own chooser never runs and this
         * controller must answer valueCallback itself.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // mimetype
            val mimeTypes: Array<String?>? =
                if (fileChooserParams != null) fileChooserParams.getAcceptTypes() else null
            Logger.instance.debugTagged("TAG===onShowFileChooser====$mimeTypes", tag)
            // 以分号拼接
            val sb = StringBuilder()
            if (mimeTypes != null && mimeTypes.size > 0) {
                for (type in mimeTypes) {
                    sb.append(type).append(';')
                }
            }
            var fileMimeType = "*/*"
            if (sb.length > 0) {
                fileMimeType = sb.toString()
                // Drops the trailing ';' that the loop leaves after the last type.
                fileMimeType = fileMimeType.substring(
                    0,
                    fileMimeType.length - 1
                )
            }

            // Every request resets to non-image mode and replaces the stored callback; an earlier
            // callback still waiting is no longer referenced.
            imageSelectorMode = false
            filePathCallback = valueCallback

            // Launch system file picker for non-image mime types. Where no picker opens (an
            // image type, a refused permission, no activity) the page is answered with nothing.
            if (filePathCallback != null) {
                activity?.let {

                    if (!fileMimeType.contains("image")) {
                        // Storage permission is asked first; the lambda's it is the grant result,
                        // which shadows the activity it of the outer let.
                        PermissionHelper2.storagePermission.request(it) {
                            if (it) {
                                // implicit intent (system file chooser)
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                // The picker ignores the page's accepted types and always asks for
                                // any type.
                                intent.setType("*/*")

                                // activity is read again inside the permission callback; the
                                // result arrives through the host's onActivityResult under
                                // REQUEST_CODE_VIEW_WEBVIEW_FILE.
                                activity?.startActivityForResult(
                                    intent,
                                    REQUEST_CODE_VIEW_WEBVIEW_FILE
                                )
                            } else handleFileUri(null)
                        }
                    } else handleFileUri(null)
                } ?: handleFileUri(null)
            }
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // On the first page (no back history) a non-empty titleText wins; a null view also
            // falls to the else branch.
            if (view != null && !view.canGoBack() && titleText.length > 0) {
                titleBar?.setMiddleText(titleText)
            } else {
                var webTitle = ""
                if (!title.isNullOrEmpty()
                    && !title.startsWith("http", true)
                ) {
                    webTitle = title
                }
                //去空白页面
                webTitle = webTitle.replace("about:blank", "")
                titleBar?.setMiddleText(webTitle)
            }
        }

        /**
         * Returning true suppresses the WebView's own alert. OK confirms the JsResult and a cancel
         * cancels it, so the page's alert always gets its answer.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            val context = webView?.context
            val dialog = context?.let {
                // The dialog has no title and no negative button, so it closes through OK, which
                // confirms, or through cancellation such as the back key, which cancels.
                AlertDialog.Builder(it).setTitle(null as CharSequence?).setCustomTitle(null)
                    .setCancelable(true)
                    .setMessage(StringHelper.orEmpty(message))
                    .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
                    .setOnCancelListener { di: DialogInterface? ->
                        if (result != null) {
                            result.cancel()
                        }
                    }
                    .setNegativeButton(null as CharSequence?, null).create()
            }

            dialog?.show()
            return true
        }

        /**
         * A null request is ignored and a missing WebView context denies at once. Otherwise the
         * dialog shows the origin as title and the requested resources one per line; OK grants the
         * whole set, while cancel or dismissal denies it.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request == null) {
                return
            }
            val context = webView?.context
            if (context == null) {
                request.deny()
                return
            }
            val resources = request.getResources()
            AlertDialog.Builder(context)
                .setTitle(request.getOrigin()?.toString())
                .setMessage(resources?.joinToString("\n") ?: "")
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    request.grant(resources)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    request.deny()
                }
                .setOnCancelListener {
                    request.deny()
                }
                .show()
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress 100 hides the bar; any other value, e.g. 40, shows it and sets it to 40.
            if (newProgress == 100) {
                progressBar?.setGone()
            } else {
                progressBar?.setVisible()
                progressBar?.setProgress(newProgress)
            }
        }
    }

    private inner class PageLoadClient : WebViewClient() {
        /**
         * Set in onPageStarted and subtracted in onPageFinished to log how long the load took in
         * milliseconds.
         */
        private var pageStartTime: Long = 0L  //页面开始加载的时间

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            pageStartTime = System.currentTimeMillis()
            // Loading about:blank closes the host activity instead of showing an empty page.
            if (url == "about:blank") {
                Logger.instance.debugTagged("${tag}  空页面加载=======")
                finishActivity()
            } else {
                Logger.instance.debugTagged("${tag}  页面加载开始=======  ")
                // The parameter here is named webView, so the outer property is named explicitly;
                // it stays hidden until onPageFinished makes it visible again.
                this@WebPageController.webView?.setGone()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val pageFinishedTime = System.currentTimeMillis()
            // Inside this inner class, webView resolves to the controller's property, because this
            // method's parameter is named view.
            webView?.setVisible()
            val time = pageFinishedTime - pageStartTime
            Logger.instance.debugTagged("$tag  页面加载耗时:${time}ms  $url")
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // Any certificate error cancels the load without asking the user.
            if (handler != null) {
                handler.cancel()
            }
        }

        /**
         * Returning true keeps the WebView from loading the url itself; false lets it proceed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Logger.instance.d("$tag webUrl====$url")
            when {
                url?.startsWith("tel:") == true -> {
                    when {
                        url.length > 4 -> {
                            // For "tel:12345" the dialled number is "12345"; a bare "tel:" has
                            // length 4 and falls through to the WebView.
                            val telNo = url.substring(4, url.length)
                            PhoneDialer.dial(telNo)
                            return true
                        }

                        else -> {
                            return false
                        }
                    }
                }

                // Wallet and chat schemes are parsed as intent URIs and handed to other apps.
                // A link that can't be parsed, or with no app to take it, is dropped.
                url?.startsWith("weixin://")==true || url?.startsWith("alipays://")==true -> {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component means the parsed intent resolves only by its
                        // action, data and categories, not by an explicit class named in the URI.
                        intent.component = null
                        activity?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returns true even when parsing or starting fails, so the WebView never tries
                    // to load these schemes.
                    return true
                }

                else -> {
                    return false
                }
            }
        }
    }

    fun goBackOrFinish() {
        Logger.instance.debugTagged("${tag}  返回goAppBack $finishOnBack  =============${webView?.url}")
        // finishOnBack wins first; otherwise the back key steps back one page while history
        // exists, and it finishes the activity only at the first page.
        when {
            finishOnBack -> {
                Logger.instance.debugTagged("${tag}  返回finish $finishOnBack")
                finishActivity()
            }

            webView?.canGoBack() == true -> {
                webView?.goBack()
            }

            else -> {
                finishActivity()
            }
        }
    }

    /**
     * Does nothing before init, since activity is null until then.
     */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Set the WebView clients, connect the title bar back key and load the url.
     * @param activity host FragmentActivity
     * @param baseWebView target WebView
     * @param url target address
     */
    fun init(activity: FragmentActivity, baseWebView: BaseWebView, url: String?) {
        this.activity = activity
        this.webView = baseWebView
        // A null url keeps the previous value, initially empty, in which case nothing is loaded.
        if (url != null) {
            this.url = url
        }
        // The clients are installed before loadUrl, so the first page's callbacks are handled.
        baseWebView.webChromeClient = chromeClient
        webView?.webViewClient = pageClient
        //连接标题栏的回退键，
        titleBar?.setLeftBackListener {
            goBackOrFinish()
        }

        if (StringHelper.isNotEmpty(this.url)) {
            // Removes every space, not just those at the ends, e.g. " /a b " becomes "/ab".
            this.url = this.url.trim().replace(" ", "")
            // The "http" prefix also covers https; a relative "/home" becomes baseH5Url +
            // "/home?osType=2".
            this.url = if (this.url.startsWith("http")) {
                this.url + getOsTypeQuery()
            } else {
                BaseAppHelper.baseH5Url + this.url + getOsTypeQuery()
            }
            Logger.instance.debugTagged("$tag url path===${this.url}")
            loadUrl()
        }
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            startDownload(activity, url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    /**
     * Start loading the page
     */
    fun loadUrl() {
        // Can be called again to reload the normalised url; before init it does nothing.
        webView?.loadUrl(url)
    }

    /**
     * evaluateJavascript 的结果回调，不做处理
     */
    private fun onJsEvaluated(value: String) {
    }

    /**
     * 系统选取文件回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Three request codes arrive here; only REQUEST_CODE_VIEW_WEBVIEW_FILE comes from the
        // picker started in this class.
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // On success the selection is only logged; filePathCallback is not touched for
                    // this code.
                    val paths = data!!.getStringArrayListExtra("select_result")
                    val isCamera = data.getBooleanExtra(
                        "is_camera_image",
                        false
                    )
                    Logger.instance.debugTagged("ImageSelector==是否是拍照图片：" + isCamera + "=====" + paths)
                }
            }

            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The selector returns paths under "select_result", and only the first path is
                    // used.
                    val path = data?.getStringArrayListExtra("select_result")

                    // With no paths the page is answered with null, so its chooser does not wait.
                    if (path.isNullOrEmpty()) {
                        filePathCallback?.onReceiveValue(null)
                        filePathCallback = null
                        return
                    }

                    if (imageSelectorMode) {
                        val filePath = path?.firstOrNull()
                        var matched = false
                        if (filePath != null) {
                            matched = true
                            val file = File(filePath)
                            if (file.exists()) {
                                webView?.evaluateJavascript(
                                    JsScriptHelper.instance.build("file://$filePath")
                                ) { value ->
                                    onJsEvaluated(value)
                                }
                            }
                        }

                        // 没有文件路径则用 null 值回调
                        if (!matched) {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    } else {
                        val imagePath = path?.firstOrNull()
                        var matched = false
                        if (imagePath != null) {
                            Logger.instance.debugTagged("REQUEST_CODE_PHOTO_ALBUM=$imagePath")
                            // 将本地文件转换为 Uri 回调给 WebView
                            try {
                                val file = File(imagePath)
                                val uri = Uri.fromFile(file)
                                val uris = arrayOf(uri)
                                filePathCallback?.onReceiveValue(uris)
                                matched = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Cleared after the attempt, so the same callback is not answered a
                            // second time.
                            filePathCallback = null
                        }

                        if (!matched) {
                            filePathCallback?.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }
                } else {
                    // A result other than RESULT_OK answers the page with null.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }

            REQUEST_CODE_VIEW_WEBVIEW_FILE -> {
                activity?.apply {
                    // Runs in the activity's lifecycleScope, so the work is cancelled if the
                    // activity is destroyed first; data is read only on RESULT_OK.
                    lifecycleScope.launch {
                        // Handle the file chooser result on the WebView callback.
                        val result: Uri? = if (data != null
                            && resultCode == Activity.RESULT_OK
                        ) {
                            data.data
                        } else {
                            null
                        }
                        handleFileUri(result)
                    }
                }
            }
        }
    }

    /**
     * 释放webView
     */
    fun destroyWebView() {
        // The whole release runs in a try block, and this.webView is nulled inside it, so the
        // reference is cleared only when no step throws.
        try {
            val webView = this.webView
            if (webView != null) {
                webView.clearCache(true)
                webView.clearHistory()
                webView.removeAllViews()
                // Detaches the view from its parent before destroy so the hierarchy no longer
                // holds it.
                val parent = webView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(webView)
                }
                webView.setOnTouchListener(null)
                webView.setOnKeyListener(null)
                webView.clearHistory()
                webView.clearFormData()
                // Loads about:blank and pauses before destroy, so the old page stops running.
                webView.loadUrl("about:blank")
                webView.onPause()
                webView.removeAllViews()
                webView.destroy()
            }
            this.webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 文件上传操作
     */
    private fun handleFileUri(uri: Uri?) {
        if (uri != null) {
            try {// Get the file path from the returned Uri.
                Logger.instance.debugTagged("TAG============result uri:$uri")
                val path = FilePathResolver.resolve(activity, uri)
                Logger.instance.debugTagged("TAG============path:$path")
                if (!path.isNullOrEmpty()) {
                    val file = File(path)
                    if (file.exists() && file.isFile) {
                        val newUri = Uri.fromFile(file)
                        filePathCallback?.onReceiveValue(arrayOf(newUri))
                        filePathCallback = null
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }
}
