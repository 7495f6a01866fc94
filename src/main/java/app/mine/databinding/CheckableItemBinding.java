/*
 * Abstract data-binding base for a layout with a container, a frame and an optional icon; a
 * subclass locates the views and passes them to the constructor, which keeps those three as public
 * fields.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;

public abstract class CheckableItemBinding extends ViewDataBinding {

  // views

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final FrameLayout frame;
  /**
   * Nullable because the icon view may be absent from the inflated layout, so callers must check
   * it before use.
   */
  @Nullable
  public final ImageView icon;

/**
 * Arguments arrive already cast by the subclass from its mapped bindings array; _localFieldCount
 * goes to ViewDataBinding to size its observed-field table.
 */
public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount 
      , @NonNull TextView extra
      , @NonNull CheckBox checkbox
      , @NonNull TextView des
      , @NonNull TextView marks
      , @NonNull TextView status
      , @Nullable ImageView icon
      , @NonNull RoundImageView imgPhoto
      , @NonNull FrameLayout frame
      , @NonNull LinearLayout container
      , @NonNull TextView tv2
      , @NonNull TextView tvDes
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.frame = frame;
    this.container = container;
  }
}
