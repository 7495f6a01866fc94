/*
 * Adds vertical gaps between RecyclerView items, each neighbour contributing half the spacing. The
 * first item's top margin is firstMargin when includeEdge is set and zero otherwise.
 */
package com.zalsaro.common.views.adapterItemDecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalItemDecoration : RecyclerView.ItemDecoration {
  private var spacing = 0
  private var firstMargin = 0
  private var includeEdge = false

  constructor(spacing: Int, includeEdge: Boolean) {
    this.spacing = spacing
    firstMargin = spacing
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
      if (position == 0) { // top edge
        outRect.top = firstMargin
      } else { // item
        // Position -1, for a child without an adapter position, also takes this half-spacing
        // branch.
        outRect.top = spacing / 2
      }
    } else {
      if (position == 0) { // top edge
        outRect.top = 0
      } else { // item
        outRect.top = spacing / 2
      }
    }
    // With spacing 12, one item's bottom 6 plus the next item's top 6 give a 12 px gap; the last
    // item keeps 6 below.
    outRect.bottom = spacing / 2
  }
}
