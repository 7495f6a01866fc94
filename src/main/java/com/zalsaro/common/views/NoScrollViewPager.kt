/*
 * A ViewPager whose swipe paging stays off until setScanScroll(true): while the flag is false,
 * both touch hooks return false without calling ViewPager's own handling. Paging from code still
 * works.
 */
package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {
    private var isCanScroll: Boolean = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onTouchEvent(ev) else false
    }
    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    /**
     * The one-argument form always jumps to the page without a smooth scroll.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item,false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }
}
