/*
 * Binds a layout whose root LinearLayout holds an included common toolbar, a swipe-refresh layout
 * and a recycler view, handing the last two to RecyclerSwipeBindingBase. The static tables tell
 * mapBindings which slot of a four-slot array each view lands in, and the constructors read the
 * views back from those slots. It binds no variables or expressions, so dirtyFlags only records
 * that a pass is due, and each pass, invalidation and lifecycle owner is passed on to the toolbar
 * binding.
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

public class SwipeRecyclerToolbarBinding2 extends RecyclerSwipeBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final CommonToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public SwipeRecyclerToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 toolbar include, 2 swipe refresh, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public SwipeRecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; onFieldChange accordingly answers
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.toolbarBinding = (CommonToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The -1 set above is replaced by 1 here, so the first pass is pending and the toolbar is
        // invalidated as well.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is this binding's whole pass; the toolbar then runs its own
            // pending bindings.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here, since executeBindings is what runs it.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new IncludedLayouts(4);
        // Slot 0, the root, includes common_toolbar, whose binding goes to slot 1.
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_refresh, 2);
        viewIds.put(R.id.recycler_view, 3);
    }
}
