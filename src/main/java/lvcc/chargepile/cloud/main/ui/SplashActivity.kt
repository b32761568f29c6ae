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
import unnamed.BarHideFlag
import unnamed.ServiceSpinnerBinder

/**
 * 闪屏页面
 */
@Route(path = "/main/activity/splash")
internal class SplashActivity :
    BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>(ActivitySplashBinding::inflate) {

    /**
     * Created on first use in initView, once the activity is fully constructed.
     */
    private val selectServiceUtil by lazy { ServiceSpinnerBinder(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        selectServiceUtil.setupServiceSpinner()

        if (AppSettings.isAcceptPrivacy()) {
            if (AppSettings.isPermissionDescKnow()) {
                // Only this branch keeps the splash open; the other two finish it so Back cannot
                // return here.
                MainServiceProvider.openCharging()
            } else {
                MainServiceProvider.openHome()
                finish()
            }
        } else {
            // Without accepted privacy, the orders screen opens and the splash closes.
            MainServiceProvider.openOrders()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.y0(this, false).apply {
            n(false)
            o0(R.color.transparent)
            t0()
            t(true)
            c(true)
            H(BarHideFlag.FLAG_HIDE_NAVIGATION_BAR)
            K()
        }
    }
}
