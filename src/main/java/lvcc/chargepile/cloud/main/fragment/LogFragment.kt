/*
 * Shows the Bluetooth log list held by a BluetoothViewModel and lets the user clear it. Each
 * emission of bluetoothLogs replaces the adapter list, scrolls to the last entry and shows the
 * delete icon only when entries exist. The delete icon opens a confirmation dialog. Its confirm
 * action empties the list in place, then resets the adapter and the icon itself.
 */
package lvcc.chargepile.cloud.main.fragment

import android.os.Bundle
import android.view.View
import lvcc.chargepile.cloud.common.entity.BluetoothLogEntity
import lvcc.chargepile.cloud.framework.base.BaseMvvmFragment
import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.adapter.LogAdapter
import lvcc.chargepile.cloud.main.databinding.FragmentLogBinding
import lvcc.chargepile.cloud.main.viewmodel.BluetoothViewModel
import lvcc.chargepile.cloud.main.viewmodel.DeviceViewModel
import lvcc.chargepile.cloud.network.viewmodel.AppViewModel
import unnamed.ConfirmDialog
import unnamed.ViewUtils
import unnamed.setGone
import unnamed.setThrottledClickListener
import lvcc.chargepile.cloud.common.R as CommonR

class LogFragment : BaseMvvmFragment<FragmentLogBinding, DeviceViewModel>() {

    private val logAdapter: LogAdapter by lazy { LogAdapter() }

    /**
     * Obtained and cast through AppViewModel.getViewModel instead of using the fragment's
     * DeviceViewModel type parameter.
     */
    private val bluetoothViewModel: BluetoothViewModel by lazy {
        AppViewModel.getViewModel(BluetoothViewModel::class.java) as BluetoothViewModel
    }

    override fun getViewBinding(): FragmentLogBinding =
        FragmentLogBinding.inflate(layoutInflater)

    override fun initView(view: View, bundle: Bundle?) {
        val binding = mBinding
        if (binding != null) {
            ViewUtils.setupRecyclerView(binding.rvLog, logAdapter)
            // The log list takes no pull-to-refresh or load-more; it changes only through the
            // observer below.
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            logAdapter.setEmptyView(R.layout.empty_log_view)

            binding.ivDelete.setThrottledClickListener { onDeleteClick() }
        }

        bluetoothViewModel.bluetoothLogs.observe(this, ::onLogsChanged)
    }

    private fun onLogsChanged(logs: MutableList<BluetoothLogEntity>?) {
        logAdapter.setList(logs)
        if (!logAdapter.data.isNullOrEmpty()) {
            // itemCount - 1 is the last position; with three logs it scrolls to index 2.
            mBinding?.rvLog?.scrollToPosition(logAdapter.itemCount - 1)
        }
        mBinding?.ivDelete?.let { ViewUtils.setVisibleIf(it, logAdapter.data.isNullOrEmpty().not()) }
    }

    private fun onDeleteClick() {
        showClearConfirmDialog()
    }

    private fun showClearConfirmDialog() {
        val activity = requireActivity()
        ConfirmDialog(activity).apply {
            setCancelText(getString(CommonR.string.cancel))
            setConfirmText(getString(CommonR.string.confirm_clear))
            setTitle(getString(CommonR.string.clear_log))
            setOnConfirmListener {
                val list = bluetoothViewModel.bluetoothLogs.value
                // The list is cleared in place and no new value is posted to the LiveData, so
                // observers are not notified. That is why the adapter and the delete icon are
                // reset here directly.
                list?.clear()
                logAdapter.setList(null)
                mBinding?.ivDelete?.setGone()
            }
        }.show()
    }
}
