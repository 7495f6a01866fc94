/*
 * Declares the sign-up screen's view references: phone, email and verification inputs, two
 * password inputs with their eye icons and containers, a submit text, an area text, a code text
 * and the included top bar, plus a settable activity. SignUpBinding implements setActivity and the
 * binding passes. Every field is final and set once in the constructor.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final EditText etPw;

    @NonNull
    public final EditText etPwConfirm;

    @NonNull
    public final ImageView ivPwEye;

    @NonNull
    public final ImageView ivPwConfirmEye;

    @NonNull
    public final FrameLayout pwConfirmContainer;

    @NonNull
    public final FrameLayout pwContainer;

    @NonNull
    public final LinearLayout phoneContainer;

    @NonNull
    public final TextView signUpSubmit;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TopContainerBinding topBar;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvSignUpSubmit;

    /**
     * Last value given to setActivity; SignUpBinding reads it during executeBindings.
     */
    public Activity activity;

    /**
     * Positional: five EditTexts and several TextViews sit side by side, so a misordered call
     * compiles but binds the wrong view. The radio group, both radio buttons and typeContainer are
     * part of the signature and must still be passed in place.
     */
    public SignUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             EditText etPhone, EditText etEmail, EditText etVerify, EditText etPw,
                             EditText etPwConfirm, ImageView ivPwEye, ImageView ivPwConfirmEye,
                             FrameLayout pwConfirmContainer, FrameLayout pwContainer,
                             LinearLayout phoneContainer, TextView signUpSubmit,
                             RadioGroup radioGroup, RadioButton registerEmail,
                             RadioButton registerPhone, TextView tvSignUpSubmit,
                             TopContainerBinding topBar, TextView tvArea, TextView tvGetCode,
                             LinearLayout typeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.etVerify = etVerify;
        this.etPw = etPw;
        this.etPwConfirm = etPwConfirm;
        this.ivPwEye = ivPwEye;
        this.ivPwConfirmEye = ivPwConfirmEye;
        this.pwConfirmContainer = pwConfirmContainer;
        this.pwContainer = pwContainer;
        this.phoneContainer = phoneContainer;
        this.signUpSubmit = signUpSubmit;
        this.tvSignUpSubmit = tvSignUpSubmit;
        this.tvArea = tvArea;
        this.topBar = topBar;
        this.tvGetCode = tvGetCode;
    }

    /**
     * SignUpBinding's version stores the activity, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

}
