/*
 * Binds a screen made of an included toolbar, a swipe-refresh layout and a recycler view, with no
 * data variables of its own. The toolbar is a nested binding: the constructor registers it, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
 * Changes reported by the toolbar set dirty bit 0x1 here. executeBindings clears the bits and then
 * runs the toolbar's own pending bindings.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class RecyclerToolbarBinding extends RefreshListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes the common toolbar layout, whose binding lands in slot 1.
        // The refresh layout and recycler view are found by id in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.home.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.zalsaro.home.R.id.recycler_view, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar binding, and it is numbered 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[2]
            , (CommonToolbarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding makes its rebind requests go through this binding.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so one full refresh redraws both.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here, because this binding's
        // executeBindings is what runs it.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own observations follow the same lifecycle.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar is handled; other field ids return false and
        // set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(commonToolbar);
    }
}
