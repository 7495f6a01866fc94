/*
 * Implements a wheel picker by rebuilding its child rows whenever the current item, the row count
 * or the adapter changes, instead of scrolling views. setCurrentItem clamps the index, rebuilds
 * the rows and then notifies change listeners. Touch drags turn into setCurrentItem calls between
 * the scroll-start and scroll-finish callbacks. Shadows are painted over the rows after the
 * children draw.
 */
package com.zalsaro.tablet_mine.timepop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.tablet.mine.wheel.AbstractWheelTextAdapter;
import app.tablet.mine.wheel.OnWheelChangedListener;
import app.tablet.mine.wheel.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing visibleItems rows of its adapter around the current item, which sits in
 * the middle. Dragging by one row height moves the current item by one; the top and bottom rows
 * are faded with the shadow colours.
 */
public class WheelView extends LinearLayout {
    private AbstractWheelTextAdapter viewAdapter;
    /**
     * rebuild shows visibleItems / 2 rows on each side, so an even count such as 4 still shows 5
     * rows.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Gradient stops listed from the edge inward, for both the top and the bottom shadow.
     */
    private int[] shadowColor = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    /**
     * Fixed at construction.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    /**
     * True from a down event until its up or cancel, so the finish callback fires once per
     * gesture.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setWillNotDraw(false);
        // 40 dp in pixels, for example 120 px at density 3.
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Rebuilds at once so the new row count shows.
        rebuild();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        viewAdapter = adapter;
        // Clamps the current item into a shorter adapter without notifying listeners. An empty
        // adapter gives 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Ignored with no adapter or no items. An out-of-range index is clamped, so 12 with 10
        // items becomes 9. An unchanged item neither rebuilds nor notifies.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) return;
        int item = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (item == currentItem) return;
        int old = currentItem;
        currentItem = item;
        rebuild();
        // Iterates over a copy, so a listener may add listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, item);
        }
    }

    public int[] getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int[] colors) {
        shadowColor = colors;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) return;
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            // Positions outside the adapter become blank rows, so the current item stays centred
            // at the ends. With 5 rows and currentItem 0, there are two blanks, then items 0 to 2.
            View row = i >= 0 && i < viewAdapter.getItemsCount() ? viewAdapter.getItem(i, this) : new View(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch, so the rows never receive touch events themselves.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = true;
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) listener.onScrollingStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Counts whole rows dragged since lastY. At 40 px rows, a 95 px downward drag
                // gives 2 steps, lastY moves 80 px, and the other 15 px count toward the next
                // step.
                int steps = (int) ((event.getY() - lastY) / itemHeight);
                if (steps != 0) {
                    lastY += steps * itemHeight;
                    // Dragging down moves to earlier items. setCurrentItem clamps at either end.
                    setCurrentItem(currentItem - steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) listener.onScrollingFinished(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Each shadow covers the rows above or below the centre row. For example, 5 rows of 120 px
        // give 240 px.
        int fade = itemHeight * (visibleItems / 2);
        GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColor);
        top.setBounds(0, 0, getWidth(), fade);
        top.draw(canvas);
        GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColor);
        bottom.setBounds(0, getHeight() - fade, getWidth(), getHeight());
        bottom.draw(canvas);
    }
}
