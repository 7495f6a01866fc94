/*
 * Binds a layout that embeds two copies of a shared edit-item layout, each with its own
 * BaseVerificationCodeBinding, and keeps them in step with this binding. Invalidation, lifecycle
 * owner, pending-binding checks and execution are all forwarded to both child bindings. Its own
 * dirty bits record full invalidation and the viewModel changes that the children report through
 * onFieldChange; executeBindings only clears them and runs the children.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.alnora.mobile.mine.R;

public class ForgetPasswordPhoneBinding extends EditInputBinding {

  /**
   * Records, for a parent view's slot, which layouts it includes and which binding slots receive
   * their bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 11 to match the slot count passed to mapBindings; view slot 1 includes the edit item
    // into slot 4, and view slot 2 includes it into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    String[] includeLayoutNames = {"include_me_edit_item"};
    sIncludes.setIncludes(1, includeLayoutNames, new int[] {4},
        new int[] {R.layout.include_me_edit_item});
    sIncludes.setIncludes(2, new String[] {"include_me_edit_item"}, new int[] {3},
        new int[] {R.layout.include_me_edit_item});
    // Maps view ids to binding slots 5 to 10; slots 0 to 2 are found through the marker tags on
    // those views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.forget_password_phone_item, 5);
    sViewsWithIds.put(R.id.forget_password_tv_phone, 6);
    sViewsWithIds.put(R.id.forget_password_area_code, 7);
    sViewsWithIds.put(R.id.forget_password_phone_number, 8);
    sViewsWithIds.put(R.id.get_verification, 9);
    sViewsWithIds.put(R.id.submit, 10);
  }

  // views
  @NonNull public final RelativeLayout phoneItemLayout;
  @NonNull public final LinearLayout phoneLayout;
  @NonNull public final RelativeLayout areaCodeLayout;
  /**
   * Bits 0x1 and 0x2 mark viewModel changes in the two included bindings, and 0x4 marks a full
   * invalidation; the -1 start value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ForgetPasswordPhoneBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an 11-element array whose indexes are the slot
    // numbers that the other constructor reads.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ForgetPasswordPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Two local fields are declared, matching the two ids handled in onFieldChange; slots 3 and 4
    // hold the included child bindings, and the other slots hold views cast to their layout types.
    super(bindingComponent, root, 2, (TextView) bindings[7], (BaseVerificationCodeBinding) bindings[3], (LinearLayout) bindings[5], (EditText) bindings[8], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (BaseVerificationCodeBinding) bindings[4]);
    // Registering the child as contained makes this binding its parent; footerBar is registered
    // the same way below.
    setContainedBinding(this.titleBar);
    this.phoneItemLayout = (RelativeLayout) bindings[0];
    // Removes the marker tag that mapBindings used to find this view.
    this.phoneItemLayout.setTag(null);
    this.phoneLayout = (LinearLayout) bindings[1];
    this.phoneLayout.setTag(null);
    this.areaCodeLayout = (RelativeLayout) bindings[2];
    this.areaCodeLayout.setTag(null);
    setContainedBinding(this.footerBar);
    // Tags the root with this binding so it can be looked up again from the view.
    setRootTag(root);
    // Marks everything dirty so the first pass after construction performs a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, so any earlier viewModel bits are replaced by the single
      // full-invalidation bit.
      mDirtyFlags = 4L;
    }
    // The children are invalidated before requestRebind, so the scheduled pass finds them dirty as
    // well.
    titleBar.invalidateAll();
    footerBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock covers only this binding's flags; the child checks below run outside it.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (footerBar.hasPendingBindings()) {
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
    titleBar.setLifecycleOwner(lifecycleOwner);
    footerBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the two local fields; any other id is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onPhoneItemChanged((BaseVerificationCodeBinding) object, fieldId);
      case 1 :
        return onSecondItemChanged((BaseVerificationCodeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for BR.viewModel, after setting bit 0x1 so the framework schedules a rebind;
   * any other property id leaves the flags untouched.
   */
  public final boolean onPhoneItemChanged(BaseVerificationCodeBinding PhoneItem, int fieldId) {
    if (fieldId == BR.viewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as onPhoneItemChanged, but for local field 1, and it sets bit 0x2.
   */
  public final boolean onSecondItemChanged(BaseVerificationCodeBinding SecondItem, int fieldId) {
    if (fieldId == BR.viewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a change raised during their execution
      // sets fresh bits and is not lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings immediately, keeping it in step with
    // this pass.
    ViewDataBinding.executeBindingsOn(titleBar);
    ViewDataBinding.executeBindingsOn(footerBar);
  }
}
