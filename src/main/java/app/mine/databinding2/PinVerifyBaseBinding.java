/*
 * Abstract binding for a PIN verification screen: it keeps its PinView inputs, text views, frame
 * and an included toolbar binding as public final fields, plus a bindable activity set through
 * setActivity. The concrete subclass builds the views and passes them to the constructor in
 * alphabetical order, so the argument positions must line up with this parameter list.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.PinView;

public abstract class PinVerifyBaseBinding extends ViewDataBinding {

    @Bindable
    public Activity mActivity;

    public PinVerifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PinView appCompatEditText
        , android.widget.TextView confirmText
        , android.widget.EditText countTextView
        , android.widget.TextView currentPin
        , android.widget.FrameLayout frameContainer
        , PinView oldPinView
        , android.widget.TextView pinFormatText
        , PinView pinView
        , android.widget.TextView setEmailText
        , android.widget.TextView setText
        , androidx.constraintlayout.widget.ConstraintLayout settingContainer
        , TopContainerBinding toolbar
        , android.widget.TextView tvImportInformation
        , android.widget.TextView tvMomo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatEditText = appCompatEditText;
        this.countTextView = countTextView;
        this.currentPin = currentPin;
        this.frameContainer = frameContainer;
        this.oldPinView = oldPinView;
        this.pinView = pinView;
        this.setText = setText;
        this.toolbar = toolbar;
        this.tvImportInformation = tvImportInformation;
        this.tvMomo = tvMomo;
    }

    public abstract void setActivity(@Nullable Activity activity);

    @NonNull
    public final PinView appCompatEditText;
    /**
     * Typed as an EditText, not a TextView.
     */
    @NonNull
    public final android.widget.EditText countTextView;
    @NonNull
    public final android.widget.TextView currentPin;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    /**
     * oldPinView, pinView and appCompatEditText are all PinView instances, so code choosing one
     * must go by field name, not by type.
     */
    @NonNull
    public final PinView oldPinView;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final android.widget.TextView setText;
    /**
     * A child binding for the included top container rather than a view, so it carries its own
     * dirty state and bindings.
     */
    @NonNull
    public final TopContainerBinding toolbar;
    @NonNull
    public final android.widget.TextView tvImportInformation;
    @NonNull
    public final android.widget.TextView tvMomo;
}
