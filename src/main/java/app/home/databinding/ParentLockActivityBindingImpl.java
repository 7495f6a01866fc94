/*
 * Concrete binding for the PinView screen. The root FrameLayout holds a ConstraintLayout that
 * includes a header layout bound as DialogHeaderBinding. Dirty bits record whether the header, the
 * activity or everything changed. executeBindings sets the header's visibility flag and title only
 * on a full refresh, hands the Activity to the header whenever it or everything changed, and then
 * runs the header's own pending bindings.
 */
package app.home.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class ParentLockActivityBindingImpl extends ParentLockActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout container;
    // bit 0: top container changed, bit 1: activity changed, bit 2: everything invalidated
    public long dirtyFlags = -1;

    static {
        // Seven slots in all: the include sits inside slot 1, the ConstraintLayout, and fills slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"tablet_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slot 0 (the root) and slot 1 are not listed.
        sViewsWithIds.put(R.id.parent_lock_remind, 3);
        sViewsWithIds.put(R.id.now_pin, 4);
        sViewsWithIds.put(R.id.forget_pin_code, 5);
        sViewsWithIds.put(R.id.parent_lock_submit, 6);
    }

    public ParentLockActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ParentLockActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which is watched through
        // onFieldChange.
        super(bindingComponent, view, 1
                , (TextView) bindings[5]
                , (FrameLayout) bindings[0]
                , (com.zalsaro.common.views.PinView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (DialogHeaderBinding) bindings[2]
        );
        // pinContainer is slot 0, the root view itself, so this resets the root's tag.
        this.pinContainer.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // topContainer must already be assigned at this point, because invalidateAll below calls
        // topContainer.invalidateAll.
        setContainedBinding(this.topContainer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopContainer((DialogHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopContainer(DialogHeaderBinding TopContainer, int fieldId) {
        // Bit 0 is set only when the whole header object reports a change (BR._all).
        // Single-property changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the full-refresh bit and invalidates the header as well.
            dirtyFlags = 4;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header makes this binding report pending too.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Activity activity = mActivity;

        // Bit 2 alone: the header is made not visible and given the title string from resources
        // only on a full refresh. The constructor triggers one, so these values are written once
        // unless invalidateAll runs again.
        if ((dirtyFlags & 4) != 0) {
            this.topContainer.setVisible(Boolean.FALSE);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.parent_lock_title));
        }
        // Mask 6 covers bits 1 and 2. Flags of 0x2 after setActivity pass the new Activity on,
        // while flags of 0x1 from a header change alone do not.
        if ((dirtyFlags & 6) != 0) {
            this.topContainer.setActivity(activity);
        }
        // The header's pending bindings run after its inputs were set above, so it picks up the
        // new values in the same pass.
        ViewDataBinding.executeBindingsOn(topContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the header binding.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        // Sets bit 1, so the next pass hands this Activity to the header.
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
}
