/*
 * Binds a reset-password screen whose only data-driven part is an included top bar. mapBindings
 * finds the views once and puts them into a ten-slot array. setActivity, and whole-object changes
 * reported by the top bar, set bits in dirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, pushes the title, back-button flag and activity into the top bar, then
 * runs the top bar's own bindings. The constructor ends with invalidateAll so that the first pass
 * sees the 0x4 bit.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ResetPasswordBinding extends ThirdPartyLoginBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root view, 1 is the layout holding the include, 2 is the included top
    // bar, and 3 to 9 are the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {R.layout.tablet_mine_activity_top_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pw_container, 3);
    sViewsWithIds.put(R.id.et_pw, 4);
    sViewsWithIds.put(R.id.iv_pw_eye, 5);
    sViewsWithIds.put(R.id.pw_confirm_container, 6);
    sViewsWithIds.put(R.id.et_pw_confirm, 7);
    sViewsWithIds.put(R.id.iv_pw_confirm_eye, 8);
    sViewsWithIds.put(R.id.tv_submit, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means the top bar reported a change, 0x2 means the activity was set, 0x4 means a
   * full refresh. The starting value of -1 has every bit set until the constructor's invalidateAll
   * replaces it with 4.
   */
  public long dirtyFlags = -1;

  public ResetPasswordBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the top bar, which onFieldChange routes to
    // onViewModelChanged.
    super(bindingComponent, root, 1
        , (EditText) bindings[7]
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[0]
        , (TopContainerBinding) bindings[2]
        , (TextView) bindings[9]
        );
    this.phoneContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Registers topBar as a child binding, so its rebinding is tied to this one.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    // The top bar is invalidated as well, so a full refresh also reruns its own bindings.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change inside the top bar counts even when this binding's own flags are zero.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // Only the activity id is handled and any other id returns false; a value for it that is not
    // an Activity fails the cast.
    if (BR.activity == variableId) {
      setActivity((Activity) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable Activity Activity) {
    this.activity = Activity;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((TopContainerBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelChanged(TopContainerBinding ViewModel, int fieldId) {
    // Only a whole-object change of the top bar sets 0x1; a change to a single property returns
    // false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the included top bar observes with the same lifecycle.
    this.topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setActivity that arrives during this
    // pass sets fresh bits and triggers another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Activity activity = this.activity;
    // activity changed (0x2) or everything invalidated (0x4)
    long activityDirtyFlags = dirtyFlags & 0x6L;
    // Example: after invalidateAll the flags are 0x4, so the title and back button are set, and
    // because 0x4 & 0x6 is non-zero the activity is set too; after only setActivity the flags are
    // 0x2, and just the activity is pushed.
    if ((dirtyFlags & 0x4L) != 0) {
        this.topBar.setShowBack(Boolean.TRUE);
        this.topBar.setTitle(getRoot().getResources().getString(R.string.reset_navigation_title));
    }
    if (activityDirtyFlags != 0) {
        this.topBar.setActivity(activity);
    }
    // Runs the top bar's pending bindings within this same pass, so the values set above reach its
    // views now.
    executeBindingsOn(topBar);
  }
}
