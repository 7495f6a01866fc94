/*
 * Presents a captured screenshot or recorded GIF in an inner BaseDialog built around the inflated
 * layout, with close and save taps reported to ActionListener. The outer class is a BaseDialog
 * too, but show, isShowing and dismissDialog all act on the inner dialog, which holds the content.
 * showScreenshot shows the bitmap with a loading view, showPreview shows it with close and save,
 * and showGif plays a file with close and save. closeOnDismiss, reset to true by show and set
 * false by save, is what the dismiss listener receives.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalsaro.common.views.GifView;
import com.zalsaro.mobile.R;

import java.io.File;
import java.lang.ref.WeakReference;

public class ScreenshotDialog extends BaseDialog implements View.OnClickListener {

    public DismissListener dismissListener;
    public ActionListener actionListener;
    /**
     * True when the dialog closes by any route other than the save button.
     */
    public boolean closeOnDismiss = true;
    public WeakReference<Context> contextRef2;
    public ImageView screenshotView;
    public final View loadingView;
    public GifView gifView;
    public ProgressBar progressBar;
    public ImageButton closeButton;
    public LinearLayout saveLayout;
    public ImageView gifIcon;
    public ImageView gifPreview;
    public BaseDialog dialog;

    public interface DismissListener {
        public void onDismiss(boolean cancelled) ;
    }

    public interface ActionListener {
        void onClose();
        void onSave();
        void onRetry();
    }

    public ScreenshotDialog(final Context context) {
        super(context);
        contextRef2 = new WeakReference<>(context);
        final View view = LayoutInflater.from(contextRef2.get()).inflate(R.layout.dialog_screen_shot, null);
        screenshotView = (ImageView) view.findViewById(R.id.iv_screen_shot);
        loadingView = view.findViewById(R.id.loading);
        gifView = (GifView)view.findViewById(R.id.gif_view);
        progressBar = (ProgressBar)view.findViewById(R.id.record_progress);
        closeButton = (ImageButton)view.findViewById(R.id.ivb_close);
        saveLayout = (LinearLayout)view.findViewById(R.id.ll_save);
        gifIcon = (ImageView)view.findViewById(R.id.iv_gif);
        gifPreview = (ImageView)view.findViewById(R.id.pre_view_gif);
        dialog = new BaseDialog(contextRef2.get(), view);
        // Neither the back key nor outside taps cancel the inner dialog; the close and save
        // buttons call dismissDialog.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(dialogInterface -> onDismissed(dialogInterface));
        dialog.setCanceledOnTouchOutside(false);
        closeButton.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
    }

    private void onDismissed(DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.onDismiss(closeOnDismiss);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setFullscreen(View decorView){
        // The immersive flag set here needs API 19, so older versions keep the default system UI.
        if (Build.VERSION.SDK_INT >= 19) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View. SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }

    public void setProgress(int value) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(value);
    }

    public ScreenshotDialog setDismissListener(DismissListener listener){
        dismissListener = listener;
        return this;
    }

    public ScreenshotDialog setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog . isShowing();
    }

    public ScreenshotDialog showGif(File file) {
        // A missing or non-regular file leaves the GIF view as it was, but the controls are still
        // shown and the still-image views still hidden.
        if (file != null && file.exists() && file . isFile()) {
            gifView.setGifResource(file);
            gifView.setVisibility(View.VISIBLE);
        }

        closeButton.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.VISIBLE);

        screenshotView.setVisibility(View.GONE);
        gifPreview.setVisibility(View.GONE);
        gifIcon.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        return this;
    }

    public ScreenshotDialog showScreenshot(Bitmap bitmap) {
        gifView.setVisibility(View.GONE);
        saveLayout.setVisibility(View.GONE);

        screenshotView.setVisibility(View.VISIBLE);
        screenshotView.setImageBitmap(bitmap);
        // Unlike showPreview, this keeps the loading view visible, hides the save row and leaves
        // the close button as it was.
        loadingView.setVisibility(View.VISIBLE);
        return this;
    }

    public ScreenshotDialog showPreview(Bitmap bitmap) {
        gifView.setVisibility(View.GONE);

        closeButton.setVisibility(View.VISIBLE);
        saveLayout.setVisibility(View.VISIBLE);

        screenshotView.setVisibility(View.VISIBLE);
        screenshotView.setImageBitmap(bitmap);
        loadingView.setVisibility(View.GONE);
        gifPreview.setVisibility(View.GONE);
        gifIcon.setVisibility(View.GONE);
        return this;
    }

    public void showWithoutSave(){
        // The save row is hidden after show, which does not touch it itself, so this display
        // offers no save action.
        show();
        saveLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivb_close) {
            // The close button is hidden before the listener runs, and closeOnDismiss stays true
            // so the dismiss listener reports a plain close.
            closeButton.setVisibility(View.GONE);
            if(actionListener != null){
                actionListener . onClose();
            }
            dismissDialog();
        } else if (id == R.id.ll_save) {
            // Cleared before dismissing so the dismiss listener reports false for a save.
            closeOnDismiss = false;
            closeButton.setVisibility(View.GONE);
            if(actionListener != null){
                actionListener . onSave();
            }
            dismissDialog();
        }
    }

    @Override
    public void show() {
        closeOnDismiss = true;
        if (dialog != null && !dialog.isShowing()) {
            Window window = dialog.getWindow();
            // The window is shown non-focusable and made focusable only after the fullscreen flags
            // are on its decor view, so it does not take focus before the system bars are hidden.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager. LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.show();
            View decorView = dialog.getWindow().getDecorView();
            setFullscreen(decorView);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
