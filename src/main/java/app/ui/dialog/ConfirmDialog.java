/*
 * Shows a centred, wrap-content dialog from a caller-chosen layout with a title, an optional
 * detail message and up to two buttons, and forwards button taps to a ConfirmListener. The views
 * are looked up in onCreate, which runs on the first show, so callers must show the dialog before
 * calling setContent. The listener itself decides whether to dismiss.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.zalsaro.mobile.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public int layoutRes;
    public ConfirmListener listener;

    public TextView confirmButton;
    public TextView cancelButton;
    public TextView titleView;
    public TextView messageView;

    public Activity activity;

    public ConfirmDialog(Activity activity,int themeResId,@LayoutRes int layoutRes) {
        super(activity,themeResId);
        this.layoutRes = layoutRes;
        this.activity = activity;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * All four strings must be non-null because each is tested with isEmpty. An empty positive or
     * negative text hides that button and an empty detail hides the message, e.g. ("Delete?", "",
     * "OK", "") shows only the title and OK.
     */
    public void setContent(String content, String detail, String positiveText, String negativeText){
        titleView.setText(content);

        if(!positiveText.isEmpty()){
            confirmButton.setText(positiveText);
        }else{
            confirmButton.setVisibility(View.GONE);
        }

        if(negativeText.isEmpty()){
            cancelButton.setVisibility(View.GONE);
        }else{
            cancelButton.setText(negativeText);
        }

        if(!detail.isEmpty()){
            messageView.setText(detail);
            messageView.setVisibility(View.VISIBLE);
        }else{
            messageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        // Without an Activity the dialog is never shown, so onCreate does not run and the view
        // fields stay null.
        if(activity != null){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on views other than the two buttons are ignored, as is any tap while no listener is
        // set.
        if (id == R.id.btn_ok) {
            if (listener != null) {
                listener . onConfirm(this);
            }
        } else if (id == R.id.btn_cancel) {
            if (listener != null) {
                listener . onCancel(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout's root size gives way to the wrap-content window
        // size set below.
        setContentView(getLayoutInflater(). inflate(layoutRes, null));

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.8f;
        dialogWindow.setAttributes(lp);

        confirmButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_msg);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public interface ConfirmListener {
        void onConfirm(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }
}
