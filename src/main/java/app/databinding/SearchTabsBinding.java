/*
 * Maps the tabbed-search layout into a five-slot view array and passes the typed views to its base
 * class. It binds no data: every variable id is accepted without effect. A binding pass only
 * resets the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.alnora.mobile.graphics.R;

public class SearchTabsBinding extends SearchTabsBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot 3 is keyed by R.id.search and becomes the base class's searchIcon field. With the root
     * at slot 0, the array needs 5 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used; it just marks that a pass is owed.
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

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: container 1, icon 3, tab layout 2, view pager 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
