/*
 * Binds a colour-setting screen: a root frame around a constraint layout that holds an included
 * top bar and a radio group with two buttons. The top bar gets a fixed back button, the
 * background-colour title and whatever activity was last set. Setters and the include only raise
 * bits in mDirtyFlags and request a rebind. executeBindings takes those bits, updates the include
 * for each set bit and then runs the include's own bindings.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ColorSettingBindingImpl extends ColorSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root frame, 1 the constraint layout that hosts the include, 2 the
        // include's binding, and 3 to 5 the radio group and its two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions, so they are looked up by id rather than by
        // layout tag.
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.dark, 4);
        sViewsWithIds.put(R.id.light, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ColorSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ColorSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (TopContainerBinding) bindings[2]
            );
        // The root frame and the constraint layout were tagged only so mapBindings could find
        // them; the tags are cleared now.
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Makes rebind requests from the top bar go through this binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        // Starts with only the first-pass bit set, which also covers the activity push.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 marks a full pass; it matches both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
        // A change still waiting inside the top bar counts as pending here as well.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // Assigned ahead of the flag so the scheduled pass sees the new activity; null is accepted
        // and is passed on to the top bar as it is.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopContainer((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopContainer(TopContainerBinding TopContainer, int fieldId) {
        // Bit 0x1 is raised only for a whole-object change of the top bar, which makes
        // hasPendingBindings report true.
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
            // Clearing inside the lock means changes made during this pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;

        // Worked case: setActivity gives 0x2, which misses 0x4 and hits 0x6, so only setActivity
        // on the top bar runs; the title is set only on full passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(Boolean.TRUE);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.setting_background_color));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Flushes the top bar in the same pass so its title and activity show together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
