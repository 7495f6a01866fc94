/*
 * Wraps a BaseDialog holding a rating bar with OK and cancel buttons. OK reports the star value as
 * text through RatingCallback and cancel calls onCancel, and both then dismiss. The dismiss
 * listener then receives the cancelled flag, which show resets to true and only OK sets to false.
 * The back key is consumed and outside taps are off, so the buttons are the normal way out.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalsaro.mobile.R;

import java.lang.ref.WeakReference;

/**
 * rating dialog
 */
public class RatingDialog {

    public BaseDialog dialog;
    public WeakReference<Context> contextRef;
    public DismissListener dismissListener;
    public RatingCallback callback;

    public Button okButton;
    public Button cancelButton;

    public RatingBar ratingBar;

    /**
     * True means the dialog closed without OK; onDismissed reads it after every dismissal.
     */
    public boolean cancelled = true;

    public interface RatingCallback {
        void onOkClick(String text);

        void onCancel();
    }

    /**
     * Receives true when the dialog closed any way other than OK.
     */
    public interface DismissListener {
        public void onDismiss(boolean cancelled) ;
    }

    public RatingDialog(final Context context) {
        contextRef = new WeakReference<>(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        TextView textView = (TextView) view.findViewById(R.id.content);
        okButton = (Button) view.findViewById(R.id.ok);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        dialog = new BaseDialog(context, view);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismissing so the dismiss listener reports false.
                cancelled = false;
                if (callback != null) {
                    String ratingText = String.valueOf(ratingBar.getRating());
                    // Whole ratings drop the decimal: 4.0f becomes "4.0", which contains ".0" and
                    // is cut to "4", while 3.5f stays "3.5".
                    callback.onOkClick(ratingText.contains(".0") ? ratingText.substring(0,1) : ratingText);
                }

                dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back-key events with repeat count 0 are consumed, so a normal back press neither
                // cancels nor dismisses the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
        dialog.setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
        dialog.setCanceledOnTouchOutside(false);
    }

    private void onDismissed(DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.onDismiss(cancelled);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Activity getActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                activity = (getActivity(((ContextWrapper) context). getBaseContext()));
            }
        }
        return activity;
    }

    public RatingDialog setCancelText(String cancelText) {
        // The cancel button is made visible here, so a caller that never sets cancel text gets
        // whatever visibility the layout gives it.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(cancelText);
        return this;
    }

    public RatingDialog setCallback(RatingCallback callback) {
        this.callback = callback;
        return this;
    }

    public RatingDialog setOkText(String okText) {
        okButton.setText(okText);
        return this;
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }

    public void show() {
        cancelled = true;
        // Shows only when not already showing, the weak context is still alive and its Activity is
        // not finishing.
        if (dialog != null && !dialog.isShowing() && contextRef.get() != null && !getActivity(contextRef.get()). isFinishing()) {
            dialog.show();
        }
    }
}
