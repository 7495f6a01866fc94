/*
 * Base binding for a settings layout. It holds LineTextView rows, a logout description, a Switch,
 * a FrameLayout and an included top bar binding, plus an Activity variable. A concrete subclass
 * passes the mapped views through the constructor and implements setActivity.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchSettingsBinding extends ViewDataBinding {
    public final com.zalsaro.common.views.LineTextView About;
    public final com.zalsaro.common.views.LineTextView clearCache;
    public final com.zalsaro.common.views.LineTextView contactUs;
    public final com.zalsaro.common.views.LineTextView settingEntry;
    public final android.widget.FrameLayout frameContainer;
    public final com.zalsaro.common.views.LineTextView logout;
    public final android.widget.TextView logoutDesc;
    public final android.widget.Switch switchToggle;
    /**
     * This is the binding of an included top bar layout, not a plain view, so it carries its own
     * variables and pending bindings.
     */
    public final app.mine.databinding2.TopContainerBinding toolbar;

    /**
     * Holds null until setActivity is called on the concrete subclass.
     */
    public android.app.Activity mActivity;

    /**
     * The arguments are positional. The subclass call must list the views in this exact order, or
     * views end up in the wrong fields or the casts fail during inflation.
     */
    public AbstractSwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalsaro.common.views.LineTextView About
        , android.widget.TextView alertLogout
        , android.widget.TextView autoPlay
        , android.widget.RelativeLayout autoPlaySwitch
        , android.widget.TextView autoPlayText
        , android.widget.RelativeLayout cellularDataAutoPlayLayout
        , com.zalsaro.common.views.LineTextView clearCache
        , com.zalsaro.common.views.LineTextView contactUs
        , com.zalsaro.common.views.LineTextView settingEntry
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView latestVideo
        , com.zalsaro.common.views.LineTextView logout
        , android.widget.TextView logoutDesc
        , android.widget.Switch saverCellularDataSetSwitch
        , android.widget.Switch switchToggle
        , app.mine.databinding2.TopContainerBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.About = About;
        this.clearCache = clearCache;
        this.contactUs = contactUs;
        this.settingEntry = settingEntry;
        this.frameContainer = frameContainer;
        this.logout = logout;
        this.logoutDesc = logoutDesc;
        this.switchToggle = switchToggle;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(android.app.Activity Activity);
}
