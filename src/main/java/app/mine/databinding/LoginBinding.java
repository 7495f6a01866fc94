/*
 * Concrete binding for the login-tabs layout. It maps views into seven slots, gives the radio
 * buttons, the group and the pager to AbstractLoginTabsBinding, and keeps the root, the content
 * layout and an included toolbar binding. The toolbar is registered as a contained child, and
 * invalidation, lifecycle owner, pending checks and execution are all passed on to it. There are
 * no variables or observed fields, so its own dirty flag only marks invalidation.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.NoScrollViewPager;

public class LoginBinding extends AbstractLoginTabsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Parent view slot 1 includes the shared toolbar layout, whose binding lands in slot 2; the
    // size 7 matches mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1,
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {com.zalsaro.common.R.layout.common_toolbar});
    // Ids fill slots 3 to 6; slots 0 and 1 are located by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.pw_phone, 4);
    sViewsWithIds.put(R.id.pw_email, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  // views
  @NonNull public final RelativeLayout rootLayout;
  @NonNull public final LinearLayout contentLayout;
  @NonNull public final CommonToolbarBinding toolbar;
  public long mDirtyFlags = -1L;

  public LoginBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 5 is passed as the email button and slot 4 as the phone button, matching the pw_email
    // and pw_phone ids in the map above.
    super(bindingComponent, root, 0, (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[3], (NoScrollViewPager) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.toolbar = (CommonToolbarBinding) bindings[2];
    // Without this call the toolbar binding would not have this binding as its parent.
    setContainedBinding(this.toolbar);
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
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // clear.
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
    // Passing the owner on lets the toolbar's LiveData bindings follow the same lifecycle.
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
    // Runs the toolbar's pending bindings now instead of on its own schedule.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
