/*
 * Abstract binding for a sign-in layout. It exposes name and password EditTexts, the password-eye
 * ImageView and its FrameLayout container, the forgot-password and sign-in TextViews, two
 * LinearLayout login options, the area and register-reminder TextViews, the root FrameLayout and a
 * nested TopContainerBinding that serves as the header bar. mActivity holds the layout's activity
 * variable, which subclasses store through setActivity.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public final EditText etName;

    public final EditText etPw;

    public final LinearLayout facebookLogin;

    public final TextView forgotPw;

    public final LinearLayout googleLogin;

    public final ImageView ivPwEye;

    public final TopContainerBinding topContainer;

    public final TextView tvArea;

    public final TextView tvRegisterRemind;

    public final FrameLayout mboundView0;

    public final FrameLayout pwContainer;

    public final TextView signInBtn;

    public Activity mActivity;

    /**
     * The parameter order here fixes the order in which LoginBindingImpl must cast its bindings
     * slots.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etName, EditText etPw, LinearLayout facebookLogin, TextView forgotPw,
        LinearLayout googleLogin, ImageView ivPwEye, LinearLayout lineContainer,
        FrameLayout mboundView0, LinearLayout phoneContainer, FrameLayout pwContainer,
        TextView signInBtn, TopContainerBinding topContainer, TextView tvArea,
        TextView tvRegisterRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPw = etPw;
        this.facebookLogin = facebookLogin;
        this.forgotPw = forgotPw;
        this.googleLogin = googleLogin;
        this.ivPwEye = ivPwEye;
        this.mboundView0 = mboundView0;
        this.pwContainer = pwContainer;
        this.signInBtn = signInBtn;
        this.topContainer = topContainer;
        this.tvArea = tvArea;
        this.tvRegisterRemind = tvRegisterRemind;
    }

    /**
     * LoginBindingImpl stores the activity, marks bit 0x2 and requests a rebind, so the next pass
     * hands the activity to the header.
     */
    public abstract void setActivity(Activity activity);
}
