/*
 * Adds horizontal gaps between RecyclerView items, splitting the spacing so each neighbour
 * contributes half. The first item's left margin is firstMargin when includeEdge is set and zero
 * otherwise.
 */
package com.zalsaro.common.views.adapterItemDecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LinerItemDecoration : RecyclerView.ItemDecoration {
  private var spacing: Int = 0
  private var firstMargin: Int = 0
  private var includeEdge: Boolean = false

  constructor(spacing: Int, includeEdge: Boolean) {
    this.spacing = spacing
    this.firstMargin = spacing
    this.includeEdge = includeEdge
  }

  constructor(spacing: Int, firstMargin: Int, includeEdge: Boolean) {
    this.spacing = spacing
    this.firstMargin = firstMargin
    this.includeEdge = includeEdge
  }


  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    if (includeEdge) {
      if (position == 0) { // left edge
        outRect.left = firstMargin
      } else { // item
        // With spacing 10, one item's right 5 plus the next item's left 5 give a 10 px gap; an odd
        // 9 gives 4 + 4 = 8.
        outRect.left = spacing / 2
      }
    } else {
      if (position == 0) { // left edge
        outRect.left = 0
      } else { // item
        outRect.left = spacing / 2
      }
    }
    // Every item, the last included, gets half the spacing on the right, never firstMargin.
    outRect.right = spacing / 2
  }
}
