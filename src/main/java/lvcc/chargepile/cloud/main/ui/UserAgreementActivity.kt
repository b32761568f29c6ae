/*
 * Screen that shows the service agreement and privacy policy consent text and records the user's
 * choice. setPolicyText formats one sentence that contains both document titles and makes each
 * title a clickable span that opens a web page. Debug builds use the test host and other builds
 * use the release host. initView wires the agree and disagree buttons and then calls
 * setPolicyText. Agreeing stores the privacy flag before it opens home. Disagreeing only closes
 * the screen, so AppSettings.isAcceptPrivacy stays false for the next splash check. onCreate
 * applies the same bar styling as the splash.
 */
package lvcc.chargepile.cloud.main.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityUserAgreementBinding
import lvcc.chargepile.cloud.main.viewmodel.SplashViewModel
import unnamed.AppConfig
import unnamed.AppSettings
import com.gyf.immersionbar.BarHide
import unnamed.ResourceUtils
import unnamed.makeClickableSpan
import unnamed.setThrottleClick

/**
 * 用户协议和隐私政策页面
 */
@Route(path = "/main/activity/user_agreement")
internal class UserAgreementActivity :
    BaseMvvmActivity<ActivityUserAgreementBinding, SplashViewModel>(
        ActivityUserAgreementBinding::inflate
    ) {

    /**
     * Span ranges come from indexOf on the formatted text, so each title must appear in
     * login_agree_text's output, and only its first occurrence is linked. For example, a title
     * found at index 5 with length 6 gives the range 5..11.
     */
    private fun setPolicyText() {
        val strAgreement = getString(R.string.service_agreement)
        val strPolicy = getString(R.string.privacy_policy)
        val agreeStr =
            String.format(getString(R.string.login_agree_text), strAgreement, strPolicy)

        mBinding.tvAgreeTip.apply {
            // The text is assigned first so that the run block below takes the formatted
            // CharSequence as its receiver; indexOf and makeClickableSpan then act on that text.
            text = agreeStr
            text = text.run {
                // The second makeClickableSpan is called on the result of the first, so both links
                // end up on the single value assigned back to text.
                makeClickableSpan(
                    range = indexOf(strAgreement)..indexOf(strAgreement) + strAgreement.length,
                    color = ResourceUtils.getColor(R.color.color_30bf62),
                    onClick = {
                        if (AppConfig.isDebugEnabled) {
                            // AppConfig.isDebugEnabled is read when the link is tapped, not when
                            // the span is built.
                            WebServiceProvider.openUrl(
                                url = "https://cdn.test-host.example/userPolicy.html"
                            )
                        } else {
                            WebServiceProvider.openUrl(
                                url = "https://cdn.release-host.example/docs/userPolicy.html"
                            )
                        }
                    }
                ).makeClickableSpan(
                    range = indexOf(strPolicy)..indexOf(strPolicy) + strPolicy.length,
                    color = ResourceUtils.getColor(R.color.color_30bf62),
                    onClick = {
                        if (AppConfig.isDebugEnabled) {
                            WebServiceProvider.openUrl(
                                url = "https://cdn.test-host.example/privacyPolicy.html"
                            )
                        } else {
                            WebServiceProvider.openUrl(
                                url = "https://cdn.release-host.example/docs/privacyPolicy.html"
                            )
                        }
                    }
                )
            }
            // Clickable spans get tap events only with LinkMovementMethod. The transparent
            // highlight removes the colored background that otherwise shows on a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            tvAgree.setThrottleClick {
                // The flag is saved before navigation and finish, so acceptance is stored even if
                // the home screen fails to open.
                AppSettings.setAcceptPrivacy()
                MainServiceProvider.openHome()
                finish()
            }
            tvDisagree.setThrottleClick {
                // Nothing is saved here, so the privacy flag stays unset.
                finish()
            }
        }

        setPolicyText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same bar setup as SplashActivity; init must still be the last call.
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
