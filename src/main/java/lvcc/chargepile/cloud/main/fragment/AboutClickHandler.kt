/*
 * Click callback that ignores its view and asks MainServiceProvider to refresh home.
 */
package lvcc.chargepile.cloud.main.fragment

import android.view.View
import lvcc.chargepile.cloud.common.provider.MainServiceProvider

internal object AboutClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        MainServiceProvider.refreshHome()
    }
}
