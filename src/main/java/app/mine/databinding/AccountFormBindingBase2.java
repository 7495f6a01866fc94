/*
 * Holds non-null references to the views of an account form for a subclass to fill in: check
 * boxes, text views, an input field, a button container, and four nested members typed
 * BaseVerificationInputBinding or VerificationBindingBase. It adds no behaviour beyond
 * ViewDataBinding. The constructor forwards the binding component, root view and observed-field
 * count, then keeps the view references in final fields.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBindingBase2 extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheck;
    @NonNull
    public final BaseVerificationInputBinding bottomRow;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final VerificationBindingBase firstItem;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final CheckBox rememberCheck;
    @NonNull
    public final VerificationBindingBase secondItem;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final BaseVerificationInputBinding topRow;
    @NonNull
    public final TextView titleText;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding first, then fills the
     * final fields from the arguments, which the subclass takes from its mapped bindings array.
     */
    public AccountFormBindingBase2(Object bindingComponent, View root, int localFieldCount, TextView titleText, CheckBox agreeCheck2, BaseVerificationInputBinding topRow, TextView subtitle, CheckBox rememberCheck, CheckBox agreeCheck, VerificationBindingBase firstItem, VerificationBindingBase secondItem, LinearLayout buttonContainer, EditText inputField, TextView primaryText, TextView secondaryText, TextView footerText, BaseVerificationInputBinding bottomRow) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.topRow = topRow;
        this.subtitle = subtitle;
        this.rememberCheck = rememberCheck;
        this.agreeCheck = agreeCheck;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.buttonContainer = buttonContainer;
        this.inputField = inputField;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.bottomRow = bottomRow;
    }
}
