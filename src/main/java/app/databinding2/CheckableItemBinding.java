/*
 * Declares the abstract binding for a checkable list row. It has no bindable variables and keeps
 * only the row's container LinearLayout as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CheckableItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then stores the
   * container. The field is final, so it is set only here.
   */
  public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CheckBox checkbox, TextView message, RoundedImageView thumb,
      LinearLayout root, TextView titleLabel, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
