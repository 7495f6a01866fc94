/*
 * An EditText that keeps the cursor pinned to the end of its text and consumes any touch-down that
 * arrives less than 500 ms after the previous one, so rapid repeat taps do not reach the base
 * touch handling.
 */
package com.alnora.mobile.mine.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    public long lastClickTime = 0;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any move of the cursor is sent back to the end, so text can only be added or removed at
        // its end.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long clickTime = System.currentTimeMillis();
            // lastClickTime is also updated on a dropped tap: downs at 1000, 1300 and 1700 ms drop
            // the second and third, and a tap gets through again only after a 500 ms gap.
            if ((clickTime - lastClickTime) < 500) {
                lastClickTime = clickTime;
                return true;
            }
            lastClickTime = clickTime;
        }
        return super.onTouchEvent(event);
    }
}
