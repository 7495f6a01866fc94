/*
 * Shows a CategoryX in a CheckBox row by setting the box's text to the category name. setCategory
 * stores the value, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, and if either the category bit or the invalidate-all bit is set, it writes the
 * name to the CheckBox. setVariable routes the BR.category id to setCategory, so generic callers
 * can set the variable by id.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

import com.zalsaro.network.bean.CategoryX;

public class CategoryItemBindingImpl extends CategoryItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // monitor local field
  public long mDirtyFlags = -1L;

  public CategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 slot, because the CheckBox is the root and no other view needs lookup, so no id table is
    // needed either.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[0]
        );
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; 0x1 is kept for category changes.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.category == variableId) {
        setCategory((CategoryX) variable);
      }
      else {
        // Any other id is rejected by returning false, and state is left untouched.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable CategoryX category) {
    this.mCategory = category;
    synchronized(this) {
      // OR keeps bits already pending, so a category change before the first pass leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock means a setCategory that arrives while
      // binding runs sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String categoryCategoryName = null;
        com.zalsaro.network.bean.CategoryX category = mCategory;

        // Mask 0x3 covers both bits: flags of 0x2 from invalidateAll or 0x1 from setCategory each
        // give a nonzero result and a text update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the name stays null, and null is what gets passed to the
                // text setter.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, categoryCategoryName);
        }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): null
    flag mapping end*/
}
