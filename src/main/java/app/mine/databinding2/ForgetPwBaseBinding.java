/*
 * Holds the views of the forgot-password screen that callers use, plus the Activity variable that
 * the binding pass forwards to the nested top container binding. The constructor receives thirteen
 * views from the subclass and keeps nine of them in final fields: the email, phone and
 * verification inputs, the root frame, the phone row, the nested top container binding, and the
 * area, get-code and submit text views. setActivity is abstract; ForgetPwBinding implements it by
 * marking the activity dirty and scheduling a rebind.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
abstract public class ForgetPwBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText verifyInput;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final LinearLayout phoneContainer;
    /**
     * This is the nested binding of an included layout rather than a view; the subclass drives its
     * rebinding.
     */
    @NonNull
    public final TopContainerBinding topContainer;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final TextView submitText;
    // variables
    public Activity activity;


    public ForgetPwBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText emailInput
        , android.widget.EditText phoneInput
        , android.widget.EditText verifyInput
        , android.widget.RadioButton forgetPwEmail
        , android.widget.RadioButton forgetPwPhone
        , android.widget.FrameLayout rootContainer
        , android.widget.LinearLayout phoneContainer
        , android.widget.RadioGroup radioGroup
        , TopContainerBinding topContainer
        , android.widget.TextView areaText
        , android.widget.TextView getCodeText
        , android.widget.TextView submitText
        , android.widget.LinearLayout typeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.verifyInput = verifyInput;
        this.rootContainer = rootContainer;
        this.phoneContainer = phoneContainer;
        this.topContainer = topContainer;
        this.areaText = areaText;
        this.getCodeText = getCodeText;
        this.submitText = submitText;
    }

    public abstract void setActivity(@Nullable Activity Activity);

}
