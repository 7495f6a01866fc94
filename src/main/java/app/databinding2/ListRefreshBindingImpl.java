/*
 * Links the refresh-list layout's views to this binding with a single dirty bit. No variables or
 * expressions exist, so a rebind pass only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.mobile.R;

public class ListRefreshBindingImpl extends ListRefreshBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Both children are found by id: the refresh layout goes in slot 1 and the recycler in slot 2.
    // Slot 0 of the three-slot array is the root LinearLayout.
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  public final LinearLayout mboundView0;

  /**
   * -1 lasts only until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ListRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ListRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the bit makes hasPendingBindings return false again.
        mDirtyFlags = 0;
    }
  }
}
