/*
 * Binds a layout with an EditText, an ImageView, a RecyclerView, a FrameLayout, a tab layout, a
 * TextView and a ViewPager, all handed to TabPagerBinding, while the root ConstraintLayout is kept
 * here. No variables are declared, so the cycle of invalidateAll, requestRebind and
 * executeBindings only marks and clears pending state.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class PopularSearchBindingImpl extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the ids take slots 1 to 7 and the array needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.search_item, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_popular, 4);
        sViewsWithIds.put(R.id.rv_popular, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopularSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 8 passed here is the array length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public PopularSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are cast in the order the superclass constructor takes them, not in slot order:
        // slots 3, 1, 5, 2, 6, 4 and 7. A layout change that puts a different view type in any
        // slot fails here with ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (com.zalsaro.common.views.SuperTabLayoutView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the all-ones start value with 0x1 and schedules the first pass, so
        // hasPendingBindings returns true until executeBindings runs.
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
        // No view depends on data, so the pass only resets the flags that make hasPendingBindings
        // return true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
