/*
 * Registers a routed screen that inflates the privacy policy layout and pairs it with
 * UserAgreementDetailViewModel, adding no view logic beyond what the base activity's initView
 * does.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityPrivacyPolicyBinding
import lvcc.chargepile.cloud.main.viewmodel.UserAgreementDetailViewModel

@Route(path = "/main/activity/privacy_policy ")
class PrivacyPolicyActivity : BaseMvvmActivity<ActivityPrivacyPolicyBinding, UserAgreementDetailViewModel>(ActivityPrivacyPolicyBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBinding.apply {

        }
    }
}
