/*
 * Tracks a dirty flag for a layout that binds only its root LinearLayout and has no variables or
 * expressions. The constructor fills slot 0 through mapBindings, clears the root's tag, then calls
 * invalidateAll, which sets the flag and schedules a rebind; hasPendingBindings reports the flag
 * and executeBindings clears it without touching any view.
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
 * Binding of layout activity_person_center: 0 views found by id, no variables.
 */
public class ToolbarBinding extends ToolbarBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Left empty, so mapBindings resolves no child views and only the root lands in the array.
    sViewsWithIds = new SparseIntArray();
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * The -1 is never read, because the constructor's invalidateAll overwrites it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
