/*
 * Binds a layout that holds a back image and an area list. The short constructor asks mapBindings
 * to collect three views into an array, and the long constructor casts those entries into the
 * base-class fields and keeps the root. invalidateAll then schedules the first pass. The layout
 * declares no variables, so the dirty-flag cycle only records a pending rebind and clears it
 * again.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;

public class AreaListBinding extends ImageListBinding  {
    
    
    /**
     * Null tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the back image lands in slot 1 and the list in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rv_area, 2);
    }
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    /**
     * The count 3 must be one more than the highest slot used in sViewsWithIds, which is 2, or the
     * array would be too short.
     */
    public AreaListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    public AreaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Slot 0 holds the root view that was passed to mapBindings. Its tag is cleared before
        // setRootTag stores this binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every final field is assigned before the first rebind is requested.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against executeBindings, which reads and resets the field
        // under the same monitor.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings next clears the flags.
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
        // Copies the flags and zeroes them inside one lock, so a mark made during the pass
        // survives for the next pass. No views are written, because the layout has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
