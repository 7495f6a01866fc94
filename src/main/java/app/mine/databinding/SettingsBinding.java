/*
 * Binds a settings layout with a root LinearLayout and three text views found by id. It extends
 * ViewDataBinding directly, so the views are declared and assigned here rather than in a base
 * class. The one-argument constructor maps the tree into four slots, and the second reads them
 * back by number. With no variables, invalidateAll and executeBindings only set and clear one
 * dirty bit.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnora.mobile.mine.R;

/**
 * Binding of layout activity_account: 3 views found by id, no variables.
 */
public class SettingsBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots are edit_info_text 1, parental_lock_text 2 and change_password 3; the constructor
    // reads each field from its matching number.
    sViewsWithIds.put(R.id.edit_info_text, 1);
    sViewsWithIds.put(R.id.parental_lock_text, 2);
    sViewsWithIds.put(R.id.change_password, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Filled from slot 3 of the mapped array.
   */
  @NonNull
  public final TextView changePassword;
  @NonNull
  public final TextView editInfoText;
  @NonNull
  public final TextView parentalLockText;
  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast assumes the layout puts that id on a TextView, or ClassCastException is thrown.
    this.changePassword = (TextView) bindings[3];
    this.editInfoText = (TextView) bindings[1];
    this.parentalLockText = (TextView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending and schedules its first pass.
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
    // No variable ids exist for this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so only the flag is cleared.
      mDirtyFlags = 0;
    }
  }
}
