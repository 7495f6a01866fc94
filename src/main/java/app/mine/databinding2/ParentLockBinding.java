/*
 * Binds a PIN layout that has current, new and confirm PinView fields, a phone verification row, a
 * submit button and an included top bar. Construction maps 15 slots, hands the views to the base
 * class by position and registers the top bar as observed local field 0. setActivity and the top
 * bar's change callback set dirty bits and request a rebind. executeBindings then copies and
 * clears the bits, passes the Activity to the top bar, writes its fixed values on a full refresh,
 * and finally runs the top bar's own bindings.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;
import com.zalsaro.common.BR;

public class ParentLockBinding extends PinVerifyBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, contains the include, and the include's binding
        // occupies slot 2. Slots 3 to 14 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.now_pin_title, 3);
        sViewsWithIds.put(R.id.now_pin, 4);
        sViewsWithIds.put(R.id.forget_pin_code, 5);
        sViewsWithIds.put(R.id.new_pin_title, 6);
        sViewsWithIds.put(R.id.new_pin, 7);
        sViewsWithIds.put(R.id.confirm_pin_title, 8);
        sViewsWithIds.put(R.id.confirm_pin, 9);
        sViewsWithIds.put(R.id.phone_container, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_get_code, 12);
        sViewsWithIds.put(R.id.et_verify, 13);
        sViewsWithIds.put(R.id.parent_lock_submit, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ParentLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 15-slot array (indices 0 to 14) that the next constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ParentLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order. Slot 0, the root
        // FrameLayout, becomes frameContainer, and slot 2 becomes toolbar. The count of 1 reserves
        // observed slot 0 for that toolbar.
        super(bindingComponent, root, 1
            , (com.zalsaro.common.views.PinView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalsaro.common.views.PinView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zalsaro.common.views.PinView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.mine.databinding2.TopContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.frameContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the top bar so that its whole-object changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It also falls within the 0x6 mask, so a full
                // refresh passes the Activity again.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout lacks that variable.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates the Activity without rewriting the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the top bar observes on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onTopContainerChanged(app.mine.databinding2.TopContainerBinding TopContainer, int fieldId) {
        // executeBindings never tests bit 0x1. Returning true is what makes the library schedule
        // the rebind that runs executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((app.mine.databinding2.TopContainerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a setter during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.mActivity;

        // Example: after setActivity, dirty is 0x2. 0x2 & 0x6 passes the Activity, and 0x2 & 0x4
        // is 0, so the title stays. After invalidateAll, dirty is 0x4 and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setActivity(activity);
        }
        // These are constant values, so they are written only on a full refresh; the title string
        // is read from the root view's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setShowBack(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.parent_lock_new_navigation_title));
        }
        // Runs last, so the top bar binds with the values that were set just above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
