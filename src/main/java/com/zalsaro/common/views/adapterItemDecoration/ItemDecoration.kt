/*
 * Draws a divider below each visible RecyclerView child and reserves matching space under every
 * item. The divider sits under the items or over them depending on drawOver. Items can be skipped
 * per adapter position, and colour and thickness can be changed after construction.
 */
package com.zalsaro.common.views.adapterItemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalsaro.common.expand.viewExpand.getDpInt

class ItemDecoration(private val context: Context, private val layoutManager: RecyclerView.LayoutManager) :
  RecyclerView.ItemDecoration() {
  private val width = context.resources.displayMetrics.widthPixels

  private val height = context.resources.displayMetrics.heightPixels
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
  var decorationWidthMatchParent = true
  /**
   * Returning true for an adapter position suppresses drawing only; the gap from getItemOffsets is
   * still reserved.
   */
  var skipDrawController: ((Int) -> Boolean)? = null
  /**
   * True draws the dividers in onDrawOver, above the item views; false draws them in onDraw,
   * beneath them.
   */
  var drawOver = false
  /**
   * Divider thickness in pixels, used both for the drawn rectangle and for the bottom offset.
   */
  private var itemHeight = 1f.getDpInt()

  init {
    paint.color = Color.parseColor("#26FFFFFF")
  }

  private fun drawDecoration(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val childCount = parent.childCount
    val rect = Rect()
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      if (child != null) {
        val pos = parent.getChildAdapterPosition(child)
        // Children without an adapter position, which is -1, bypass the skip check and are always
        // drawn.
        if (pos >= 0) {
          val skip = skipDrawController?.invoke(pos)
          if (skip == true) {
            continue
          }
        }

        if (decorationWidthMatchParent) {
          // The rectangle runs from the child's bottom edge down by itemHeight; e.g. bottom 200
          // and height 3 give rows 200 to 203.
          rect[0, child.bottom, parent.width] = child.bottom + itemHeight
        } else {
          rect[child.left, child.bottom, child.right] = child.bottom + itemHeight
        }

        c.drawRect(rect, paint)
      }
    }
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    outRect.bottom += itemHeight
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)

    if (!drawOver) {
      drawDecoration(c, parent, state)
    }
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(c, parent, state)
    if (drawOver) {
      drawDecoration(c, parent, state)
    }
  }

  fun setColor(color: Int) {
    paint.color = color
  }

  fun setColorRes(res: Int) {
    setColor(ContextCompat.getColor(context, res))
  }

  fun setItemHeight(itemHeight: Int) {
    this.itemHeight = itemHeight
  }
}
