/*
 * Binds a list of OTA file entries to item views, showing each entry's name, size and upgrade
 * state on a state button, plus a progress bar and percentage while it is upgrading. Row state
 * lives in the entities held in data, which updateProgress and updateState change in place before
 * redrawing the whole list. countUpgrading reports how many rows are in the UPGRADING state, and
 * taps on a row's state button are forwarded to itemClickListener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.entity.OTAFileListEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import lvcc.chargepile.cloud.main.databinding.ItemOtaBinding
import unnamed.UpgradeStatus
import unnamed.getColor
import unnamed.setGone
import unnamed.setOnThrottledClickListener
import unnamed.setVisible

class OTAAdapter : BaseBindingAdapter<ItemOtaBinding, OTAFileListEntity>() {

    /**
     * Stays null until set, and a tap then does nothing because the listener is invoked with a
     * null-safe call.
     */
    var itemClickListener: ((Int, OTAFileListEntity) -> Unit)? = null

    /** Sets [itemClickListener]: (position, row) of a tap on a row's state button. */
    @JvmName("onItemClick")
    fun setItemClickListener(listener: (Int, OTAFileListEntity) -> Unit) {
        itemClickListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: VBViewHolder<ItemOtaBinding>, item: OTAFileListEntity) {
        holder.binding.tvName.text = item.fileName.toString()
        holder.binding.tvSize.text = item.fileLengthString.toString()
        // Progress views are hidden first because item views are reused, and only the UPGRADING
        // branch shows them again.
        holder.binding.progressBar.setGone()
        holder.binding.tvProgressValue.setGone()
        // layoutPosition is read when the tap happens, not when the row is bound, so it reflects
        // the row's current place in the list.
        holder.binding.tvState.setOnThrottledClickListener { itemClickListener?.invoke(holder.layoutPosition, item) }

        when (item.state) {
            UpgradeStatus.UPGRADE -> {
                holder.binding.tvState.apply {
                    setBackgroundResource(R.drawable.ota_upgrade_device)
                    setTextColor(R.color.color_30bf62.getColor())
                    setText(R.string.upgrade)
                }
            }
            UpgradeStatus.UPGRADING -> {
                holder.binding.tvState.apply {
                    setBackgroundResource(R.drawable.ota_upgrade_device)
                    setTextColor(R.color.color_30bf62.getColor())
                    setText(R.string.cancel_upgrade)
                }
                // A null progress is shown as 0, so the bar sits at 0 and the label reads "0%".
                holder.binding.progressBar.progress = item.progress ?: 0
                holder.binding.tvProgressValue.text = "${item.progress ?: 0}%"
                holder.binding.progressBar.setVisible()
                holder.binding.tvProgressValue.setVisible()
            }
            UpgradeStatus.UPGRADE_SUCCESS -> {
                holder.binding.tvState.apply {
                    setBackgroundResource(R.drawable.ota_upgrade_success)
                    setTextColor(R.color.color_151c26.getColor())
                    setText(R.string.upgrade_success)
                }
            }
            UpgradeStatus.UPGRADE_FAIL -> {
                holder.binding.tvState.apply {
                    setBackgroundResource(R.drawable.ota_upgrade_error)
                    setTextColor(R.color.color_ff2c2c.getColor())
                    setText(R.string.upgrade_fail)
                }
            }
            else -> {}
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemOtaBinding {
        // Passes false for attaching because the RecyclerView adds the item view itself.
        return ItemOtaBinding.inflate(inflater, parent, false)
    }

    /**
     * 计算数量
     */
    fun countUpgrading(): Int {
        // Counts every UPGRADING row and returns 0 for an empty list.
        var count = 0
        data.forEach {
            if (it.state == UpgradeStatus.UPGRADING) {
                count++
            }
        }
        return count
    }

    /**
     * 更新进度
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateProgress(progress: Int?) {
        // A null progress is ignored and nothing is redrawn.
        if (progress == null) return
        // Only the first UPGRADING row in list order gets the value; any later UPGRADING rows keep
        // their old progress.
        for (entity in data) {
            if (entity.state == UpgradeStatus.UPGRADING) {
                entity.progress = progress
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * 更新状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateState(state: UpgradeStatus): Boolean {
        // Moves only the first UPGRADING row to the given state and returns true. It returns
        // false, with no redraw, when no row is upgrading, for example on an empty list.
        for (entity in data) {
            if (entity.state == UpgradeStatus.UPGRADING) {
                entity.state = state
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }
}
