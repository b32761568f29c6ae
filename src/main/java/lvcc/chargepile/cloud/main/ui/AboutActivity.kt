/*
 * Shows the about screen, reached through the /main/activity/about route; its only setup fills the
 * name-and-version label.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityAboutBinding
import lvcc.chargepile.cloud.main.viewmodel.AboutViewModel
import unnamed.ScreenUtils

@Route(path = "/main/activity/about")
class AboutActivity : BaseMvvmActivity<ActivityAboutBinding, AboutViewModel>(
    ActivityAboutBinding::inflate
) {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val versionName = ScreenUtils.getVersionName(this)
        // Shows the app name followed by the version in parentheses, for example "Name (1.2.0)"
        // when getVersionName returns 1.2.0.
        mBinding.tvNameVersion.text = "${getString(R.string.app_base_name)} ($versionName)"
    }
}
