/*
 * Lists permission descriptions supplied by SplashViewModel in a RecyclerView and waits for the
 * user to acknowledge them. Pressing tvKnow stores the acknowledgement in AppSettings, then asks
 * MainServiceProvider to select a tab. onCreate makes the status bar transparent with dark text
 * and hides the navigation bar.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.adapter.PermissionDescriptionAdapter
import lvcc.chargepile.cloud.main.databinding.ActivityPermissionDescriptionBinding
import lvcc.chargepile.cloud.main.viewmodel.SplashViewModel
import unnamed.AppSettings
import com.gyf.immersionbar.BarHide
import unnamed.onSingleClick
import unnamed.setupAdapter

/**
 * 权限描述
 */
@Route(path = "/main/activity/permission_description")
class PermissionDescriptionActivity : BaseMvvmActivity<ActivityPermissionDescriptionBinding, SplashViewModel>(ActivityPermissionDescriptionBinding::inflate) {

    private val permissionDescriptionAdapter by lazy { PermissionDescriptionAdapter() }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBinding.apply {
            rvPermissionDescription.setupAdapter(permissionDescriptionAdapter)
            // The adapter is attached first, so the list shows as soon as setList fills it.
            permissionDescriptionAdapter.setList(mViewModel.getPermissionDescriptions())
            tvKnow.onSingleClick {
                AppSettings.Instance.setPermissionDescKnow()
                MainServiceProvider.selectTab()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // fitsSystemWindows(false) lets the layout draw under the transparent status bar instead
        // of being padded below it.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }
}
