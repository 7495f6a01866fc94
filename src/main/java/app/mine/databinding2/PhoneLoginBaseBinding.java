/*
 * Declares the phone-login screen's view references and a settable activity; the constructor
 * stores each view argument once in the final field of the same name, and the subclass supplies
 * setActivity and the binding passes.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerify;

    @NonNull
    public final FrameLayout phoneContainer;

    @NonNull
    public final TextView phoneSubmit;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TopContainerBinding topBar;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Holds the last value given to setActivity, which PhoneLoginBinding reads during
     * executeBindings; assigning it directly sets no dirty bit and schedules no rebind.
     */
    public Activity activity;

    public PhoneLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etPhone, EditText etVerify, FrameLayout phoneContainer,
                                 TextView phoneSubmit, TextView tvArea,
                                 TopContainerBinding topBar, TextView tvGetCode, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerify = etVerify;
        this.phoneContainer = phoneContainer;
        this.phoneSubmit = phoneSubmit;
        this.tvArea = tvArea;
        this.topBar = topBar;
        this.tvGetCode = tvGetCode;
        this.tvSendCode = tvSendCode;
    }

    /**
     * PhoneLoginBinding's version stores the activity, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);
}
