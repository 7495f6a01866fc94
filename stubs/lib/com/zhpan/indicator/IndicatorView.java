// Stand-in for zhpan ViewPagerIndicator (com.github.zhpanvip:viewpagerindicator, not served
// here): a row of slider dots, one per page, the checked page drawn wider in its own colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private int normalColor = Color.parseColor("#8C18171C");
    private int checkedColor = Color.WHITE;
    private float normalWidth;
    private float checkedWidth;
    private final float sliderHeight;
    private final float sliderGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = 8 * density;
        sliderGap = 8 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
        requestLayout();
        invalidate();
    }

    /**
     * The slider jumps straight to the new page. The library also follows scroll offsets, so its
     * slider can move smoothly, and it has circle and dash styles besides the round rectangles
     * drawn here.
     */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 1 ? 0 : (int) ((pageSize - 1) * (normalWidth + sliderGap) + checkedWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPosition ? checkedWidth : normalWidth;
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            rect.set(left, top, left + w, top + sliderHeight);
            canvas.drawRoundRect(rect, sliderHeight / 2, sliderHeight / 2, paint);
            left += w + sliderGap;
        }
    }
}
