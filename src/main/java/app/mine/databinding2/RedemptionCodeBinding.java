/*
 * Abstract binding for a redemption-code screen. It holds a code input, its container, a submit
 * text view and an included toolbar binding, plus an activity variable that the subclass stores
 * and pushes to the toolbar through setActivity.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public abstract class RedemptionCodeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText etCode;
    public final android.widget.FrameLayout codeContainer;
    public final TopContainerBinding toolbar;
    public final TextView tvSubmit;
    // variables
    public Activity activity;

    public RedemptionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.FrameLayout codeContainer
        , TopContainerBinding toolbar
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.codeContainer = codeContainer;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }
    public abstract void setActivity(Activity activity);
}
