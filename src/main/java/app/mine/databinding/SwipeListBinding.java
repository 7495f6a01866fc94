/*
 * Concrete binding for a layout whose root holds an included toolbar and a pull-to-refresh list.
 * It maps four slots, gives the RecyclerView and refresh layout to SwipeRecyclerBinding, keeps the
 * root and the toolbar binding, and forwards invalidation, lifecycle owner, pending checks and
 * execution to the toolbar. With no variables or observed fields, its own dirty flag only marks
 * invalidation.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class SwipeListBinding extends SwipeRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root, slot 0, includes the shared toolbar layout into slot 1; the size 4 matches
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0,
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {com.zalsaro.common.R.layout.common_toolbar});
    // Ids fill slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  // views
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final CommonToolbarBinding toolbar;
  public long mDirtyFlags = -1L;

  public SwipeListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 3 is passed as the list and slot 2 as the refresh layout, in the order
    // SwipeRecyclerBinding's constructor takes them.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    this.toolbar = (CommonToolbarBinding) bindings[1];
    // Adopting the toolbar as contained makes this binding its parent.
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The toolbar is invalidated too, so the scheduled pass rebinds it.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending toolbar work counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the toolbar runs, so a change raised during
      // that run is kept.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
