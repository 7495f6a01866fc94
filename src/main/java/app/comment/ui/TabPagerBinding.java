/*
 * Finds the root, tab layout and view pager of the tab pager layout and exposes them; the layout
 * has no bound variables or binding expressions. The dirty flag only records that a first bind was
 * requested, and executeBindings just clears it.
 */
package app.comment.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.tablet_graphic.R;

public class TabPagerBinding extends TabPagerBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both views are found by id into slots 1 and 2, with the root in slot 0, which is why the
    // array size is 3.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.graphic_main_viewpager, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // variables
  public long mDirtyFlags = -1L;

  public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (ViewPager) bindings[2]
        , (SuperTabLayoutView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The invalidate-all bit is the only flag, since there are no variables to mark.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings reports
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null (invalidate all)
    flag mapping end*/
}
