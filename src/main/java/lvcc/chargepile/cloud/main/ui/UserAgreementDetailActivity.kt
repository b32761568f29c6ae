/*
 * Routed detail screen that inflates its layout through the base MVVM activity. In initView it
 * runs only the base setup followed by an empty apply block on the binding, so what it shows comes
 * from the layout and the base class.
 */
package lvcc.chargepile.cloud.main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.chargepile.cloud.framework.base.BaseMvvmActivity
import lvcc.chargepile.cloud.main.databinding.ActivityUserAgreementDetailBinding
import lvcc.chargepile.cloud.main.viewmodel.UserAgreementDetailViewModel

@Route(path = "/main/activity/user_agreement_detail")
internal class UserAgreementDetailActivity :
    BaseMvvmActivity<ActivityUserAgreementDetailBinding, UserAgreementDetailViewModel>(
        ActivityUserAgreementDetailBinding::inflate
    ) {
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {

        }
    }
}
