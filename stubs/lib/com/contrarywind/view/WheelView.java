// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served here): a
// vertical wheel of the adapter's items. Dragging moves totalScrollY, a fling runs on with falling
// speed, and on release the wheel settles on the nearest item and tells the listener its index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;
    private static final int ITEMS_VISIBLE = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    /**
     * Fling and settle steps run as Runnables posted to this main-thread handler. The library runs
     * them on a scheduled executor thread and only posts the WHAT_* messages here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_INVALIDATE_LOOP_VIEW) invalidate();
            else if (msg.what == WHAT_SMOOTH_SCROLL) smoothScroll();
            else if (msg.what == WHAT_ITEM_SELECTED) onItemSelected();
        }
    };
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isLoop = true;
    private float lineSpacingMultiplier = 1.6f;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private float lastY;
    private Runnable scrollTask;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextSize(textSize);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        initPosition = Math.max(0, Math.min(initPosition, getItemsCount() - 1));
        selectedItem = initPosition;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        selectedItem = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Changes only when the wheel settles, or on setCurrentItem and setAdapter, so in the middle
     * of a scroll it still gives the last settled index. The library's value follows the item
     * drawn at the centre as the wheel moves.
     */
    public final int getCurrentItem() {
        return selectedItem;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (scrollTask != null) {
            handler.removeCallbacks(scrollTask);
            scrollTask = null;
        }
    }

    /** Flings the wheel with this speed (pixels per second, as a fling reports it). */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        final float[] velocity = {Math.max(-2000f, Math.min(2000f, velocityY))};
        scrollTask = new Runnable() {
            @Override
            public void run() {
                if (Math.abs(velocity[0]) <= 20f) {
                    scrollTask = null;
                    smoothScroll();
                    return;
                }
                totalScrollY -= velocity[0] / 100f;
                if (clampScroll()) velocity[0] = 0;
                velocity[0] += velocity[0] < 0 ? 20f : -20f;
                invalidate();
                handler.postDelayed(this, 10);
            }
        };
        handler.post(scrollTask);
    }

    /** Moves step by step onto the nearest item, then selects it. */
    private void smoothScroll() {
        cancelFuture();
        float itemHeight = getItemHeight();
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final float[] remaining = {offset > itemHeight / 2 ? itemHeight - offset : -offset};
        scrollTask = new Runnable() {
            @Override
            public void run() {
                if (Math.abs(remaining[0]) <= 1) {
                    totalScrollY += remaining[0];
                    scrollTask = null;
                    invalidate();
                    onItemSelected();
                    return;
                }
                float step = remaining[0] * 0.1f;
                if (Math.abs(step) < 1) step = remaining[0] < 0 ? -1 : 1;
                totalScrollY += step;
                remaining[0] -= step;
                invalidate();
                handler.postDelayed(this, 10);
            }
        };
        handler.post(scrollTask);
    }

    private boolean clampScroll() {
        if (isLoop) return false;
        float itemHeight = getItemHeight();
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        if (totalScrollY < top) {
            totalScrollY = top;
            return true;
        } else if (totalScrollY > bottom) {
            totalScrollY = bottom;
            return true;
        }
        return false;
    }

    private int indexAt(int change) {
        int count = getItemsCount();
        int index = initPosition + Math.round(totalScrollY / getItemHeight()) + change;
        if (isLoop) return count == 0 ? -1 : ((index % count) + count) % count;
        return index >= 0 && index < count ? index : -1;
    }

    private void onItemSelected() {
        int index = indexAt(0);
        if (index < 0) return;
        selectedItem = index;
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat and evenly spaced. The library draws them bent, as on a turning
     * cylinder, and scaled toward the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getItemsCount() == 0) return;
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        float offset = totalScrollY - Math.round(totalScrollY / itemHeight) * itemHeight;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        for (int i = -ITEMS_VISIBLE / 2; i <= ITEMS_VISIBLE / 2; i++) {
            int index = indexAt(i);
            if (index < 0) continue;
            float y = centerY + i * itemHeight - offset;
            String text = String.valueOf(adapter.getItem(index));
            if (i == 0 && label != null) text += label;
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, i == 0 ? paintCenter : paintOuter);
        }
    }

    /**
     * A short tap only settles the wheel on the item already nearest the centre. In the library,
     * tapping a row above or below the centre scrolls that row into the centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                clampScroll();
                invalidate();
                break;
            default:
                smoothScroll();
                break;
        }
        return true;
    }
}
