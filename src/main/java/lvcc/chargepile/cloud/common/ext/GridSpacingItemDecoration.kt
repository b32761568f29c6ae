/*
 * Gives each RecyclerView grid item offsets so the gaps come out equal. The item's column, taken
 * from its adapter position, decides how one spacing is split between its left and right sides.
 */
package lvcc.chargepile.cloud.common.ext

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*************************** description ****************************
description: 九宫格item边距处理
*********************************************************************/

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
    var spanCount = 0//列数
    var spacing = 0//间距
    var includeEdge = false//是否需要边距
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // spanCount must be at least 1. With 3 columns, spacing 30 and edges on, left/right come
        // out as 30/10, 20/20 and 10/30, so every gap sums to 30.
        val column = position % spanCount // item column
        if (includeEdge) { //设置ItemView左右（横向间隔）
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount
            if (position < spanCount) { // 设置ItemView上下(竖向间隔)
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            // Without edges, the outer columns get 0 on their outer side, and only rows after the
            // first get a top gap.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
