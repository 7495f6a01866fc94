/*
 * Concrete binding for the edit-info layout, which includes the top-container layout as a nested
 * binding. Construction maps 8 slots, links the nested TopContainerBinding as a contained binding,
 * and marks everything dirty. executeBindings pushes a fixed back-icon flag, a title string and
 * the current activity into the nested binding, then runs that binding's pass in the same call.
 * The dirty bits are 0x1 for a nested-binding change, 0x2 for activity set and 0x4 for a full
 * refresh.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditInfoBindingImpl extends EditInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: root 0, the ConstraintLayout at 1, the include at 2, and the views
        // with ids at 3 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1's ConstraintLayout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_container, 3);
        sViewsWithIds.put(R.id.birth_year, 4);
        sViewsWithIds.put(R.id.birth_month, 5);
        sViewsWithIds.put(R.id.birth_day, 6);
        sViewsWithIds.put(R.id.edit_info_submit, 7);
    }
    // views
    public final ConstraintLayout mboundView1;

    public EditInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. onFieldChange treats local field 0 as the nested
        // topContainer. The casts follow the superclass parameter order; for example, birthDay
        // comes from slot 6 and birthYear from slot 4.
        super(bindingComponent, root, 1
            , (com.zalsaro.tablet_mine.timepop.WheelView) bindings[6]
            , (com.zalsaro.tablet_mine.timepop.WheelView) bindings[5]
            , (com.zalsaro.tablet_mine.timepop.WheelView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (TopContainerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0.setTag(null);
        // Slot 1 is the ConstraintLayout hosting the include. It has no id, so this field is the
        // only way to reach it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the header binding, so a rebind the header requests
        // is routed through this binding's pass.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because the activity branch in executeBindings
                // tests 0x6, a full refresh also re-pushes the activity.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its next pass refreshes all of its views, including the
        // click listeners it attaches only on a full refresh.
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's pass is what
        // runs it.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity id is recognised. Any other id returns false and changes nothing.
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
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand mActivity to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding follows the same lifecycle as this one.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(TopContainerBinding TopContainer, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1 and returns true. A
        // single-property change returns false, so it causes no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringEditInfoDateOfBirth = null;
        android.app.Activity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {
                // The title string is loaded from resources only on a full refresh.
                androidStringEditInfoDateOfBirth = getRoot().getResources().getString(R.string.edit_info_date_of_birth);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // TRUE makes the header show its back icon (View.VISIBLE).
            this.topContainer.setShowBack(Boolean.TRUE);
            this.topContainer.setTitle(androidStringEditInfoDateOfBirth);
        }
        // The 0x6 mask matches an activity set (0x2) or a full refresh (0x4). For example, after
        // setActivity alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so only the activity is pushed
        // and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Runs the header's pending pass now, after its variables were set above, so its views
        // update in this same pass.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
