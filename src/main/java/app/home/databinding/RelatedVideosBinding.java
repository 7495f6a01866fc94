/*
 * Gives typed access to a related-videos list: a swipe-refresh layout that is itself the root
 * view, holding a recycler view found by id. No variables are bound, so a rebind only clears the
 * single dirty bit that invalidateAll sets.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class RelatedVideosBinding extends RecyclerRefreshBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id in slot 1. Slot 0 is the root, which is the refresh
        // layout and is therefore passed as swipeRefresh.
        sViewsWithIds.put(R.id.rv_related, 1);
    }
    public long mDirtyFlags = -1L;

    public RelatedVideosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RelatedVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[0]
            );
        // The root refresh layout is a tagged view, so its tag is cleared before setRootTag
        // attaches this binding to the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
