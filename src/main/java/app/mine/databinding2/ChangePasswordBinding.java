/*
 * Abstract data binding for a password-change screen. It holds final references to three password
 * inputs, each with an eye icon and a frame container, plus a submit text view, a root frame and
 * an included toolbar binding. It also holds a mutable activity variable. A subclass supplies the
 * views through the constructor and implements setActivity to store the value and schedule a
 * rebind.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public abstract class ChangePasswordBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText etNowPw;
    public final android.widget.EditText etPw;
    public final android.widget.EditText etPwConfirm;
    public final android.widget.ImageView ivNowPwEye;
    public final android.widget.ImageView ivPwConfirmEye;
    public final android.widget.ImageView ivPwEye;
    public final android.widget.FrameLayout rootContainer;
    public final android.widget.FrameLayout nowPwContainer;
    public final android.widget.FrameLayout pwConfirmContainer;
    public final android.widget.FrameLayout pwContainer;
    public final TopContainerBinding toolbar;
    public final TextView tvSubmit;
    // variables
    public Activity activity;

    /**
     * Passes the binding component, root and count of observed local fields to ViewDataBinding,
     * then stores each view; every view field is final, so the views are fixed for the binding's
     * lifetime.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNowPw
        , android.widget.EditText etPw
        , android.widget.EditText etPwConfirm
        , android.widget.ImageView ivNowPwEye
        , android.widget.ImageView ivPwConfirmEye
        , android.widget.ImageView ivPwEye
        , android.widget.FrameLayout rootContainer
        , android.widget.FrameLayout nowPwContainer
        , android.widget.FrameLayout pwConfirmContainer
        , android.widget.FrameLayout pwContainer
        , TopContainerBinding toolbar
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNowPw = etNowPw;
        this.etPw = etPw;
        this.etPwConfirm = etPwConfirm;
        this.ivNowPwEye = ivNowPwEye;
        this.ivPwConfirmEye = ivPwConfirmEye;
        this.ivPwEye = ivPwEye;
        this.rootContainer = rootContainer;
        this.nowPwContainer = nowPwContainer;
        this.pwConfirmContainer = pwConfirmContainer;
        this.pwContainer = pwContainer;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }
    public abstract void setActivity(Activity activity);
}
