/*
 * Horizontal scroll view that slides a menu in and out. Its single child must be a LinearLayout
 * whose first child is the menu. Measuring records the menu's width until the first changed
 * layout. That layout scrolls by that width to hide the menu and marks the view initialized. From
 * then on, lifting a finger snaps the view fully open or fully closed, whichever is nearer.
 */
package com.zalsaro.ott.player.player.playerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.zalsaro.mobile.R;

import g.v.r.b4.playback.control.DensityUtils2;

public class SlidingMenu extends HorizontalScrollView {

    public int menuWidth;
    public boolean initialized;

    public SlidingMenu(Context context) {
        this(context, null, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtils2.getScreenWidth(context);
        // 获取我们定义的属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.SlidingMenu, defStyleAttr, 0);

        // getIndexCount counts only attributes actually set, so the loop visits just those.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.SlidingMenu_rightPadding) {
                // 默认50 dp
                a.getDimensionPixelSize(attr,
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 50f,
                                getResources().getDisplayMetrics()));
            }
        }
        // The TypedArray must be recycled after use so the system can reuse it.
        a.recycle();

    }

    /**
     * 设置子View的宽和高 设置自己的宽和高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 显示的设置一个宽度
         */

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!initialized) {
            // menuWidth follows the menu's measured width until the first changed layout sets initialized.
            LinearLayout wrapper = (LinearLayout) getChildAt(0);
            // Throws if the first child is not a LinearLayout or has no child of its own.
            menuWidth = wrapper.getChildAt(0).getMeasuredWidth();
            int halfMenuWidth = menuWidth / 2;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // On release the view snaps instead of resting in between. More than half the menu width
            // hides the menu; otherwise it opens.
            case MotionEvent.ACTION_UP:
                // 抬起
                // 将当前的ScrollX(滚动的距离)与菜单宽度的一半比较
                int scrollX = getScrollX();
                // With a menuWidth of 600, a scrollX of 350 is over 300 and hides the menu; 250
                // scrolls back to 0 and shows it.
                if (scrollX > menuWidth / 2) {
                    // 隐藏menu
                    smoothScrollTo(menuWidth, 0);
                } else {
                    // 显示menu
                    smoothScrollTo(0, 0);
                }
                // Consuming the release keeps HorizontalScrollView from starting a fling, which
                // would override the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }


    /**
     * 设置宽高 显示的偏移量
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Measuring runs before layout, so menuWidth is already set when this first scroll hides
        // the menu.
        if (changed) {
            // 将菜单隐藏
            this.scrollTo(menuWidth, 0);
            initialized = true;
        }
    }

}
