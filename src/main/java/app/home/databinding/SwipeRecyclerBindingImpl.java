/*
 * Creates a binding for a list inside a swipe layout. mapBindings finds the root LinearLayout and
 * two child views, the constructor hands the RecyclerView and SwipeRefreshLayout to the
 * superclass, and a first pass is scheduled. With no variables, each pass only clears the dirty
 * flags.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the swipe layout and slot 2 the recycler view. With the root in slot 0, the
        // array has 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final LinearLayout rootLayout;

    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the recycler view first, so slot 2 is passed before slot 1.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x1 and schedules the pass that resets them to 0. Until then,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
