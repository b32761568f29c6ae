/*
 * Binds ParamInfo options to the rows of a dropdown popup list. Each row shows the option name,
 * hides its divider only if it is the last row, and takes its height from itemHeight.
 */
package lvcc.chargepile.cloud.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.databinding.ItemOptionPopupWindowBinding
import lvcc.chargepile.cloud.common.entity.ParamInfo
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import unnamed.setGone
import unnamed.setVisible

/**
 * 下拉选项弹窗列表适配器
 *
 */
class OptionPopupWindowAdapter : BaseBindingAdapter<ItemOptionPopupWindowBinding, ParamInfo>() {
    var selectedName: String? = null
    /**
     * Row height in pixels, applied on bind; the default 0 leaves rows with no height.
     */
    var itemHeight = 0
    override fun onBindItem(holder: VBViewHolder<ItemOptionPopupWindowBinding>, item: ParamInfo) {
        holder.binding.tvName.setText(item.paramName)
        // With 5 items, only position 4 hides its divider; the other branch restores the divider
        // on recycled rows.
        if (holder.layoutPosition == data.size - 1) {
            setGone(holder.binding.line)
        } else {
            setVisible(holder.binding.line)
        }
        val layoutParam = holder.binding.contentLayout.layoutParams
        layoutParam.height = itemHeight
        holder.binding.contentLayout.layoutParams = layoutParam
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemOptionPopupWindowBinding {
        return ItemOptionPopupWindowBinding.inflate(inflater, parent, false)
    }
}
