/*
 * Binds the search screen layout, which has no data variables. The constructor maps the inflated
 * tree into nine slots and passes eight of them to AbstractSearchBinding in that class's parameter
 * order. It keeps slot 0 as the LinearLayout root and tags the root with this binding.
 * invalidateAll and executeBindings then only set and clear one dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.mobile.R;

public class SearchBinding2 extends AbstractSearchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 8 follow this order, and mapBindings gets size 9 to leave slot 0 for the
     * root. Adding a view means a new entry and a larger size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.search_content, 4);
        sViewsWithIds.put(R.id.search_close, 5);
        sViewsWithIds.put(R.id.search_cancel, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The initial -1 never survives construction, because invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SearchBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in parameter order, so the slots appear out of order: search_cancel (6)
        // comes first and view_pager (8) last. The two ImageView slots, 5 and 3, must not be
        // swapped, since that would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before the binding is stored on it with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bit under the lock, and requestRebind then schedules a pass.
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
            // No expressions exist, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
