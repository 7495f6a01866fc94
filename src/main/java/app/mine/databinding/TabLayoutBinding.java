/*
 * Binds a screen made of an included toolbar, a SuperTabLayoutView and a ViewPager inside a root
 * LinearLayout, with no bound values. Each pass only clears bit 0x1 and runs the toolbar's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar.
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
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public class TabLayoutBinding extends TabLayoutBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        // Four slots: root layout 0 contains the toolbar include at 1, and the tab layout and view
        // pager are found by id at 2 and 3.
        includeBindings = new ViewDataBinding.IncludedLayouts(4);
        includeBindings.setIncludes(0, new String[]{"common_toolbar"},
            new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.alnora.mobile.mine.R.id.tab_layout, 2);
        viewIdMap.put(com.alnora.mobile.mine.R.id.view_pager, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final LinearLayout rootLayout;

    public TabLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
    }
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // There are 0 observed fields. Slots 2 and 3 are cast to the view types the base class
        // expects, so the layout must use those widgets there.
        super(bindingComponent, root, 0
                , (SuperTabLayoutView) _bindings[2]
                , (ViewPager) _bindings[3]
                );
        this.toolbar = ((CommonToolbarBinding) _bindings[1]);
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((LinearLayout) _bindings[0]);
        // Clears the binding tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll takes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id and value.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
