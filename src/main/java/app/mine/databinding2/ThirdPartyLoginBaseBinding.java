/*
 * Declares the view references of a third-party login screen (phone and password inputs, two eye
 * icons, three containers, a submit text and the included top bar) plus a settable activity, each
 * final field set once from the constructor argument of the same name.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThirdPartyLoginBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPw;

    @NonNull
    public final ImageView ivPwEye;

    @NonNull
    public final ImageView ivPwConfirmEye;

    @NonNull
    public final FrameLayout pwConfirmContainer;

    @NonNull
    public final FrameLayout pwContainer;

    @NonNull
    public final FrameLayout phoneContainer;

    @NonNull
    public final TopContainerBinding topBar;

    @NonNull
    public final TextView tvSignUpSubmit;

    /**
     * Holds the value given to setActivity for the subclass to read when it binds.
     */
    public Activity activity;

    /**
     * Positional: three FrameLayouts and two ImageViews come in a row, so a swapped argument
     * compiles but binds the wrong view.
     */
    public ThirdPartyLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText etPhone, EditText etPw, ImageView ivPwEye,
                                      ImageView ivPwConfirmEye, FrameLayout pwConfirmContainer,
                                      FrameLayout pwContainer, FrameLayout phoneContainer,
                                      TopContainerBinding topBar, TextView tvSignUpSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPw = etPw;
        this.ivPwEye = ivPwEye;
        this.ivPwConfirmEye = ivPwConfirmEye;
        this.pwConfirmContainer = pwConfirmContainer;
        this.pwContainer = pwContainer;
        this.phoneContainer = phoneContainer;
        this.topBar = topBar;
        this.tvSignUpSubmit = tvSignUpSubmit;
    }

    public abstract void setActivity(@Nullable Activity activity);

}
