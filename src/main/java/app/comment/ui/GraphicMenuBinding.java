/*
 * Binds the menu-bar layout: mapBindings fills three slots, with the root LinearLayout at 0 and
 * the refresh view and RecyclerView at 1 and 2 found by id, and passes them to the base class.
 * With no variables or observed fields, invalidateAll and executeBindings only set and clear a
 * one-bit dirty mask, which hasPendingBindings reports.
 */
package app.comment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_graphic.R;

/**
 * 图文滚创  菜单栏
 */
public class GraphicMenuBinding extends GraphicMenuBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views carry no binding tag, so they are located by id; each number is the view's
    // slot in the bindings array.
    sViewsWithIds.put(R.id.graphic_swipe_refresh, 1);
    sViewsWithIds.put(R.id.recycler_menu_data, 2);
  }

  public long mDirtyFlags = -1L;

  public GraphicMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }
  public GraphicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    // Only the root is found through a tag, so its tag is the only one cleared.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

}
