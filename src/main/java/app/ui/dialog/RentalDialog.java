/*
 * Wraps a BaseDialog with a text message and OK and cancel buttons; OK calls
 * RentalCallback.onConfirm and cancel calls onCancel, and both then dismiss. The dismiss listener
 * gets the cancelled flag, which show resets to true and only OK clears. dismiss also clears and
 * nulls the context reference, so once dismissed the same instance no longer passes the check in
 * show.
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
import android.widget.TextView;

import com.zalsaro.mobile.R;

import java.lang.ref.WeakReference;

/**
 * rental dialog
 */
public class RentalDialog {

    public BaseDialog dialog;
    public WeakReference<Context> contextRef;
    public DismissListener dismissListener;
    public RentalCallback callback;

    public Button okButton;
    public Button cancelButton;

    public TextView contentView;

    /**
     * Stays true unless OK was tapped since the last show; passed to the dismiss listener.
     */
    public boolean cancelled = true;

    public interface RentalCallback {
        void onConfirm(float price);

        void onCancel();
    }

    public interface DismissListener {
        public void onDismiss(boolean cancelled) ;
    }

    public RentalDialog(final Context context) {
        contextRef = new WeakReference<>(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_rental, null);
        contentView = (TextView) view.findViewById(R.id.content);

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
                cancelled = false;
                if (callback != null) {
                    // The confirmed price is always passed as 0f; no price is read from the
                    // dialog.
                    callback.onConfirm(0f);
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

        if (contextRef != null) {
            contextRef.clear();
            // Nulling the field, not just clearing it, is what makes show refuse to display this
            // instance again.
            contextRef = null;
        }
    }

    /**
     * Walks ContextWrapper base contexts until an Activity appears, returning null for a null
     * context or a chain without one.
     */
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

    public RentalDialog setCancelText(String cancelText) {
        // Makes the cancel button visible as well as setting its label.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(cancelText);
        return this;
    }

    public RentalDialog setContent(String content){
        contentView.setText(content);
        return this;
    }

    public RentalDialog setCallback(RentalCallback callback) {
        this.callback = callback;
        return this;
    }

    public RentalDialog setOkText(String okText) {
        okButton.setText(okText);
        return this;
    }

    public void show() {
        cancelled = true;
        // Requires a live context reference and a host Activity that is not finishing; after any
        // dismiss contextRef is null and nothing is shown.
        if (dialog != null && !dialog.isShowing() && contextRef != null && !getActivity(contextRef.get()). isFinishing()) {
            dialog.show();
        }
    }
}
