/*
 * Binds a refreshable list layout with a bottom menu of select-all and delete actions. mapBindings
 * fills a six-slot array by view id, the constructor hands the entries to the base class in its
 * parameter order and keeps the root, and invalidateAll schedules the first pass. The layout has
 * no variables, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class SwipeListBottomMenuBinding extends SwipeListBottomBarBinding  {
    
    
    /**
     * Null because no other layouts are included.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Ids map to slots 1 through 5. Slot 0 is the root, so the array size must be 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.bottom_menu, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    public SwipeListBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 to 5. Adding a view with an id means raising both this count
        // and the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public SwipeListBottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor: slot 3, the menu, comes first and
        // slot 1, the refresh layout, comes third.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, so this write cannot interleave with the read-and-clear in
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings next runs and zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are taken and cleared atomically. There are no expressions to apply
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
