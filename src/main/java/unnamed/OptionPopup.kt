/*
 * Shows a dropdown of ParamInfo options in a PopupWindow next to an anchor view, opening below it
 * or above it when space is short. show() gives the items and selected name to a lazily built
 * adapter, sizes and places the window, then shows it. A tap passes the item to onItemClick and
 * dismisses the window, which then calls onDismissListener.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.chargepile.cloud.common.R
import lvcc.chargepile.cloud.common.adapter.OptionPopupWindowAdapter
import lvcc.chargepile.cloud.common.databinding.OptionPopupWindowViewBinding
import lvcc.chargepile.cloud.common.entity.ParamInfo

class OptionPopup(
    var context: Context,
    var anchorView: View,
    var items: List<ParamInfo>?,
    val onItemClick: ((ParamInfo) -> Unit)?,
    val onDismissListener: (() -> Unit)?,
    val selectedValue: String?
) {
    private val itemHeight = 50f
    private val itemPadding = 12f

    var popupWindow: PopupWindow? = null
        private set

    private val adapterLazy = lazy {
        OptionPopupWindowAdapter().apply {
            // Looks up the tapped item in the adapter's data, which is the list passed to setList
            // in show().
            setOnItemClickListener { _, _, position ->
                onItemClick?.invoke(data[position])
                popupWindow?.dismiss()
            }
        }
    }
    private val adapter by adapterLazy

    private fun onDismiss() {
        onDismissListener?.invoke()
    }

    fun show() {
        // Returning here also keeps the division below from ever dividing by zero.
        if (items.isNullOrEmpty()) {
            return
        }

        val binding = OptionPopupWindowViewBinding.inflate(LayoutInflater.from(context))
        binding.optionList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OptionPopup.adapter
        }
        adapter.selectedName = selectedValue

        // Splits the total height minus one padding across the rows; for 3 items that is (3×50dp −
        // 12dp) / 3 = 46dp each, in pixels.
        adapter.itemHeight = (dpToPx(itemHeight) * (items?.size ?: 0) - dpToPx(itemPadding)) / (items?.size ?: 0)

        adapter.setList(items)

        popupWindow = PopupWindow(
            binding.root,
            (anchorView.width + dpToPx(20f)),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // Moves left by 10dp, half the 20dp added to the width, so the wider popup is centred on
        // the anchor.
        val x = location[0] - dpToPx(10f)
        val y: Int

        val screenHeight = ScreenHelper.screenHeight()
        val popupHeight = dpToPx(itemHeight) * (items?.size ?: 0) + dpToPx(itemPadding)
        // If the room below the anchor, less a 30dp margin, can't fit the popup plus the anchor,
        // the popup opens above the anchor and uses the downward background.
        if (screenHeight - location[1] - dpToPx(30f) < popupHeight + anchorView.height) {
            y = location[1] - popupHeight - dpToPx(6f)

            logger.warn("optionPopupWindow 显示不下---》")

            binding.optionList.setBackgroundResource(R.mipmap.option_popup_down_bg)
        } else {
            y = location[1] + anchorView.height - dpToPx(6f)

            binding.optionList.setBackgroundResource(R.mipmap.option_popup_up_bg)
        }
        popupWindow?.apply {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
            setOnDismissListener { onDismiss() }
        }
    }
}
