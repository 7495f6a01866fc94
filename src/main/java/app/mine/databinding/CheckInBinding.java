/*
 * Binds a layout whose root is a LinearLayout holding a check-in view and a RecyclerView. The list
 * goes to RecyclerBindingBase, while the check-in view stays in this class. No variables exist, so
 * binding passes only clear the dirty flags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnora.mobile.mine.R;

/**
 * Binding of layout empty_view_records_record: 2 views found by id, no variables.
 */
public class CheckInBinding extends RecyclerBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_in, 1);
    // Slot 1 is the check-in view, slot 2 the list, and slot 0 the root.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Typed as a plain View, so the layout may use any view class for it, and callers must cast for
   * anything beyond View.
   */
  @NonNull
  public final View checkIn;
  public long mDirtyFlags = -1L;

  public CheckInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2 goes to the base; slot 1 is kept in this class.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.checkIn = (View) bindings[1];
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
    // Schedules a binding pass; until it runs, hasPendingBindings reports true.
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
    // No variables, so any variable id returns false.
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
