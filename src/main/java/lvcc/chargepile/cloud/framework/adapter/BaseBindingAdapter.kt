/*
 * Base RecyclerView adapter whose rows are built from a ViewBinding. onCreateDefViewHolder builds
 * the binding through createBinding and wraps it in a VBViewHolder, and convert hands each row to
 * bindItem, which by default calls onBindItem.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 一个实现了基类viewBinding的适配器类
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T> : BaseQuickAdapter<T, VBViewHolder<VB>>(0) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VBViewHolder<VB> {
        val binding = createBinding(
            LayoutInflater.from(parent.context),
            parent
        )
        return VBViewHolder(binding, binding.root)
    }

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        bindItem(holder, item)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Subclasses override either this or onBindItem; the default chain ends in an empty body.
     */
    open fun bindItem(holder: VBViewHolder<VB>, item: T) = onBindItem(holder, item)

    /** A row's binding, for adapters that override this name instead of [bindItem]. */
    open fun onBindItem(holder: VBViewHolder<VB>, item: T) {}
}
