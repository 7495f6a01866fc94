/*
 * Declares the abstract binding for a category list item whose root is a CheckBox, with one
 * bindable variable holding the CategoryX the row shows; setCategory is left for the
 * implementation to define.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryX;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the current category, which executeBindings reads; it may be null.
   */
  @Bindable
  public CategoryX mCategory;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCategory(@Nullable CategoryX category);
}
