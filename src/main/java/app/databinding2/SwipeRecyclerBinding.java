/*
 * Binds a pull-to-refresh list layout with no data variables. The tree is mapped into three slots,
 * and the list and refresh layout go to the parent. Slot 0 is kept as the LinearLayout root, and a
 * single dirty bit marks whether a binding pass is due.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.mobile.R;

public class SwipeRecyclerBinding extends AbstractSwipeRecyclerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh container is looked up by the id swipe_layout and ends up in the field
     * swipeRefresh. Slot 0 is the root, so the array size is 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The -1 start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SwipeRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) is passed before the refresh layout (slot 1) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding so it can be
        // recovered from the view.
        this.rootLayout.setTag(null);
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
        // Any non-zero flag means a pass is pending. Reading under the lock sees the latest write
        // from either side.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
