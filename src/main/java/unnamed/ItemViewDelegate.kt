package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses supply the row view and fill a holder for each position.
 */
abstract class ItemViewDelegate {
	abstract fun convert(holder: BaseViewHolder, position: Int, item: gr)
	abstract fun createItemView(parent: ViewGroup): View
}
