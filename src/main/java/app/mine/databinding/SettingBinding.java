/*
 * Binds the settings screen, which has no bound values: it maps 14 slots, passes twelve id-only
 * views to the base class and wires in the included toolbar. Each pass only clears bit 0x1 and
 * runs the toolbar's pending bindings, so the class mainly gives typed access to the views and
 * keeps the toolbar in step.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarBinding;

public class SettingBinding extends SettingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0, the root layout, contains the toolbar include in slot 1; slots 2 to 13 come from
        // viewIdMap.
        includeBindings = new ViewDataBinding.IncludedLayouts(14);
        includeBindings.setIncludes(0, new String[]{"common_toolbar"},
            new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.alnora.mobile.mine.R.id.about, 2);
        viewIdMap.put(com.alnora.mobile.mine.R.id.language, 3);
        viewIdMap.put(com.alnora.mobile.mine.R.id.background_color, 4);
        viewIdMap.put(com.alnora.mobile.mine.R.id.server_setting, 5);
        viewIdMap.put(com.alnora.mobile.mine.R.id.allow_notice_parent, 6);
        viewIdMap.put(com.alnora.mobile.mine.R.id.allow_notice, 7);
        viewIdMap.put(com.alnora.mobile.mine.R.id.allow_notice_hints, 8);
        viewIdMap.put(com.alnora.mobile.mine.R.id.switch_allow_notice, 9);
        viewIdMap.put(com.alnora.mobile.mine.R.id.allow_traffic_parent, 10);
        viewIdMap.put(com.alnora.mobile.mine.R.id.allow_traffic, 11);
        viewIdMap.put(com.alnora.mobile.mine.R.id.switch_allow_traffic, 12);
        viewIdMap.put(com.alnora.mobile.mine.R.id.me_main_setting_allow_traffic, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final LinearLayout rootLayout;

    public SettingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includeBindings, viewIdMap));
    }
    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // Arguments follow the base constructor's order, not slot order: aboutItem is slot 2,
        // backgroundColorItem 4, languageItem 3 and the two switches 9 and 12.
        super(bindingComponent, root, 0
                , (TextView) _bindings[2]
                , (TextView) _bindings[7]
                , (TextView) _bindings[8]
                , (RelativeLayout) _bindings[6]
                , (TextView) _bindings[11]
                , (RelativeLayout) _bindings[10]
                , (TextView) _bindings[4]
                , (TextView) _bindings[3]
                , (TextView) _bindings[13]
                , (TextView) _bindings[5]
                , (Switch) _bindings[9]
                , (Switch) _bindings[12]
                );
        this.toolbar = ((CommonToolbarBinding) _bindings[1]);
        // Claims the toolbar include; executeBindings then refreshes it in each pass.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = ((LinearLayout) _bindings[0]);
        // Clears the binding tag that mapBindings read on the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag and also resets the toolbar, so both refresh on the next pass.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while bit 0x1 is set or while the toolbar has pending work.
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
        // Forwards the owner to the toolbar, so its observers share this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
