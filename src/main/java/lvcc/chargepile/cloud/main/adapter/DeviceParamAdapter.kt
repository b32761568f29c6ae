/*
 * Shows a column of parameter titles with one highlighted row, and lets callers insert or drop an
 * optional parameter next to an anchor title. Callers set selectedPosition, and onBindItem
 * compares it with each holder's layoutPosition. The selected row gets a white background and bold
 * green 16sp text, and the others get grey normal 14sp text. Changing selectedPosition alone does
 * not redraw anything; rows pick the new value up on their next bind.
 */
package lvcc.chargepile.cloud.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.DeviceParam
import lvcc.chargepile.cloud.framework.R
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import lvcc.chargepile.cloud.main.databinding.ItemDeviceParamBinding
import unnamed.DisplayUtils
import unnamed.ResourceUtils
import lvcc.chargepile.cloud.common.R as CommonR

class DeviceParamAdapter : BaseBindingAdapter<ItemDeviceParamBinding, DeviceParam>(){
    var selectedPosition = 0 // 当前选中的位置
    override fun onBindItem(
        holder: VBViewHolder<ItemDeviceParamBinding>,
        item: DeviceParam
    ) {
        holder.binding.tvName.text = item.title

        // 根据选中的位置改变背景颜色
        if ( selectedPosition == holder.layoutPosition) {
            // 选中的背景颜色
            holder.binding.tvName.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            holder.binding.tvName.setTextColor(ResourceUtils.getColor(CommonR.color.color_30bf62))
            holder.binding.tvName.setTypeface(null, android.graphics.Typeface.BOLD)
            // The dimension comes back in pixels and is converted because the textSize setter
            // takes sp.
            holder.binding.tvName.textSize = DisplayUtils.pxToSp(ResourceUtils.getDimension(R.dimen.sp_16)).toFloat()
        } else {
            // 默认背景颜色
            holder.binding.tvName.setBackgroundColor(ResourceUtils.getColor(R.color.app_bg_color_F7F7F7))
            holder.binding.tvName.setTextColor(ResourceUtils.getColor(CommonR.color.color_444951))
            holder.binding.tvName.setTypeface(null, android.graphics.Typeface.NORMAL)
            holder.binding.tvName.textSize = DisplayUtils.pxToSp(ResourceUtils.getDimension(R.dimen.sp_14)).toFloat()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDeviceParamBinding {
        return ItemDeviceParamBinding.inflate(inflater, parent, false)
    }

    // 更新特定项的可见性
    fun updateParamVisibility(afterTitle:String,isShow:Boolean?, addParamEntity: DeviceParam) {
        // A null isShow leaves the list unchanged.
        if (isShow == null) return
        var isAddParamEntity = false
        var insertIndex = 0
        // insertIndex ends up one past the last row titled afterTitle, or 0 if there is none, so a
        // missing anchor inserts at the top.
        this.data.forEachIndexed  { index, entity ->
            if (entity.title == addParamEntity.title) {
                isAddParamEntity = true
            }
            if (entity.title == afterTitle) {
                insertIndex = index + 1
            }
        }
        // The entry is inserted only when absent and removed only when present, so repeating a
        // call changes nothing.
        if (isShow && !isAddParamEntity) {
            this.addData(insertIndex,addParamEntity) // 插入参数
        }else if (!isShow && isAddParamEntity) {
            // Removal goes by title, so every entry sharing that title is dropped.
            this.setList(this.data.filter { it.title != addParamEntity.title }) // 移除指定参数
        }
    }

    /**
     * The size check returns false instead of throwing when a removal has left selectedPosition
     * past the end.
     */
    fun isSelectedTitle(title: String) = this.data.size > selectedPosition && this.data[selectedPosition].title == title

    /**
     * These titles are compared with the localized string resources, so they match only in the
     * same locale.
     */
    fun isFixedTitle(title: String) = title == ResourceUtils.getString2(CommonR.string.charge_info)
            || title == ResourceUtils.getString2(CommonR.string.real_time_warn)
}
