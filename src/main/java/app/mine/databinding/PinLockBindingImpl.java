/*
 * Binding implementation for the PIN lock layout, which has no include and no data variables.
 * mapBindings fills fifteen slots from the id table, with the LinearLayout root at slot 0, and the
 * constructor forwards fourteen views to BasePinLockBinding in its parameter order. The other
 * methods keep only a single dirty bit: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class PinLockBindingImpl extends BasePinLockBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null here and uses only the id table
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 14, which is why the array passed to mapBindings has 15 entries with
    // the root at slot 0; adding an id means raising that count.
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.activity_root, 3);
    sViewsWithIds.put(R.id.now_pin_code, 4);
    sViewsWithIds.put(R.id.forget_pin_code, 5);
    sViewsWithIds.put(R.id.new_pin_code, 6);
    sViewsWithIds.put(R.id.new_pin_code_sec, 7);
    sViewsWithIds.put(R.id.ll, 8);
    sViewsWithIds.put(R.id.area_code, 9);
    sViewsWithIds.put(R.id.parent_lock_phone_number, 10);
    sViewsWithIds.put(R.id.phone_line, 11);
    sViewsWithIds.put(R.id.get_verification, 12);
    sViewsWithIds.put(R.id.verification_code, 13);
    sViewsWithIds.put(R.id.submit, 14);
  }
  // views
  public final android.widget.LinearLayout rootLayout;

  public PinLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public PinLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order; for example, activityRoot is slot 3 and
    // topBar is slot 1, so these casts must stay aligned with the id table.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (com.alnora.mobile.mine.weight.VerifyCodeView) bindings[6]
        , (com.alnora.mobile.mine.weight.VerifyCodeView) bindings[7]
        , (com.alnora.mobile.mine.weight.VerifyCodeView) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.EditText) bindings[13]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root is the only view here that carries a binding tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist, yet every id is reported as set and the value is discarded.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
