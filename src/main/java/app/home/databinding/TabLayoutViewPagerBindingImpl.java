/*
 * Concrete binding for a tab bar and ViewPager under a shared toolbar. The toolbar layout is
 * included and bound as a contained CommonToolbarBinding. With no variables, this binding's own
 * dirty flag only marks a pending pass. Each lifecycle step is forwarded to the toolbar:
 * invalidation, pending checks, the lifecycle owner and executeBindings.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.R;

public class TabLayoutViewPagerBindingImpl extends TabLayoutViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final com.zalsaro.common.databinding.CommonToolbarBinding toolbar;
    public final LinearLayout container;
    public long dirtyFlags = -1;

    static {
        // Four slots: the root LinearLayout at slot 0 includes the common toolbar, which fills
        // slot 1. Slots 2 and 3 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.home.R.id.tab_layout, 2);
        sViewsWithIds.put(com.zalsaro.home.R.id.view_pager, 3);
    }

    public TabLayoutViewPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TabLayoutViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0: the toolbar is not observed as a field, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, view, 0
                , (com.zalsaro.common.views.SuperTabLayoutView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.toolbar = (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[1];
        // toolbar must be assigned before invalidateAll below, which calls toolbar.invalidateAll.
        setContainedBinding(this.toolbar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidates the toolbar too, so both get a full pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending here, even when this flag is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so the pass consists of running the
        // toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
