/*
 * Abstract binding for the edit-info dialog: it holds a title-bar binding and five field-row
 * bindings for date of birth, email, gender, nickname and phone, plus bindable view-model and
 * dialog properties whose setters the concrete class supplies. The parameters arrive in
 * alphabetical order and are stored by name, so callers must match the positions exactly; a swap
 * would still compile, because all five rows share one type.
 */
package app.mine.databinding2;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.ui.tordaria.model.UserInfoViewModel;

/**
 * 编辑信息
 */
public abstract class EditInfoDialogBaseBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public UserInfoViewModel mViewModel;
    @Bindable
    public Dialog mDialog;

    public EditInfoDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditFieldBaseBinding dateOfBirth
        , android.widget.TextView editInfoSubmit
        , EditFieldBaseBinding email
        , EditFieldBaseBinding gender
        , EditFieldBaseBinding nickName
        , EditFieldBaseBinding phoneNumber
        , AbstractPopupBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.gender = gender;
        this.nickName = nickName;
        this.phoneNumber = phoneNumber;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    public abstract void setDialog(@Nullable Dialog dialog);

    @NonNull
    public final EditFieldBaseBinding dateOfBirth;
    @NonNull
    public final EditFieldBaseBinding email;
    @NonNull
    public final EditFieldBaseBinding gender;
    @NonNull
    public final EditFieldBaseBinding nickName;
    @NonNull
    public final EditFieldBaseBinding phoneNumber;
    @NonNull
    public final AbstractPopupBinding titleBar;
}
