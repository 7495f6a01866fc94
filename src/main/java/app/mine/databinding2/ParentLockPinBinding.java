/*
 * Binds a parent-lock screen whose included top container gets its back button and title on a full
 * refresh, and gets the activity whenever setActivity runs or a full refresh occurs. Bit 0x1 marks
 * a whole-object change to the top container, bit 0x2 a new activity, and bit 0x4 a full refresh.
 * setActivity, invalidateAll and onFieldChange set these bits, and executeBindings reads and
 * clears them.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import com.zalsaro.tablet_mine.R;

public class ParentLockPinBinding extends BaseParentLockBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // There are six slots; the ConstraintLayout at index 1 includes the top container, which lands
    // at slot 2.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
    // The views at indexes 3 to 5 are found by id alone, with no binding expressions.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_by_sms, 3);
    viewsWithIds.put(R.id.tv_phone, 4);
    viewsWithIds.put(R.id.parent_lock_submit, 5);
  }

  public ParentLockPinBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public ParentLockPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the top container is watched as field 0; index 0 is the
    // root FrameLayout and slot 2 is passed as the top-container binding.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (TextView) bindings[5]
        , (TopContainerBinding) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // -1 marks everything dirty until invalidateAll sets the full-refresh bit.
    this.mDirtyFlags = -1L;
    this.topContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.topContainerBinding);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the full-refresh bit; it falls inside both the 0x4 test and the 0x6 mask, so
          // the first pass sets the title, the back button and the activity.
          mDirtyFlags = 0x4;
    }
    // The included top container is invalidated as well, so its own views refresh.
    topContainerBinding.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topContainerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // Only the activity id is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((Activity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(Activity Activity) {
    // The value is stored before the bit is set. Example: flags become 0x2; 0x2 & 0x6 is nonzero,
    // so the activity is forwarded, while 0x2 & 0x4 is 0, so the title is not reloaded.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The top container gets the same lifecycle owner as the screen.
    super.setLifecycleOwner(lifecycleOwner);
    topContainerBinding.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopContainerState((TopContainerBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTopContainerState(TopContainerBinding topContainerState, int fieldId) {
    // Only a whole-object change to the top container sets bit 0x1 and requests a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes made during the pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Activity activity = mActivity;
    long dirtyFlagsAnd0x6 = dirtyFlags & 0x6L;


    // The back button and title depend on no variable, so they are set only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.topContainerBinding.setShowBack(true);

      this.topContainerBinding.setTitle(getRoot().getResources().getString(R.string.parent_lock_forgot_pin_code_title));
    }
    if (dirtyFlagsAnd0x6 != 0) {
      this.topContainerBinding.setActivity(activity);
    }
    // The top container runs last, so it binds the values set just above in this same pass.
    executeBindingsOn(topContainerBinding);
  }

  // flag mapping
  //   flag 0 (0x1L): topContainerBinding.state
  //   flag 1 (0x2L): activity
  //   flag 2 (0x4L): null
  // flag mapping end
}
