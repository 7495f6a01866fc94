/*
 * Wraps a BaseDialog, built from an inflated layout with an OK and a cancel button, into a
 * confirmation prompt that the back key cannot close. Callers chain setOkText, setCancelText and
 * setButtonListener, assign dismissListener directly, and then call show(). Each button first
 * notifies the ButtonListener and then calls dismiss(), which closes the dialog and drops the
 * context reference. The dialog's dismiss callback then reports the confirmed flag to the
 * DismissListener.
 */
package app.player.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalsaro.mobile.R;

import app.ui.dialog.BaseDialog;

import java.lang.ref.WeakReference;

public class CancelDialog {

    /**
     * Held weakly so the dialog does not keep the context alive. dismiss() clears and nulls it,
     * and after that show() no longer displays the dialog.
     */
    public WeakReference<Context> contextRef;

    public DismissListener dismissListener;

    public BaseDialog dialog;

    public Button okButton;
    public Button cancelButton;

    /**
     * Every show() resets this to true, and only the OK button sets it to false. So onDismissed
     * receives false after OK, and true after cancel or a direct dismiss() call.
     */
    public boolean confirmed = true;

    public ButtonListener buttonListener;

    public CancelDialog(Context context) {
        contextRef = new WeakReference<>(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_dialog, null);

        TextView content = view.findViewById(R.id.content);
        okButton = view.findViewById(R.id.ok);
        cancelButton = view.findViewById(R.id.cancel);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onCancel();
                }
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss() because dismissing fires onDismiss, which reads this flag.
                confirmed = false;
                if (buttonListener != null) {
                    // Always passes 0 as the position.
                    buttonListener.onConfirm(0);
                }
                dismiss();
            }
        });
        dialog = new BaseDialog(context, view);

        // Clears the not-focusable and alternate-IME flags so the window can take focus and key
        // events, which the back-key listener below depends on.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume the back key so the dialog closes only through its buttons
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });

        dialog.setOnDismissListener(dialog -> onDismiss(dialog));
        dialog.setCanceledOnTouchOutside(false);

    }

    private void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismissed(confirmed);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Nulling the reference here means a dismissed instance cannot be shown again.
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity. Returns null when the
     * context is null or the chain ends without one.
     */
    public Activity getActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity)
                return (Activity) context;
            if (context instanceof ContextWrapper)
                activity = getActivity(((ContextWrapper) context).getBaseContext());
        }
        return activity;
    }

    public CancelDialog setCancelText(String cancel_text) {
        // Setting the cancel text also makes the cancel button visible.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(cancel_text);
        return this;
    }

    public CancelDialog setOkText(String ok_text) {
        okButton.setText(ok_text);
        return this;
    }

    public CancelDialog setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        return this;
    }

    public void show() {
        confirmed = true;
        if (dialog != null && !dialog.isShowing()) {
            // Shows only while the owning activity is not finishing. Precondition: the context
            // must unwrap to an Activity, since the result of getActivity is used without a null
            // check.
            if (contextRef != null && !getActivity(contextRef.get()).isFinishing()) {
                dialog.show();
            }
        }
    }

    public interface DismissListener {
        void onDismissed(boolean confirm);
    }

    public interface ButtonListener {
        void onConfirm(float position);

        void onCancel();
    }
}
