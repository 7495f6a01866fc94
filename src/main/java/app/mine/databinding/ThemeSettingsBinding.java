/*
 * Concrete binding for a settings layout with an included toolbar and a radio group of three
 * buttons. It maps six slots, gives the group and buttons to RadioGroupBinding, keeps the root and
 * the toolbar binding, and forwards invalidation, lifecycle owner, pending checks and execution to
 * the toolbar. There are no variables or observed fields, so its dirty flag only records
 * invalidation.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class ThemeSettingsBinding extends RadioGroupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Root slot 0 includes the shared toolbar into slot 1; the size 6 matches mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0,
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {com.zalsaro.common.R.layout.common_toolbar});
    // Ids fill slots 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radioGroup, 2);
    sViewsWithIds.put(R.id.radio_dark, 3);
    sViewsWithIds.put(R.id.radio_light, 4);
    sViewsWithIds.put(R.id.radio_news, 5);
  }

  // views
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final CommonToolbarBinding toolbar;
  public long mDirtyFlags = -1L;

  public ThemeSettingsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The arguments are slots 3, 2, 4 and 5: the dark button, the group, then the light and news
    // buttons, as the ids above assign them.
    super(bindingComponent, root, 0, (RadioButton) bindings[3], (RadioGroup) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[5]);
    this.toolbar = (CommonToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which also runs the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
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
    // Nothing is stored, and every id is reported as set.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar runs, so changes raised during that run are not
      // lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
