/*
 * Binds each log entry's creation time, name and description into a row, and shows or hides two
 * line views depending on where the row sits in the list.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.BluetoothLogEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import lvcc.chargepile.cloud.main.databinding.ItemLogViewBinding
import unnamed.setGone
import unnamed.setVisible

class LogAdapter: BaseBindingAdapter<ItemLogViewBinding, BluetoothLogEntity>() {
    override fun onBindItem(
        holder: VBViewHolder<ItemLogViewBinding>,
        item: BluetoothLogEntity
    ) {
        holder.binding.tvCreateTime.text = item.createTime
        holder.binding.tvName.text = item.name
        holder.binding.tvDesc.text = item.description
        // The last row hides lineView.
        if (holder.layoutPosition == this.data.size - 1) {
            holder.binding.lineView.setGone()
            holder.binding.whiteLine.setGone()
        }else{
            holder.binding.lineView.setVisible()
            holder.binding.whiteLine.setVisible()
        }

        // This check overrides the whiteLine setting above, so whiteLine shows only on the first
        // row. For example, with three rows, row 0 shows both lines, row 1 shows only lineView and
        // row 2 shows neither; a single row shows only whiteLine.
        if (holder.layoutPosition == 0) {
            holder.binding.whiteLine.setVisible()
        }else{
            holder.binding.whiteLine.setGone()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLogViewBinding {
       return ItemLogViewBinding.inflate(inflater, parent, false)
    }

}
