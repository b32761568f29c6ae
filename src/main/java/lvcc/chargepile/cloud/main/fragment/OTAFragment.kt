/*
 * Firmware upgrade screen on top of BaseOTAFragment. initData sends view model progress to the
 * adapter, Bluetooth status text to upgrade error handling and pairing state to the upgrade
 * result. It shows upgrade progress once the password dialog reports a result. initView sets up
 * the list with refresh disabled, an empty view and a floating button that starts a file pick. The
 * picked file returns through onActivityResult and is imported only when the result is OK and the
 * pick-file code matches.
 */
package lvcc.chargepile.cloud.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.common.view.FloatingMagnetView
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.FragmentOtaBinding
import unnamed.FileRequest
import unnamed.ViewUtils

/**
 * 升级
 */
class OTAFragment : BaseOTAFragment() {

    private fun onProgressChanged(integer: Int?) {
        adapter.updateProgress(integer)
    }

    private fun onMessageChanged(s: String?) {
        handleUpgradeError(s)
    }

    private fun onUpdatingChanged(b: Boolean?) {
        onUpgradeResult(b)
    }

    private fun onUpdateClick(view: View?) {
        showClearDialog()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        pwdDialog.setOnResultListener { boolean1, _, _ ->
            showUpgradeProgress(boolean1)
        }
        viewModel.getProgress().observe(this, ::onProgressChanged)
        bluetoothViewModel.statusText.observe(this, ::onMessageChanged)
        // observeForever is not bound to this fragment's lifecycle, unlike the other observers
        // here.
        bluetoothViewModel.otaStream.observeForever(streamObserver)
        bluetoothViewModel.pairing.observe(this, ::onUpdatingChanged)
    }

    override fun initView(view: View, bundle: Bundle?) {
        val binding = mBinding ?: return
        ViewUtils.setupRecyclerView(binding.recyclerview, adapter)
        binding.refreshLayout.run {
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }

        adapter.setEmptyView(R.layout.ota_empty_view)

        // The icon's visibility comes from the adapter data present when the view is built.
        mBinding?.ivDelete?.let { ViewUtils.setVisibleIf(it, adapter.data.isNullOrEmpty().not()) }

        binding.ivDelete.setOnClickListener { onUpdateClick(it) }

        binding.magnetView.setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
            override fun onClick(view: FloatingMagnetView?) {
                pickFile()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == FileRequest.pickFileRequestCode()) {
            importBinFile(data)
        }
    }
}
