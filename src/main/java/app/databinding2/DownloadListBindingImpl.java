/*
 * Concrete binding for the download list layout. The two-argument constructor asks the
 * data-binding library to walk the root view and fill a 15-slot array, placing each view by the
 * static id table. The array constructor then casts the slots into the parent's parameters. With
 * no variables, the dirty-flag methods only track whether the initial rebind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.mobile.R;

public class DownloadListBindingImpl extends DownloadListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the table fills slots 1 to 14 and the array needs 15 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.operate, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.download_bottom_menu, 9);
        sViewsWithIds.put(R.id.download_tv_all, 10);
        sViewsWithIds.put(R.id.download_tv_delete, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.device_memory_parent, 13);
        sViewsWithIds.put(R.id.device_memory, 14);
    }

    public DownloadListBindingImpl(
        DataBindingComponent bindingComponent
        , View root
    ) {
        // The 15 passed here must be the highest slot in sViewsWithIds plus one. A smaller count
        // would make the casts in the other constructor index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Casts follow the id
        // table: R.id.cancel maps to 6, so bindings[6] is passed as cancel.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared, then the root is tagged with this binding so the
        // binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
        this.invalidateAll();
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
            return mDirtyFlags != 0L;
        }
    }


    /**
     * Nothing is bound to data, so a rebind only clears the pending flag, under the same lock that
     * invalidateAll takes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reports true for every id without storing anything; this binding holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
