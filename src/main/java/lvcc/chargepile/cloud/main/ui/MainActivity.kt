/*
 * Hosts the bottom navigation set up by MainNavigator and a device-searching overlay that follows
 * the shared BluetoothViewModel's notifyEnabled LiveData. isShowSearchingView switches the
 * overlay's visibility, its circle animations and its updating text together. The observer, the
 * back icon and the system back press all go through it. Closing the activity stops the animations
 * and text and tears down the Bluetooth service.
 */
package lvcc.chargepile.cloud.main.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.common.provider.BluetoothServiceProvider
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityMainBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.MainViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.ARouter
import unnamed.AppExitHelper
import unnamed.MainNavigator
import unnamed.onSingleClick
import unnamed.setGone
import unnamed.setVisible

@Route(path = "/main/activity/main_activity")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {

    private val mainHelper = MainNavigator()

    /**
     * Taken from AppViewModel on first use instead of through this activity's own view model type.
     */
    val bleViewModel: BluetoothViewModel by lazy {
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }

    private fun isShowSearchingView(isShow: Boolean? = true) {
        // A null value leaves the overlay as it is, while the default of true shows it.
        if (isShow == null) return
        if (isShow) {
            mBinding.clDeviceSearching.setVisible()
            mainHelper.startAnimations()
            mBinding.tvSearchIng.startUpdatingText()
        } else {
            mBinding.clDeviceSearching.setGone()
            mainHelper.endAnimations()
            mBinding.tvSearchIng.stopUpdatingText()
        }
    }

    override fun initData() {
        super.initData()
        bleViewModel.notifyEnabled.observe(this) { isShow ->
            isShowSearchingView(isShow)
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        ARouter.getInstance().inject(this)
        mainHelper.buildCircleAnimations(mBinding, this)
        mainHelper.setup(this, mBinding.bottomNavigation)
        mBinding.ivBack.onSingleClick { isShowSearchingView(false) }
    }

    override fun onBackPressed() {
        try {
            // Back first dismisses the overlay if it is showing and goes to AppExitHelper only
            // when it is hidden; any exception is printed instead of thrown.
            if (mBinding.clDeviceSearching.visibility == View.VISIBLE) {
                isShowSearchingView(false)
            } else {
                AppExitHelper.exit(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        mainHelper.endAnimations()
        BluetoothServiceProvider.bluetoothDestroy()
        mBinding.tvSearchIng.stopUpdatingText()
        super.onDestroy()
    }
}
