/*
 * Base binding for a checkable list item. It receives the item's views from a subclass in a fixed
 * order and exposes the root layout to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameter order must match the casts in the subclass constructor.
   */
  public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, CheckBox checkbox, TextView commentCount, RoundedImageView poster,
      LinearLayout rootLayout, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
