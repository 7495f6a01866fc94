/*
 * Holds the email verification screen's views as non-null final fields for EmailVerifyBinding to
 * fill from its mapped array: the email and code input fields, the get-verification and submit
 * text views, and the outer RelativeLayout.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmailVerifyBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText emailAddress;
    @NonNull
    public final TextView getVerification;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView submit;
    @NonNull
    public final EditText verificationCode;

    /**
     * Forwards the component, root and localFieldCount to ViewDataBinding before storing the
     * references; EmailVerifyBinding passes 0 for the count.
     */
    public EmailVerifyBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, EditText emailAddress, TextView getVerification, RelativeLayout relativeLayout2, TextView submit, EditText verificationCode, TextView verifyTitle) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.emailAddress = emailAddress;
        this.getVerification = getVerification;
        this.submit = submit;
        this.verificationCode = verificationCode;
    }
}
