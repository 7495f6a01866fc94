/*
 * Concrete binding for a layout whose root LinearLayout includes a shared toolbar layout alongside
 * a tab layout and a pager. Construction maps 4 slots, links the included CommonToolbarBinding as
 * a contained binding, and marks everything dirty. No variables exist here, so each pass only
 * clears this binding's flag and then runs the toolbar binding's pending pass.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.tablet_mine.R;

public class TabPagerBindingImpl extends TabPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the toolbar include at 1, the tab layout at 2 and the pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared on slot 0, so the toolbar layout sits directly in the root and
        // its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    public final CommonToolbarBinding toolbarBinding;
    public final LinearLayout mboundView0;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The toolbar binding lives only in this class, not in TabPagerBinding, so callers must
        // hold a TabPagerBindingImpl to reach it.
        this.toolbarBinding = (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this binding's pass.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag of this binding.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar binding too, so its next pass refreshes all of its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, because this binding's pass
        // runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // Although this binding binds nothing itself, the toolbar's pass still has to be driven
        // from here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
