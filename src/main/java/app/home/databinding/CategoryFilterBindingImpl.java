/*
 * Binds the category filter layout to its views, with no data variables. The static table maps
 * each view id to a slot in the array that ViewDataBinding.mapBindings fills from the inflated
 * root. The second constructor casts those slots to the view types the parent constructor expects.
 * One dirty flag tracks whether a binding pass is pending, and since the layout has no
 * expressions, executeBindings only clears it.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.category.view.FilterConditionView;
import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.home.R;

public class CategoryFilterBindingImpl extends CategoryFilterBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // monitor local field
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 is the root view. Each id lands at the fixed index
    // the constructor reads later; for example, R.id.filter at 5 becomes the CheckBox argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_parent, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.filter, 5);
    sViewsWithIds.put(R.id.filter_condition_view, 6);
    sViewsWithIds.put(R.id.swipe_refresh, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  public CategoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array: the root at slot 0 plus the eight id-mapped views in
    // slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (CheckBox) bindings[5]
        , (FilterConditionView) bindings[6]
        , (RecyclerView) bindings[8]
        , (RelativeLayout) bindings[2]
        , (SwipeRefreshLayout) bindings[7]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag the layout put on the root view for binding lookup, before setRootTag
    // records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and stands for invalidate-all; any nonzero value makes
      // hasPendingBindings report true.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flags to clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
