/*
 * Row holder that keeps the item's ViewBinding next to the view it wraps.
 */
package lvcc.chargepile.cloud.framework.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : BaseViewHolder(view)
