/*
 * Binds the web view screen's inflated layout to typed fields, with the shared toolbar layout
 * included as a nested binding. The first constructor calls mapBindings to fill a three-slot array
 * from the view tree, and the second constructor casts those slots into fields, links the toolbar
 * binding, then marks everything dirty. The dirtyFlags field is guarded by this object's lock and
 * is shared by executeBindings, hasPendingBindings and invalidateAll. Each call that touches the
 * flags is also passed on to the toolbar binding, so both layouts are invalidated and bound
 * together.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class ToolbarWebViewBinding extends BaseWebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final CommonToolbarBinding toolbarBinding;
    /**
     * Starts with every bit set so the binding counts as dirty even before the constructor runs;
     * invalidateAll then sets it to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // The 3 is the length of the array that mapBindings returns: slot 0 is the container, slot
        // 1 the toolbar include and slot 2 the web view.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includes;
        // The include sits inside the view in slot 0, and the binding inflated for common_toolbar
        // is stored in slot 1.
        includes.setIncludes(0, new java.lang.String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.alnora.mobile.mine.R.id.web_view, 2);
    }

    public ToolbarWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first; the included toolbar then runs its own pending work,
        // because this layout has no expressions of its own.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored, and true is returned whatever id is passed.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbarBinding = (CommonToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks both bindings dirty, which schedules the first bind.
        invalidateAll();
    }
}
