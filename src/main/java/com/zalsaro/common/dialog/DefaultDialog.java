/*
 * Confirm/cancel dialog built from a caller-supplied layout id that must contain TextViews btn_ok,
 * btn_cancel, tv_title and tv_msg. onCreate inflates that layout, sizes the window to wrap its
 * content centered with a dimmed backdrop, and wires both buttons to onClick, which forwards to
 * the optional DefaultDialogListener. setInfo, setCancelBg and setCancelGone use views looked up
 * in onCreate, so they must run after the dialog is created, for example after show().
 */
package com.zalsaro.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalsaro.common.R;

public class DefaultDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only as a non-null check in show.
     */
    private Activity mActivity;
    private int layoutId;
    private DefaultDialogListener defaultDialogImp;
    private TextView mDialogMsg;
    private TextView mDialogTitle;
    private TextView btnOk;
    private TextView btnCancel;

    public DefaultDialog(Activity a, int theme, int layoutId) {
        super(a, theme);
        this.layoutId = layoutId;
        mActivity=a;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Clicks do not dismiss the dialog; with no listener set, the buttons do nothing and it stays
     * open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {// 确认按钮
            if (defaultDialogImp != null) {
                defaultDialogImp.dialogOk(this);
            }
        } else if (id == R.id.btn_cancel) {// 取消按钮
            if (defaultDialogImp != null) {
                defaultDialogImp.dialogCancel(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null parent drops the layout root's own layout params; the window size set below
        // decides the size instead.
        setContentView(getLayoutInflater().inflate(layoutId, null));

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Keeps the window an ordinary application window tied to the owning activity.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.8f; // 黑暗度
        window.setAttributes(lp);

        // If the layout lacks these ids, findViewById returns null and the setOnClickListener
        // calls below throw.
        btnOk = (TextView) findViewById(R.id.btn_ok);
        btnCancel = (TextView) findViewById(R.id.btn_cancel);

        mDialogTitle = (TextView) findViewById(R.id.tv_title);
        mDialogMsg = (TextView) findViewById(R.id.tv_msg);
        btnOk.setOnClickListener(this);

        btnCancel.setOnClickListener(this);


    }

    public void setCancelBg(int resource) {
        btnCancel.setBackgroundResource(resource);
    }

    public void setCancelGone() {

        btnCancel.setVisibility(View.GONE);
    }

    public void setDefaultDialogImp(DefaultDialogListener defaultDialogImp) {
        this.defaultDialogImp = defaultDialogImp;
    }

    /**
     * 设置弹窗文字的方法
     *
     * @param title      提示弹窗标题
     * @param message    提示弹窗内容
     * @param textOk     确认按钮文字，为空时隐藏确认按钮
     * @param textCancel 取消按钮文字，为空时隐藏取消按钮
     */
    public void setInfo(String title, String message, String textOk, String textCancel) {

        // All four strings must be non-null because isEmpty is called on them. Buttons hidden by
        // an empty string are never made visible again by a later call, unlike the message view.
        // Example: setInfo(t, "", "OK", "") shows the title and OK only.
        mDialogTitle.setText(title);
        if (!textOk.isEmpty()) {
            btnOk.setText(textOk);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!textCancel.isEmpty()) {
            btnCancel.setText(textCancel);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!message.isEmpty()) {
            mDialogMsg.setText(message);
            mDialogMsg.setVisibility(View.VISIBLE);
        } else {
            mDialogMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Does nothing when no activity was given, so no window is created.
        if (mActivity != null) {
            super.show();
        }
    }

    public interface DefaultDialogListener {
        void dialogOk(DefaultDialog defaultdialog);

        void dialogCancel(DefaultDialog defaultdialog);
    }
}
