/*
 * Binds a list screen whose root LinearLayout includes a shared toolbar layout, followed by a
 * swipe-refresh container and a RecyclerView. The toolbar's binding is registered as observed
 * local field 0, and invalidation, pending checks and the lifecycle owner are all passed through
 * to it. The screen has no variables of its own, so executeBindings only clears its flags and runs
 * the toolbar's pending bindings.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;
import com.zalsaro.common.BR;

public class SwipeToolbarListBinding extends AbstractSwipeListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 0, the root itself, and its binding takes slot 1. Its layout
        // resource comes from the common package's R class rather than this package's R.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.zalsaro.common.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout0;

    public SwipeToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the toolbar binding, the swipe layout (found by id as slot 2) and
        // the RecyclerView (slot 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SwipeToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[2]
            , (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[1]
            );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Registering the toolbar lets its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's flags are its own, so it needs its own invalidation.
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
        // Pending work in the toolbar counts, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar observes on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onToolbarChanged(com.zalsaro.common.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // Only whole-object changes count. Returning true makes the library schedule a rebind, and
        // that rebind runs the toolbar's bindings.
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
                return onToolbarChanged((com.zalsaro.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding computes no values, so clearing the bits first and then delegating leaves
        // the toolbar as the only part that does work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
