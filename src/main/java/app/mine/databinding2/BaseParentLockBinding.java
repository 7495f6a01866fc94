/*
 * Serves as the abstract base for a parent-lock screen. It holds the top frame, the included
 * top-container binding and two text views, and leaves setActivity to a subclass such as
 * ParentLockPinBinding, which stores the value in mActivity.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseParentLockBinding extends ViewDataBinding {
  public Activity mActivity;

  public final FrameLayout topContainer;

  public final TextView tvBySms;

  /**
   * The binding of the included top-container layout, which the subclass fills with a title, a
   * back-button setting and the activity.
   */
  public final TopContainerBinding topContainerBinding;

  public final TextView tvPhone;

  public BaseParentLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, TextView tvBySms, TopContainerBinding topContainerBinding,
      TextView tvBySms1, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.tvBySms = tvBySms;
    this.topContainerBinding = topContainerBinding;
    this.tvPhone = tvPhone;
  }

  public abstract void setActivity(Activity activity);
}
