/*
 * Abstract base for the settings screen binding that keeps the about, background-color and
 * language rows and the notice and traffic switches. SettingBinding supplies these views from its
 * mapped slots, along with the observed-field count.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView backgroundColorItem;

  @NonNull
  public final TextView languageItem;

  /**
   * Switch widgets exposed so callers can read or set the notice and traffic options directly.
   */
  @NonNull
  public final Switch allowNoticeSwitch;

  @NonNull
  public final Switch allowTrafficSwitch;

  public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutItem, TextView allowNotice, TextView allowNoticeHints,
      RelativeLayout allowNoticeParent, TextView allowTraffic, RelativeLayout allowTrafficParent,
      TextView backgroundColorItem, TextView languageItem, TextView meMainSettingAllowTraffic,
      TextView serverSetting, Switch allowNoticeSwitch, Switch allowTrafficSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.backgroundColorItem = backgroundColorItem;
    this.languageItem = languageItem;
    this.allowNoticeSwitch = allowNoticeSwitch;
    this.allowTrafficSwitch = allowTrafficSwitch;
  }
}
