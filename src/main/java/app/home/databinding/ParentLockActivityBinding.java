/*
 * Abstract binding for a screen holding a PinView. It keeps forgetPinCodeView, the submit view,
 * the PIN view, the outer FrameLayout and the embedded header binding. It also holds the Activity
 * given through setActivity, which a subclass handles.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ParentLockActivityBinding extends ViewDataBinding {

    /**
     * The Activity last given to setActivity. The subclass passes it on to topContainer.
     */
    public android.app.Activity mActivity;
    public final TextView forgetPinCodeView;
    public final FrameLayout pinContainer;
    public final com.zalsaro.common.views.PinView pinView;
    public final TextView submitView;
    public final DialogHeaderBinding topContainer;

    /**
     * remindView is accepted but not stored in a field here. The other five views are kept.
     */
    public ParentLockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , TextView forgetPinCode
                                        , FrameLayout pinContainer
                                        , com.zalsaro.common.views.PinView pinView
                                        , TextView remindView
                                        , TextView submitView
                                        , DialogHeaderBinding topContainer
                                        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPinCodeView = forgetPinCode;
        this.pinContainer = pinContainer;
        this.pinView = pinView;
        this.submitView = submitView;
        this.topContainer = topContainer;
    }
    public abstract void setActivity(android.app.Activity activity);
}
