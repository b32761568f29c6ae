/*
 * Click callback that opens the privacy policy page through WebServiceProvider, using one host
 * when AppConfig.isDebugEnabled is set and another otherwise; the view is unused.
 */
package lvcc.chargepile.cloud.main.fragment

import android.view.View
import lvcc.chargepile.cloud.common.provider.WebServiceProvider
import unnamed.AppConfig

internal object PrivacyPolicyClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        if (AppConfig.isDebugEnabled) {
            WebServiceProvider.openUrl(
                url = "https://cdn.alpha.example/privacyPolicy.html"
            )
        } else {
            WebServiceProvider.openUrl(
                url = "https://cdn.beta.example/docs/privacyPolicy.html"
            )
        }
    }
}
