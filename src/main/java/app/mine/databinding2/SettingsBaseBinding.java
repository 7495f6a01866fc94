/*
 * Holds the views of the settings screen that callers use, and the Activity variable that the
 * binding pass forwards to the top bar. The constructor receives sixteen views from the subclass
 * and keeps ten in final fields: four LineTextView rows (background, change password, language and
 * parental control), the root frame, the sign-out text, the notice and traffic switches, the
 * nested top container binding and a divider view. setActivity is abstract; SettingsBinding
 * implements it.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.LineTextView;

@SuppressWarnings("unchecked")
abstract public class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LineTextView backgroundItem;
    @NonNull
    public final LineTextView changePasswordItem;
    @NonNull
    public final LineTextView languageItem;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final LineTextView parentalControlItem;
    @NonNull
    public final TextView signOutButton;
    @NonNull
    public final Switch allowNoticeSwitch;
    @NonNull
    public final Switch allowTrafficSwitch;
    /**
     * This is a nested binding for the included top bar, not a view; the subclass sets its
     * activity, title and back button.
     */
    @NonNull
    public final TopContainerBinding topContainer;
    @NonNull
    public final View divider;
    // variables
    public Activity activity;


    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView allowNotice
        , android.widget.TextView allowNoticeHints
        , android.widget.RelativeLayout allowNoticeParent
        , android.widget.TextView allowTraffic
        , android.widget.RelativeLayout allowTrafficParent
        , LineTextView backgroundItem
        , LineTextView changePasswordItem
        , LineTextView languageItem
        , android.widget.FrameLayout rootContainer
        , android.widget.TextView meMainSettingAllowTraffic
        , LineTextView parentalControlItem
        , android.widget.TextView signOutButton
        , android.widget.Switch allowNoticeSwitch
        , android.widget.Switch allowTrafficSwitch
        , TopContainerBinding topContainer
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundItem = backgroundItem;
        this.changePasswordItem = changePasswordItem;
        this.languageItem = languageItem;
        this.rootContainer = rootContainer;
        this.parentalControlItem = parentalControlItem;
        this.signOutButton = signOutButton;
        this.allowNoticeSwitch = allowNoticeSwitch;
        this.allowTrafficSwitch = allowTrafficSwitch;
        this.topContainer = topContainer;
        this.divider = divider;
    }

    public abstract void setActivity(@Nullable Activity Activity);

}
