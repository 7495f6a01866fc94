/*
 * Binds the change-password screen: it maps a nine-slot view tree and wires three included layouts
 * (a toolbar and two edit items) into this binding. The two-argument constructor runs mapBindings
 * and hands the slots to the three-argument one. That constructor passes views to the base class,
 * claims the includes with setContainedBinding and ends by invalidating everything.
 * executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner each pass the call on
 * to toolbar, secondItem and firstItem in that order, so the includes refresh along with this
 * screen. No values of its own are bound; executeBindings only clears mDirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.common.databinding.CommonToolbarBinding;

public class ChangePasswordBinding2 extends SettingsItemBindingBase {

    /**
     * Describes the include tags: slot 0 contains the toolbar include stored in slot 3, and slots
     * 1 and 2 each contain an edit-item include, stored in slots 4 and 5. The size 9 must match
     * the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    /**
     * Views found by id rather than by binding tag, with the slot each one lands in: the two hint
     * images at 6 and 7 and the submit view at 8.
     */
    public static final SparseIntArray viewIdMap;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(9);
        includeBindings.setIncludes(0, new String[]{"common_toolbar"},
            new int[]{3}, new int[]{com.zalsaro.common.R.layout.common_toolbar});
        includeBindings.setIncludes(1, new String[]{"include_me_edit_item"},
            new int[]{4}, new int[]{com.alnora.mobile.mine.R.layout.include_me_edit_item});
        includeBindings.setIncludes(2, new String[]{"include_me_edit_item"},
            new int[]{5}, new int[]{com.alnora.mobile.mine.R.layout.include_me_edit_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.alnora.mobile.mine.R.id.password_hint, 6);
        viewIdMap.put(com.alnora.mobile.mine.R.id.confirm_password_hint, 7);
        viewIdMap.put(com.alnora.mobile.mine.R.id.submit, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4. Bit 0x1
     * marks a confirm-password change and 0x2 a new-password change.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final RelativeLayout passwordItem;

    @NonNull
    public final RelativeLayout confirmPasswordItem;

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns the 9-slot array of views and include bindings
        // described by includeBindings and viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includeBindings, viewIdMap));
    }
    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // The 2 is the count of observed local fields; the onFieldChange ids 0 and 1 must stay
        // within it.
        super(bindingComponent, root, 2
                , (LinearLayout) _bindings[0]
                , (BaseVerificationCodeBinding) _bindings[5]
                , (ImageView) _bindings[7]
                , (BaseVerificationCodeBinding) _bindings[4]
                , (ImageView) _bindings[6]
                , (TextView) _bindings[8]
                );
        // Clears the binding tag that mapBindings read, here on the container and below on the two
        // item layouts.
        this.container.setTag(null);
        // Makes this binding the container of each include, so their rebind requests go through
        // it.
        this.setContainedBinding(this.firstItem);
        this.toolbar = ((CommonToolbarBinding) _bindings[3]);
        this.setContainedBinding(this.toolbar);
        this.passwordItem = ((RelativeLayout) _bindings[1]);
        this.passwordItem.setTag(null);
        this.confirmPasswordItem = ((RelativeLayout) _bindings[2]);
        this.confirmPasswordItem.setTag(null);
        this.setContainedBinding(this.secondItem);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so it runs even if nothing else
        // changes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock the change handlers use; a change reported after this
            // point sets its bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which no change handler uses, then invalidates each include before
            // scheduling one rebind.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each include in turn; the first one with
            // pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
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
        // Passing the owner to each include ties their observers to the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the confirm-password item and 1 the new-password item; any other id is
        // ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPassword((BaseVerificationCodeBinding) object, fieldId);
            case 1 :
                return onChangeNewPassword((BaseVerificationCodeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConfirmPassword(BaseVerificationCodeBinding ConfirmPassword, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPassword(BaseVerificationCodeBinding NewPassword, int fieldId) {
        // Same rule with bit 0x2: for example, BR._all turns flags 0x1 into 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
