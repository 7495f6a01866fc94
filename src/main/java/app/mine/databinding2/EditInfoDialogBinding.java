/*
 * Binds the edit-info dialog: a CardView root holds a LinearLayout into which a title bar and five
 * field rows are included, each row a child binding. setViewModel and setDialog store their values
 * and set dirty bits; executeBindings then reads the view model's five ObservableFields, registers
 * for their changes, writes each value as a row hint, sets the fixed labels and title, and finally
 * runs each child's own bindings. The dirty mask, guarded by synchronized(this), is the state
 * shared by setters, change callbacks and the pass; invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to all six children.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.tordaria.model.UserInfoViewModel;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditInfoDialogBinding extends EditInfoDialogBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the CardView root, 1 the LinearLayout, 2 to 7 the included layouts and
        // 8 the submit view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside slot 1: the title-bar layout goes to slot 2, and the single
        // field-row layout is reused for slots 3 to 7, so each row gets its own binding instance
        // of the same type.
        sIncludes.setIncludes(1,
                        new String[] {"tablet_mine_dialog_top_container", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info"},
                        new int[] {2, 3, 4, 5, 6, 7},
                        new int[] {R.layout.tablet_mine_dialog_top_container,
                                R.layout.tablet_mine_view_edit_info,
                                R.layout.tablet_mine_view_edit_info,
                                R.layout.tablet_mine_view_edit_info,
                                R.layout.tablet_mine_view_edit_info,
                                R.layout.tablet_mine_view_edit_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_info_submit, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Bits 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange: children at 0x1, 0x2, 0x4,
     * 0x8, 0x40 and 0x80, and view-model fields phone 0x10, male 0x20, nickname 0x100, email 0x200
     * and birthday 0x400. 0x800 is the view model, 0x1000 the dialog and 0x2000 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public EditInfoDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EditInfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are ids 0 to 10. The slots map the rows as 3 nickname, 4 email, 5
        // phone, 6 date of birth and 7 gender.
        super(bindingComponent, root, 11
            , (EditFieldBaseBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (EditFieldBaseBinding) bindings[4]
            , (EditFieldBaseBinding) bindings[7]
            , (EditFieldBaseBinding) bindings[3]
            , (EditFieldBaseBinding) bindings[5]
            , (AbstractPopupBinding) bindings[2]
            );
        // Marking each row and the title bar as contained routes a rebind requested by a child
        // through this binding instead of scheduling it separately.
        this.setContainedBinding(this.dateOfBirth);
        this.setContainedBinding(this.email);
        this.setContainedBinding(this.gender);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.nickName);
        this.setContainedBinding(this.phoneNumber);
        this.setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set; because 0x2000 is in every mask tested in
                // executeBindings, the next pass rereads every view-model field, resets the labels
                // and title, and pushes the dialog again.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated too, so their own passes, run from executeBindingsOn, redraw
        // everything.
        this.titleBar.invalidateAll();
        this.nickName.invalidateAll();
        this.email.invalidateAll();
        this.phoneNumber.invalidateAll();
        this.dateOfBirth.invalidateAll();
        this.gender.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes the whole dialog pending; the children are checked in the same
        // order they are rebound.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.nickName.hasPendingBindings()) {
            return true;
        }
        if (this.email.hasPendingBindings()) {
            return true;
        }
        if (this.phoneNumber.hasPendingBindings()) {
            return true;
        }
        if (this.dateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (this.gender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids leave both properties untouched and return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x800 is in all five view-model masks, so swapping the model rereads every field and
            // moves each registration to the new ObservableField; the labels and the dialog are
            // not redone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1000 matches only the 0x3000 test, so a new dialog reaches just the title bar.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware data in the rows follows this
        // dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.nickName.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
        this.phoneNumber.setLifecycleOwner(lifecycleOwner);
        this.dateOfBirth.setLifecycleOwner(lifecycleOwner);
        this.gender.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 4, 5, 8, 9 and 10 are the numbers passed to updateRegistration in executeBindings; 0
        // to 3, 6 and 7 are the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneNumber((EditFieldBaseBinding) object, fieldId);
            case 1 :
                return onChangeNickName((EditFieldBaseBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((AbstractPopupBinding) object, fieldId);
            case 3 :
                return onChangeEmail((EditFieldBaseBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDateOfBirth((EditFieldBaseBinding) object, fieldId);
            case 7 :
                return onChangeGender((EditFieldBaseBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoneNumber(EditFieldBaseBinding PhoneNumber, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true makes the base class
        // request a rebind. The child bits keep the binding pending; the rows themselves are
        // refreshed by the executeBindingsOn calls at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNickName(EditFieldBaseBinding NickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(AbstractPopupBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmail(EditFieldBaseBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new phone value sets 0x10, which
        // passes the 0x2810 test and becomes the phone row's hint in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMale(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateOfBirth(EditFieldBaseBinding DateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGender(EditFieldBaseBinding Gender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a callback firing mid-pass sets bits for a
            // later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String stringEditInfoGender = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.Boolean viewModelMaleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMale = null;

        // 0x2f30 combines every view-model field bit with the model and full-invalidate bits; if
        // none is set, no field is read and no registration changes.
        if ((dirtyFlags & 0x2f30L) != 0) {


            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // With a null model this passes null, which drops any listener on the previous
                    // phone field; the hint then becomes null.
                    updateRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.male
                        viewModelMale = viewModel.getMale();
                    }
                    updateRegistration(5, viewModelMale);


                    if (viewModelMale != null) {
                        // read viewModel.male.get()
                        viewModelMaleGet = viewModelMale.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // male field shows the female string. For example, male.get() == true sets
                    // local bit 0x8000 and picks edit_info_male, while null or false sets 0x4000
                    // and picks edit_info_female.
                    boolean viewModelMaleBoolean = ViewDataBinding.safeUnbox(viewModelMaleGet);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(viewModelMaleBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModelMale?(R.string.edit_info_male):(R.string.edit_info_female)
                    stringEditInfoGender = ((viewModelMaleBoolean) ? (getRoot().getResources().getString(R.string.edit_info_male)) : (getRoot().getResources().getString(R.string.edit_info_female)));
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(8, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateRegistration(10, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
        }
        // The labels and the title-bar text come from resources and change only on a full
        // invalidate, so they are written once after construction unless invalidateAll is called
        // again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.dateOfBirth.setLabel(getRoot().getResources().getString(R.string.edit_info_date_of_birth));
            this.email.setLabel(getRoot().getResources().getString(R.string.edit_info_email_address));
            this.gender.setLabel(getRoot().getResources().getString(R.string.edit_info_gender));
            this.nickName.setLabel(getRoot().getResources().getString(R.string.edit_info_nick_name));
            this.phoneNumber.setLabel(getRoot().getResources().getString(R.string.edit_info_phone_number));
            this.titleBar.setFlag(true);
            this.titleBar.setText(getRoot().getResources().getString(R.string.edit_info_title));
        }
        // Each hint is written only when its own field, the model or a full invalidate is dirty.
        // For example, bit 0x100 alone passes 0x2900 but fails 0x2c00, 0x2a00, 0x2820 and 0x2810,
        // so a nickname change leaves the other rows untouched.
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.dateOfBirth.setHint(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.email.setHint(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.gender.setHint(stringEditInfoGender);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.nickName.setHint(viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            this.phoneNumber.setHint(viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.titleBar.setDialog(dialog);
        }
        // Children are rebound last, after their labels and hints are set above, so each row
        // applies the new values in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(nickName);
        executeBindingsOn(email);
        executeBindingsOn(phoneNumber);
        executeBindingsOn(dateOfBirth);
        executeBindingsOn(gender);
    }

}
