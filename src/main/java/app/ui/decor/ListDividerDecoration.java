/*
 * Draws a solid divider strip below each visible RecyclerView child, and optionally above it, with
 * a colour and strip height fixed at construction. Every strip runs from x 0 to the screen width
 * read once from the display metrics.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.util.DensityUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public int color;
    public int dividerHeight;
    public Paint paint;
    public boolean drawTop;
    /**
     * Read once at construction, so a later rotation keeps the old width.
     */
    public int screenWidth;

    public ListDividerDecoration(Context context, int color, float dividerHeight, boolean drawTop) {
        // The color argument is a resource ID and is replaced here by the resolved colour int.
        this.color = context.getResources().getColor(color);
        this.dividerHeight = DensityUtils.dp2px(context, dividerHeight);
        this.drawTop = drawTop;
        initDimensions(context);
    }

    public final void initDimensions(Context context) {
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int bottom = childAt.getBottom();
            // The bottom strip starts at the child's bottom edge and extends dividerHeight
            // downward, e.g. bottom 300 and height 2 fill rows 300 to 302.
            int dividerBottom = bottom + dividerHeight;
            // dividers span the full screen width
            canvas.drawRect(0, bottom, screenWidth, dividerBottom, paint);

            if (drawTop) {
                int top = childAt.getTop();
                // The top strip starts at the child's top edge and grows downward, so it covers
                // the first dividerHeight pixels inside the child.
                int dividerTop = top + dividerHeight;
                canvas.drawRect(0, top, screenWidth, dividerTop, paint);
            }

        }
    }

}
