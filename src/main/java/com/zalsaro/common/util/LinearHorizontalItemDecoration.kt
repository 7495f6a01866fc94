package com.zalsaro.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: space px between items and, with includeEdge, edge px before the
 * first and after the last item.
 */
class LinearHorizontalItemDecoration(
    private val space: Int,
    private val edge: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) (if (includeEdge) edge else 0) else space / 2
        outRect.right = if (position == last) (if (includeEdge) edge else 0) else space / 2
    }
}
