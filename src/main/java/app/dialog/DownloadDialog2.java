/*
 * Builds a simple confirmation dialog with a title, an OK button and a cancel button from an
 * inflated layout, and wraps that layout in a FullScreenDialog. The constructor inflates the
 * layout, binds the views and their click handlers through initViews, and only then creates the
 * dialog. The setters return this so they can be chained before show(). OK runs the callback and
 * then dismisses, while cancel only dismisses. dismiss() clears the weak context reference, so a
 * later show() finds no context and does nothing.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.player.dialog.FullScreenDialog;

import com.zalsaro.home.R;

import java.lang.ref.WeakReference;

public class DownloadDialog2 {

    /**
     * Called only from the OK button, before the dialog is dismissed.
     */
    public interface Callback2 {
        void onConfirm();
    }

    /**
     * Held weakly so that keeping this object does not keep the context alive. dismiss() clears
     * it, and show() checks it before showing.
     */
    public WeakReference<Context> contextRef;

    @Nullable
    public FullScreenDialog dialog;

    public TextView titleView;

    public Button okButton;

    public Button cancelButton;

    public Callback2 callback;

    public DownloadDialog2(Context context) {
        contextRef = new WeakReference<>(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.tablet_dialog_download_normal, null);
        // Must run before the dialog is built and before any setter is called, because the setters
        // write to the views it looks up.
        initViews(contentView);
        dialog = new FullScreenDialog(context, contentView);
    }

    /**
     * The callback runs first, so it executes while the dialog is still showing; dismiss follows
     * whether or not a callback was set.
     */
    private void onOkClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }

        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void dismiss() {
        if (contextRef != null) {
            contextRef.clear();
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. For
     * example, a ContextThemeWrapper around an Activity yields that Activity. It returns null for
     * a null context or for a chain that ends in a non-wrapper context.
     */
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

    /**
     * Declared final, so the call made from the constructor can never reach a subclass override.
     */
    public final void initViews(View contentView) {
        titleView = contentView.findViewById(R.id.title);
        okButton = contentView.findViewById(R.id.ok);
        cancelButton = contentView.findViewById(R.id.cancel);

        okButton.setOnClickListener(this::onOkClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    public DownloadDialog2 setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    /**
     * GONE removes the button from layout entirely, so it also stops taking up space.
     */
    public DownloadDialog2 hideCancel() {
        cancelButton.setVisibility(View.GONE);
        return this;
    }

    public DownloadDialog2 setOkText(String text) {
        okButton.setText(text);
        return this;
    }

    public DownloadDialog2 setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DownloadDialog2 setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the dialog only when it is not already showing, the context is still held, and the
     * activity behind that context is not finishing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            if (contextRef.get() != null && !findActivity(contextRef.get()).isFinishing()) {
                dialog.show();
            }
        }
    }
}
