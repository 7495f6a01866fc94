/*
 * Binds a screen whose root frame holds a constraint layout with an included top bar and a list,
 * and feeds that top bar a fixed back button, a fixed title and the current activity. mapBindings
 * locates the views once in the inflated tree and hands them to the base class. After that,
 * setters and the include only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots those bits, pushes into the include only the values whose bits are set, and then
 * flushes the include in the same pass.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class AreaBindingImpl extends BaseRecyclerBinding {

    /**
     * The include sits inside slot 1, the constraint layout, and its binding goes into slot 2 of
     * the 4-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // The list carries no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.rv_area, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public AreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TopContainerBinding) bindings[2]
            );
        // Clears the marker tag the layout put on the root frame so that mapBindings could place
        // it in slot 0.
        this.container.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Links the include to this binding so that rebinds it requests are forwarded here.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Seeds the first-pass bit so the first executeBindings sets the fixed title and back
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone stands for a full pass, and it also satisfies
                // the 0x6 mask, so the activity is pushed again too.
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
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
            // False tells the caller this layout declares no variable with that id.
            return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity Activity) {
        // Stored before the bit is set so the rebind that follows reads the new activity.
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
        // Passes the owner on so the include observes with the same lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change of the include is recorded; any other field id returns false
        // and sets nothing.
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
        // Snapshot and clear under the lock, so a setter racing with this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {
            this.includedBinding.setShowBack(Boolean.TRUE);
            this.includedBinding.setTitle(getRoot().getResources().getString(R.string.area_title));
        }
        // Example: after setActivity alone dirtyFlags is 0x2, so the 0x4 block is skipped and only
        // the activity is pushed; after invalidateAll it is 0x4 and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setActivity(activity);
        }
        // Runs the include's pending bindings now, whether or not this pass changed anything in
        // it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
