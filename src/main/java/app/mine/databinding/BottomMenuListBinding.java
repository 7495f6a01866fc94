/*
 * Binds a layout of the same shape as BottomMenuBinding: a LinearLayout root over a bottom menu,
 * check box, list, refresh layout and two text actions. ListEditBaseBinding takes five views, and
 * this class keeps the check box and the root. No variables or observed fields exist, so binding
 * passes only clear the dirty flags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnora.mobile.mine.R;

/**
 * Binding of layout fragment_favour_short_video: 6 views found by id, no variables.
 */
public class BottomMenuListBinding extends ListEditBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 6 for the six ids, with the root in slot 0. The constructor's casts depend
    // on this exact numbering.
    sViewsWithIds.put(R.id.bottom_menu, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.tv_all, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final CheckBox checkbox;
  /**
   * All bits are set, so a pass is pending until the first executeBindings clears the value to 0.
   */
  public long mDirtyFlags = -1L;

  public BottomMenuListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: one for the root and six for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BottomMenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor expects menu, list, refresh layout and the two texts, so slot 2 is left
    // out and assigned below as the check box.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.checkbox = (CheckBox) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings, which only resets the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, since this layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
