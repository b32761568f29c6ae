package lvcc.chargepile.cloud.main.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A parameter-detail row: [binding] is the row type's binding (the adapter casts it by view type),
 * [view] its root.
 */
class DetailViewHolder(val binding: ViewBinding, view: View) : BaseViewHolder(view) {

    /** A header, footer or empty view's holder (the adapter makes these by reflection). */
    constructor(view: View) : this(ViewBinding { view }, view)
}
