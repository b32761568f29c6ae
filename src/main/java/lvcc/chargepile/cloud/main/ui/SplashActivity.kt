/*
 * Splash screen that sets up a service spinner and then leaves for another screen based on two
 * stored settings flags. initView builds the spinner first, then reads AppSettings. Only the
 * branch where both flags are true leaves the splash open; the other two branches call finish.
 * onCreate makes the status bar transparent with dark icons and hides the navigation bar.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivitySplashBinding
import lvcc.chargepile.cloud.main.viewmodel.SplashViewModel
import unnamed.AppSettings
import com.gyf.immersionbar.BarHide
import unnamed.ServiceSpinnerBinder

/**
 * 闪屏页面
 */
@Route(path = "/main/activity/splash")
internal class SplashActivity :
    BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>(ActivitySplashBinding::inflate) {

    /**
     * Lazy, so the binder is built on its first use in initView and not when the activity object
     * is created.
     */
    private val selectServiceUtil by lazy { ServiceSpinnerBinder(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        selectServiceUtil.setupServiceSpinner()

        // Three outcomes: privacy not accepted gives openMine plus finish; accepted but permission
        // description not known gives openHome plus finish; both flags true gives selectTab only.
        if (AppSettings.isAcceptPrivacy) {
            if (AppSettings.isPermissionDescKnow) {
                // A known user goes to the main screen; selectTab closes the other screens.
                MainServiceProvider.selectTab()
            } else {
                // finish comes after the navigation call so the splash is removed from the back
                // stack once the next screen is requested.
                MainServiceProvider.openHome()
                finish()
            }
        } else {
            // Without accepted privacy, the user agreement opens and the splash closes.
            MainServiceProvider.openMine()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar collects the settings in this chain and applies them only when init() runs,
        // so init must stay last.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }
}
