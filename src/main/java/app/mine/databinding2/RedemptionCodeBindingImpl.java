/*
 * Concrete binding for the redemption-code layout, built like the password screen binding. It
 * locates five view slots, sets the toolbar title to the redemption string with the back button
 * hidden, and passes the activity to the toolbar. Dirty bits record what changed: 0x4 is a full
 * invalidation, 0x2 an activity change and 0x1 a toolbar viewModel change. executeBindings
 * consumes them under the object lock.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class RedemptionCodeBindingImpl extends RedemptionCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Five slots: the root FrameLayout at 0, a ConstraintLayout at 1 holding the toolbar
        // include at 2, the code input at 3 and the submit view at 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.et_code, 3);
        viewIds.put(R.id.tv_submit, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RedemptionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public RedemptionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (TopContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // codeContainer is slot 0, the root view, so this resets the root's tag.
        this.codeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which satisfies both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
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
        // A dirty toolbar alone still makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        this.activity = Activity;
        synchronized(this) {
            // Marks only the activity bit, so the next pass skips reloading the title string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(TopContainerBinding Toolbar, int fieldId) {
        // A viewModel change on the toolbar marks bit 0x1, which no check in executeBindings
        // reads; the pass then only runs the toolbar's bindings.
        if (fieldId == BR.viewModel) {
            synchronized (this) {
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
            // Snapshot and clear happen under one lock so concurrent setters are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        java.lang.String androidStringRedemptionCodeTitle = null;

        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setShowBack(false);
            // The title is read from resources only on a full invalidation, not on an activity
            // change.
            androidStringRedemptionCodeTitle = getRoot().getResources().getString(R.string.redemption_code_title);
            this.toolbar.setTitle(androidStringRedemptionCodeTitle);
        }
        // Example: after setActivity alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so only
        // the activity is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setActivity(activity);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag mapping end*/
}
