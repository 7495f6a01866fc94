/*
 * Declares the binding for a category row: a single text view for the category name and the
 * category object it displays. setCategory is left abstract for a concrete binding to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryX;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public final TextView categoryName;

  public CategoryX mCategory;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  public abstract void setCategory(CategoryX category);
}
