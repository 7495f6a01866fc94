/*
 * Concrete binding for a scrolling detail layout with two RecyclerViews, each with a title text,
 * plus a plain view, a tips text and an included toolbar. It maps views into nine slots, hands six
 * of them to RecyclerTextsBinding, and keeps the scroll root, the inner linear layout and the
 * toolbar binding. The toolbar is adopted as a contained child and receives every invalidation,
 * lifecycle owner, pending check and execution this binding gets. With no variables, its own dirty
 * flag only marks invalidation.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class PackageDetailBinding extends RecyclerTextsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Parent slot 1, the inner linear layout, includes the shared toolbar layout into slot 2; the
    // size 9 matches mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        1,
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {com.zalsaro.common.R.layout.common_toolbar});
    // Ids fill slots 3 to 8; slots 0 and 1 come from tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_package_title, 3);
    sViewsWithIds.put(R.id.base_recyclerview, 4);
    sViewsWithIds.put(R.id.base_view, 5);
    sViewsWithIds.put(R.id.additional_title, 6);
    sViewsWithIds.put(R.id.additional_recyclerview, 7);
    sViewsWithIds.put(R.id.tips, 8);
  }

  // views
  @NonNull public final NestedScrollView mboundView0;
  @NonNull public final LinearLayout mboundView1;
  @NonNull public final CommonToolbarBinding toolbar;
  /**
   * Bit 0x1 marks invalidation; the -1 start value is overwritten by invalidateAll in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public PackageDetailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PackageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The views are passed positionally as slots 7, 6, 3, 4, 5 and 8, so this order must follow
    // RecyclerTextsBinding's constructor.
    super(bindingComponent, root, 0, (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (RecyclerView) bindings[4], (View) bindings[5], (TextView) bindings[8]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (CommonToolbarBinding) bindings[2];
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The toolbar is marked dirty as well, so the coming pass refreshes it.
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
    // Nothing is stored, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is zero, so no observed field can trigger a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar runs, so changes raised meanwhile are not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
