/*
 * Settings screen. The about, privacy policy and user agreement rows pass their clicks to the
 * matching handler objects, and a ServiceSpinnerBinder sets up the service spinner.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.databinding.FragmentSetBinding
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import unnamed.ServiceSpinnerBinder
import unnamed.setThrottledClickListener

class SetFragment : BaseMvvmFragment<FragmentSetBinding, DeviceViewModel>() {

    /**
     * Held as a Lazy, so the binder is built on first use in initView rather than at construction,
     * when requireActivity() would throw.
     */
    private val dialog = lazy { ServiceSpinnerBinder(requireActivity()) }

    private val spinnerDialog: ServiceSpinnerBinder
        get() = dialog.value

    override fun getViewBinding(): FragmentSetBinding =
        FragmentSetBinding.inflate(layoutInflater)

    override fun initView(view: View, bundle: Bundle?) {
        val binding = mBinding ?: return
        binding.llAbout.setThrottledClickListener { AboutClickHandler(it) }
        binding.llPrivacyPolicy.setThrottledClickListener { PrivacyPolicyClickHandler(it) }
        binding.llUserAgreement.setThrottledClickListener { UserAgreementClickHandler(it) }

        spinnerDialog.setupServiceSpinner(binding.serviceSpinner)
    }
}
