/*
 * Shows a star-rating dialog with an optional message and cancel button, wrapped in a
 * FullScreenDialog. The back key and touches outside the dialog do not close it, so it closes
 * through its buttons or dismiss(). OK reads the rating, trims whole numbers, and passes the text
 * to the callback; cancel calls onCancel. The cancelled flag is reset to true by show() and set to
 * false only by OK, and it reaches the DismissListener on close. dismiss() clears the context
 * reference, after which show() does nothing.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.player.dialog.FullScreenDialog;

import com.zalsaro.home.R;

import java.lang.ref.WeakReference;

public class RatingDialog {

    /**
     * onOkClick receives the rating as text, such as "4" or "3.5". onCancel is called only from
     * the cancel button.
     */
    public interface Callback2 {
        void onOkClick(String rating);

        void onCancel();
    }

    /**
     * Called on every close; cancelled is false only when OK closed the dialog.
     */
    public interface DismissListener {

        void onDismiss(boolean cancelled);
    }

    public WeakReference<Context> contextRef;

    @Nullable
    public FullScreenDialog dialog;

    public TextView messageView;

    public RatingBar ratingBar;

    public Button okButton;

    public Button cancelButton;

    public Callback2 callback;
    @Nullable
    public DismissListener dismissListener;

    //点击确定关闭时为false，传给关闭回调
    public boolean cancelled = true;

    public RatingDialog(Context context) {
        contextRef = new WeakReference<>(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.tablet_dialog_rating, null);
        initViews(contentView);

        dialog = new FullScreenDialog(context, contentView);
        // Clearing these flags makes the window focusable, so key events such as back reach the
        // key listener below.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Returning true consumes back events with no repeat count, so they do not close the
            // dialog. Repeated back events and all other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        // Fires on every close path, including the dismiss() called by either button.
        dialog.setOnDismissListener(this::onDialogDismiss);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void onOkClick(View view) {
        // Set before the callback and dismiss(), so the dismiss listener, which fires during
        // dismiss, receives false.
        cancelled = false;
        if (callback != null) {
            String rating = String.valueOf(ratingBar.getRating());
            //整数评分去掉".0"
            if (rating.contains(".0")) {
                rating = rating.substring(0, 1);
            }
            callback.onOkClick(rating);
        }
        dismiss();
    }

    /**
     * Leaves cancelled at true, so the dismiss listener reports this close as cancelled.
     */
    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    private void onDialogDismiss(DialogInterface iface) {
        if (dismissListener != null) {
            dismissListener.onDismiss(cancelled);
        }
    }

    public void dismiss() {
        if (contextRef != null) {
            contextRef.clear();
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Activity findActivity(Context context) {
        Activity result = null;
        if (context != null) {
            if (context instanceof Activity)
                result = (Activity) context;
            else if (context instanceof ContextWrapper)
                result = findActivity(((ContextWrapper) context).getBaseContext());
        }
        return result;
    }

    public final void initViews(View contentView) {
        messageView = contentView.findViewById(R.id.message);
        ratingBar = contentView.findViewById(R.id.rating_bar);
        okButton = contentView.findViewById(R.id.ok);
        cancelButton = contentView.findViewById(R.id.cancel);

        okButton.setOnClickListener(this::onOkClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Also makes the cancel button visible, not just relabelled.
     */
    public RatingDialog setCancelText(String text) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(text);
        return this;
    }

    /**
     * Also makes the message visible.
     */
    public RatingDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public RatingDialog setOkText(String text) {
        okButton.setText(text);
        return this;
    }

    public RatingDialog setRating(float rating) {
        ratingBar.setRating(rating);
        return this;
    }

    public RatingDialog setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        // Reset on each show so that an OK from an earlier showing does not carry over into the
        // next close.
        cancelled = true;
        if (dialog != null && !dialog.isShowing()) {
            if (contextRef.get() != null && !findActivity(contextRef.get()).isFinishing()) {
                dialog.show();
            }
        }
    }
}
