/*
 * A four-character PIN entry built from an inflated layout: a hidden-cursor EditText captures
 * input, four masked TextViews mirror its characters, and of four line views under them, the one
 * at the next input position blinks. afterTextChanged is the hub: it stores editContent, moves the
 * blinking line and notifies InputCompleteListener, refreshes the digit views, and at exactly four
 * characters passes the PIN to PinEnterListener. Touch and focus listeners start or stop the blink
 * on the first line. The layout must supply tv_0 to tv_3, line_0 to line_3 and edit_text_view.
 */
package com.alnora.mobile.mine.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnora.mobile.mine.R;

public class VerifyCodeView extends RelativeLayout {
    /**
     * Static, so it is shared by every instance; the constructor fills exactly four slots from
     * fixed ids, and afterTextChanged checks lengths 0 to 3 directly, so both depend on this value
     * being 4.
     */
    public static int pinLength = 4;
    public EditText editText;
    public View[] lineViews;
    public TextView[] pinViews;
    /**
     * Holds the text seen by the last afterTextChanged; it stays "" until the first change.
     */
    public String editContent = "";
    public AlphaAnimation blinkAnimation;

    public InputCompleteListener inputCompleteListener;
    // input length at the previous change, i.e. the line currently blinking
    public int lastLength = 0;
    public PinEnterListener pinEnterListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);

        pinViews = new TextView[pinLength];
        lineViews = new View[pinLength];
        pinViews[0] = findViewById(R.id.tv_0);
        pinViews[1] = findViewById(R.id.tv_1);
        pinViews[2] = findViewById(R.id.tv_2);
        pinViews[3] = findViewById(R.id.tv_3);

        // The password transformation draws each mirrored character as a dot.
        pinViews[0].setTransformationMethod(PasswordTransformationMethod.getInstance());
        pinViews[1].setTransformationMethod(PasswordTransformationMethod.getInstance());
        pinViews[2].setTransformationMethod(PasswordTransformationMethod.getInstance());
        pinViews[3].setTransformationMethod(PasswordTransformationMethod.getInstance());

        lineViews[0] = findViewById(R.id.line_0);
        lineViews[1] = findViewById(R.id.line_1);
        lineViews[2] = findViewById(R.id.line_2);
        lineViews[3] = findViewById(R.id.line_3);

        editText = findViewById(R.id.edit_text_view);
        // The EditText's own cursor is hidden; the blinking line view marks the input position
        // instead.
        editText.setCursorVisible(false);
        setListeners();
    }

    public String getEditContent() {
        return editContent;
    }


    public EditText getEditText() {
        // Falls back to a lookup by id when the field is still null, and stores the result.
        return editText != null ? editText : (editText = findViewById(R.id.edit_text_view));
    }

    public void clearInput() {
        for (int i = 0; i < pinLength; i++) {
            pinViews[i].setText("");
        }
        editText.setText("");
    }


    public final void initBlinkAnimation() {
        // Fades from full to 20% opacity over 800 ms and restarts without end; one instance is
        // shared by whichever line is blinking.
        blinkAnimation = new AlphaAnimation(1f, 0.2f);
        blinkAnimation.setDuration(800);
        blinkAnimation.setFillAfter(true);
        blinkAnimation.setFillBefore(true);
        blinkAnimation.setRepeatMode(Animation.RESTART);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
    }

    public final void setListeners() {
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && editText.length() == 0) {
                } else {
                    hideView(lineViews[0]);
                }
            }
        });

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && editText.length() == 0) {
                    showBlinking(lineViews[0]);
                }
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // opens the keyboard.
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();
                int length = editContent.length();
                if (null != inputCompleteListener) {
                    if (length >= getPinLength()) {
                        inputCompleteListener.onInputComplete();

                        hideView(lineViews[length - 1]);
                    } else {
                        if (length == 0 || length == 1 || length == 2 || length == 3) {
                            hideView(lineViews[lastLength]);
                            showBlinking(lineViews[length]);
                        }
                        lastLength = length;
                        inputCompleteListener.onInputChanged();
                    }
                }

                // Runs even without listeners: "12" puts "1" in tv_0 and "2" in tv_1 and empties
                // tv_2 and tv_3.
                for (int i = 0; i < getPinLength(); i++) {
                    if (i < length) {
                        pinViews[i].setText(String.valueOf(editContent.charAt(i)));
                    } else {
                        pinViews[i].setText("");
                    }
                }

                // Fires only at exactly four characters, whether or not an InputCompleteListener
                // is set.
                if (4 == length) {
                    if (pinEnterListener != null) {
                        pinEnterListener.onPinEntered(editContent);
                    }
                }
            }
        });
    }

    public void showBlinking(View view) {
        view.setVisibility(View.VISIBLE);
        // The animation is created on first use and then reused.
        if (null == blinkAnimation) {
            initBlinkAnimation();
        }
        view.startAnimation(blinkAnimation);
    }

    public void hideView(View view) {
        if (null == blinkAnimation) {
            initBlinkAnimation();
        }
        view.clearAnimation();
        // GONE also removes the line from layout, not just from sight.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Sets the {@link InputCompleteListener} for VerifyCodeView.
     *
     * @param inputCompleteListener The input complete listener to be set.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Sets the {@link PinEnterListener} for VerifyCodeView.
     *
     * @param pinEnterListener The PIN enter listener to be set.
     */
    public void setPinEnterListener(PinEnterListener pinEnterListener) {
        this.pinEnterListener = pinEnterListener;
    }

    /**
     * Returns pinInput length
     */
    public static int getPinLength() {
        // Returns the static value shared by all instances.
        return pinLength;
    }

    /**
     * Interface for listening the complete and change events of PIN input.
     */
    public interface InputCompleteListener {

        void onInputComplete();

        void onInputChanged();
    }

    /**
     * Interface for listening the event of PIN entered.
     */
    public interface PinEnterListener {
        void onPinEntered(String pin);
    }
}
