/*
 * Binds a layout with an included common_toolbar and seven id-bearing views: three EditText
 * fields, three CheckBoxes and a TextView. mapBindings finds the views, and the constructor hands
 * them to EditProfileBinding and keeps the toolbar binding as a contained binding. The layout has
 * no variables or observable fields, so the only state is mDirtyFlags. Invalidation, pending
 * checks, binding passes and the lifecycle owner are each passed on to the toolbar binding.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class ChangePasswordBinding extends EditProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the included toolbar binding, and 2 to 8 are
        // the views listed in sViewsWithIds. The same count must be passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root view (slot 0), and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.zalsaro.common.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password, 2);
        sViewsWithIds.put(R.id.hide_current_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.hide_new_password, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
        sViewsWithIds.put(R.id.hide_confirm_password, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, the view arguments follow the alphabetical order of their ids, not slot
        // order. For example, hide_new_password maps to slot 5 and is passed as the sixth view,
        // cast to CheckBox.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout is inherited from EditProfileBinding. This clears the tag that mapBindings
        // used to locate the view.
        this.rootLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarBinding) bindings[1];
        // Makes the toolbar binding send its rebind requests through this binding, so both are
        // refreshed in one pass.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind schedules a pass, so that pass sees
        // the work as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // The toolbar is asked only after the lock on this binding is released. Work that is
        // pending in the child counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses. No expressions remain to
        // apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work as part of this binding's pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
