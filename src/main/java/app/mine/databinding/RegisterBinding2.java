/*
 * Binds the registration form: a 19-slot view tree with four included input rows, the phone, code
 * and password views, and an agreement checkbox. The constructor passes the views and includes to
 * the base class, claims the four includes and clears the binding tags on five container layouts.
 * Change callbacks from the includes each set one dirty bit (0x1 to 0x8), and a full invalidate
 * sets 0x10. executeBindings clears all of them and then runs each include's pending bindings.
 * Methods that pass calls on to the includes visit topRow, bottomRow, firstItem and secondItem in
 * that order.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class RegisterBinding2 extends AccountFormBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    static {
        // Slots 1 and 2 each contain a register edit-item include (in slots 6 and 5); slots 3 and
        // 4 each contain a next-edit-item include (in slots 7 and 8).
        includeBindings = new ViewDataBinding.IncludedLayouts(19);
        includeBindings.setIncludes(1, new String[]{"include_me_register_edit_item"},
            new int[]{6}, new int[]{com.alnora.mobile.mine.R.layout.include_me_register_edit_item});
        includeBindings.setIncludes(2, new String[]{"include_me_register_edit_item"},
            new int[]{5}, new int[]{com.alnora.mobile.mine.R.layout.include_me_register_edit_item});
        includeBindings.setIncludes(3, new String[]{"include_me_register_next_edit_item"},
            new int[]{7}, new int[]{com.alnora.mobile.mine.R.layout.include_me_register_next_edit_item});
        includeBindings.setIncludes(4, new String[]{"include_me_register_next_edit_item"},
            new int[]{8}, new int[]{com.alnora.mobile.mine.R.layout.include_me_register_next_edit_item});
        // Id-only views fill slots 9 to 18, for example area_code at 11 and register_submit at 16.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.alnora.mobile.mine.R.id.phone_item, 9);
        viewIdMap.put(com.alnora.mobile.mine.R.id.tv_phone, 10);
        viewIdMap.put(com.alnora.mobile.mine.R.id.area_code, 11);
        viewIdMap.put(com.alnora.mobile.mine.R.id.phone_number, 12);
        viewIdMap.put(com.alnora.mobile.mine.R.id.get_verification, 13);
        viewIdMap.put(com.alnora.mobile.mine.R.id.hide_password, 14);
        viewIdMap.put(com.alnora.mobile.mine.R.id.hide_confirm_password, 15);
        viewIdMap.put(com.alnora.mobile.mine.R.id.register_submit, 16);
        viewIdMap.put(com.alnora.mobile.mine.R.id.cb_agree, 17);
        viewIdMap.put(com.alnora.mobile.mine.R.id.privacy_agreement, 18);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout phoneParent;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final RelativeLayout confirmPasswordLayout;

    @NonNull
    public final RelativeLayout agreeLayout;

    public RegisterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 19 slots: 0 to 4 are the tagged layouts, 5 to 8 the include bindings and 9 to 18
        // the views from viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, includeBindings, viewIdMap));
    }
    public RegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // 4 is the number of observed local fields, matching onFieldChange cases 0 to 3. Slots 5
        // and 6 are cast to BaseVerificationInputBinding and 7 and 8 to VerificationBindingBase,
        // so the include layouts must produce those types.
        super(bindingComponent, root, 4
                , (TextView) _bindings[11]
                , (CheckBox) _bindings[17]
                , (BaseVerificationInputBinding) _bindings[5]
                , (TextView) _bindings[13]
                , (CheckBox) _bindings[15]
                , (CheckBox) _bindings[14]
                , (VerificationBindingBase) _bindings[7]
                , (VerificationBindingBase) _bindings[8]
                , (LinearLayout) _bindings[9]
                , (EditText) _bindings[12]
                , (TextView) _bindings[18]
                , (TextView) _bindings[16]
                , (TextView) _bindings[10]
                , (BaseVerificationInputBinding) _bindings[6]
                );
        // Makes this binding the container of each of the four include bindings, so their rebind
        // requests go through it.
        this.setContainedBinding(this.topRow);
        this.phoneParent = ((RelativeLayout) _bindings[0]);
        // Clears the tag that mapBindings used; the same is done for the other four layouts.
        this.phoneParent.setTag(null);
        this.codeLayout = ((LinearLayout) _bindings[1]);
        this.codeLayout.setTag(null);
        this.passwordLayout = ((RelativeLayout) _bindings[2]);
        this.passwordLayout.setTag(null);
        this.confirmPasswordLayout = ((RelativeLayout) _bindings[3]);
        this.confirmPasswordLayout.setTag(null);
        this.agreeLayout = ((RelativeLayout) _bindings[4]);
        this.agreeLayout.setTag(null);
        this.setContainedBinding(this.firstItem);
        this.setContainedBinding(this.secondItem);
        this.setContainedBinding(this.bottomRow);
        // Stores this binding on the root view's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expression reads any flag here, so the whole word is reset; the include rows bind
        // themselves in the calls that follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topRow);
        executeBindingsOn(bottomRow);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies outside the four field bits, so a full invalidate can be told apart from
            // an include change.
            mDirtyFlags = 0x10L;
        }
        topRow.invalidateAll();
        bottomRow.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include; the first one with pending
        // work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topRow.hasPendingBindings()) {
            return true;
        }
        if (bottomRow.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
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
        // Each include gets the same owner, so its observers follow this form's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topRow.setLifecycleOwner(lifecycleOwner);
        bottomRow.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its include: 0 confirm-password, 1 password, 2 phone, 3
        // area; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPasswordItem((BaseVerificationInputBinding) object, fieldId);
            case 1 :
                return onChangePasswordItem((BaseVerificationInputBinding) object, fieldId);
            case 2 :
                return onChangePhoneItem((VerificationBindingBase) object, fieldId);
            case 3 :
                return onChangeAreaItem((VerificationBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConfirmPasswordItem(BaseVerificationInputBinding confirmPasswordItem, int fieldId) {
        // Only BR._all sets 0x1. Other property ids return false, so no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the password row.
     */
    public final boolean onChangePasswordItem(BaseVerificationInputBinding PasswordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneItem(VerificationBindingBase PhoneItem, int fieldId) {
        // BR._all sets 0x4. The area row uses 0x8 in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: flags of 0x4 after a phone change become 0xC when the area row also reports
     * BR._all.
     */
    public final boolean onChangeAreaItem(VerificationBindingBase AreaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
