/*
 * Binds a refreshable list under an included toolbar layout. The static block tells mapBindings to
 * place the toolbar's own binding in slot 1 and to find the refresh layout and list by id. The
 * constructor registers the toolbar as a contained binding, and every lifecycle call then reaches
 * the child as well. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar, so the toolbar rebinds within this binding's pass.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class ToolbarSwipeListBinding extends SwipeRefreshListBinding  {
    
    
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // An IncludedLayouts sized 4 matches the four slots that mapBindings fills.
        sIncludes = new IncludedLayouts(4);
        // Inside the root, at index 0, the included layout named "common_toolbar" is bound into
        // slot 1 using the common_toolbar layout resource.
        sIncludes.setIncludes(0
                , new String[] {"common_toolbar"}
                , new int[] {1}
                , new int[] {com.zalsaro.common.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list take slots 2 and 3, after the included toolbar in slot
        // 1.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    
    // views
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final LinearLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    public ToolbarSwipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    public ToolbarSwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        // Slot 1 holds a binding, not a view, because mapBindings created it for the include.
        this.toolbar = (CommonToolbarBinding) bindings[1];
        // Registering the toolbar as a child lets its rebind requests go through this binding
        // rather than being scheduled separately.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated too. Without this, a full refresh of this binding would leave
        // the toolbar's bindings stale.
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here, so callers that wait on this binding
        // also wait for the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets observers inside the toolbar follow the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's bindings in this pass, after this binding's own flags are taken, so
        // both update together.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
