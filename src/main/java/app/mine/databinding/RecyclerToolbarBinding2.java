/*
 * Binds a layout made of a root LinearLayout, an included common toolbar and a RecyclerView.
 * mapBindings fills a three-slot array, and the array constructor passes the RecyclerView in slot
 * 2 to RecyclerBindingBase while keeping the root (slot 0) and the toolbar binding (slot 1) here.
 * The class takes no variables and observes no fields, so its work is keeping dirtyFlags and the
 * toolbar binding in step. invalidateAll marks both, executeBindings clears its own flags and then
 * runs the toolbar's, and hasPendingBindings checks both.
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

public class RecyclerToolbarBinding2 extends RecyclerBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final CommonToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public RecyclerToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.toolbarBinding = (CommonToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Passes the same owner to the toolbar, so LiveData in both bindings follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new IncludedLayouts(3);
        // The view in slot 0 holds the common_toolbar include, and its binding goes to slot 1,
        // which is why the constructor casts bindings[1] to CommonToolbarBinding.
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        viewIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slot 2 is the last of the three.
        viewIds.put(R.id.recycler_view, 2);
    }
}
