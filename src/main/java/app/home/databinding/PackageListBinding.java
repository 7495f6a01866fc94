/*
 * Wires the package list layout, which has no bound variables, to an included common toolbar
 * binding. The constructor maps eight slots, with the toolbar at slot 1, and registers the toolbar
 * as a contained binding. Invalidation, pending-binding checks, the lifecycle owner and binding
 * passes are all forwarded to the toolbar. Changes reported by the toolbar arrive through
 * onFieldChange with local field id 0 and set bit 0x1.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class PackageListBinding extends PackageListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares that the layout at slot 0 includes common_toolbar, whose binding goes into slot
        // 1. The IncludedLayouts size of 8 matches the slot count given to mapBindings.
        sIncludes.setIncludes(
            0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar});
        // Slots 2 to 7 come from view IDs; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.basic_package_title, 2);
        sViewsWithIds.put(R.id.basic_recyclerview, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.additional_title, 5);
        sViewsWithIds.put(R.id.additional_recyclerview, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PackageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PackageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, which reserves local field id 0 for the toolbar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind of this screen also rebinds the
        // toolbar.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonToolbarChanged((com.zalsaro.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonToolbarChanged(com.zalsaro.common.databinding.CommonToolbarBinding CommonToolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true. A change to any single toolbar
        // field returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, because no expressions here depend on them.
        // The toolbar's own pending bindings are then executed.
        executeBindingsOn(commonToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
