/*
 * Shows a list of permission descriptions, each row showing the icon, name and description of a
 * PermissionDescriptionEntity. The base adapter calls createBinding to inflate a row and bindItem
 * to fill it.
 */
package lvcc.chargepile.cloud.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.chargepile.cloud.common.entity.PermissionDescriptionEntity
import lvcc.chargepile.cloud.framework.adapter.BaseBindingAdapter
import lvcc.chargepile.cloud.framework.adapter.VBViewHolder
import lvcc.chargepile.cloud.main.databinding.ItemPermissionDescriptionBinding

/**
 * 权限说明适配器
 */
class PermissionDescriptionAdapter : BaseBindingAdapter<ItemPermissionDescriptionBinding, PermissionDescriptionEntity>() {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: VBViewHolder<ItemPermissionDescriptionBinding>, item: PermissionDescriptionEntity) {
        holder.binding.ivPermissionIcon.setImageResource(item.iconRes)
        holder.binding.tvName.text = item.name
        holder.binding.tvDesc.text = item.desc
    }

    /**
     * attachToParent is false because the RecyclerView adds each row view itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemPermissionDescriptionBinding =
        ItemPermissionDescriptionBinding.inflate(inflater, parent, false)
}
