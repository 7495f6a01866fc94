/*
 * Wires a form layout to typed view fields. mapBindings fills an 11-slot array; the constructor
 * casts slots 1 to 10 into the base class fields and keeps slot 0 as the root LinearLayout. The
 * only state is a dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it and executeBindings clears it without touching any view.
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
 * Binding of layout include_me_register_next_edit_item: 10 views found by id, no variables.
 */
public class VerificationBinding extends VerificationBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its array slot; the values must stay 1 to 10 in step with the casts in the
    // constructor, since slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.area_code, 1);
    sViewsWithIds.put(R.id.cb_agree, 2);
    sViewsWithIds.put(R.id.get_verification, 3);
    sViewsWithIds.put(R.id.hide_confirm_password, 4);
    sViewsWithIds.put(R.id.hide_password, 5);
    sViewsWithIds.put(R.id.phone_item, 6);
    sViewsWithIds.put(R.id.phone_number, 7);
    sViewsWithIds.put(R.id.privacy_agreement, 8);
    sViewsWithIds.put(R.id.register_submit, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public VerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 reserves no observable slots for this binding.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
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
    // False tells the data-binding runtime that no variable id belongs to this layout.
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
