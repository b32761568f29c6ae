/*
 * Shows a web page in a full-screen activity reached through the router. initView injects url and
 * title, sets up the immersive status bar, then gives the progress bar, title bar, title text and
 * web view to a WebPageController and starts it with the url. Later lifecycle, back-key and
 * activity-result events all go to that same controller.
 */
package lvcc.chargepile.cloud.web.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.framework.base.BaseWebView
import lvcc.chargepile.cloud.web.databinding.ActivityChargeWebLayoutBinding

import org.greenrobot.eventbus.EventBus

import unnamed.ARouter
import unnamed.AppSettings
import unnamed.WebPageController

@Route(path = "/web/activity/chargeweb")
class ChargeWebActivity : BaseMvvmActivity<ActivityChargeWebLayoutBinding, ChargeWebViewModel>(
    ActivityChargeWebLayoutBinding::inflate
) {
    /**
     * 页面中的 webview
     */
    var webView: BaseWebView? = null
    /**
     * web管理类
     */
    var webViewManager = WebPageController()
    /**
     * 真实跳转路由
     */
    @Autowired(name = "url")
    @JvmField
    var mUrl: String = ""
    /**
     * 真实跳转 标题
     */
    @Autowired(name = "title")
    @JvmField
    var mTitle: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        //注入其他参数
        ARouter.getInstance().inject(this)
        //沉浸状态栏
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
        AppSettings.selectedBaseUrl
        //进度条
        webViewManager.progressBar = mBinding.progressBar
        //顶部标题栏
        webViewManager.titleBar = mBinding.titleBar
        //设置标题栏文字
        webView = mBinding.webView
        webViewManager.titleText = mTitle
        //初始化webview
        webViewManager.init(this, webView!!, mUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Failures in the controller while it handles the result are printed and swallowed, so
            // the activity keeps running.
            webViewManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // super is not called, so the controller alone decides whether to step back in the page
        // history or finish.
        webViewManager.goBackOrFinish()
    }

    override fun onDestroy() {
        webViewManager.destroyWebView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is intercepted only when the web view has history; otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webViewManager.goBackOrFinish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        webViewManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        webViewManager.onStop()
    }
}
