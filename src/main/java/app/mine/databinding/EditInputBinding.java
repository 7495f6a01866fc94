/*
 * Holds the views of a text-input screen: a title, a title bar and a footer bar that are both
 * nested bindings, an edit field, a label, a hint and a submit text inside a bottom bar. A
 * concrete subclass maps these views and passes them to the constructor, which forwards the local
 * field count to ViewDataBinding and stores each view in a public final field. Screen code then
 * reads those fields directly.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BaseVerificationCodeBinding titleBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView hintText;
    
    /**
     * This is the only view field marked nullable, so callers must check it before using it.
     */
    @Nullable
    public final BaseVerificationCodeBinding footerBar;

    
    /**
     * localFieldCount is the number of observable fields that the superclass tracks for this
     * binding.
     */
    public EditInputBinding(
                 Object bindingComponent, View root, int localFieldCount
                , TextView titleText
                , BaseVerificationCodeBinding titleBar
                , LinearLayout bottomBar
                , EditText inputEdit
                , TextView labelText
                , TextView submitText
                , TextView hintText
                , BaseVerificationCodeBinding footerBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.submitText = submitText;
        this.hintText = hintText;
        this.footerBar = footerBar;
    }
    
    
}
