/*
 * Holds final, typed references to ten form views, passed in by a concrete binding and stored
 * after ViewDataBinding is set up; there is no binding logic here.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the register form row: phone, area code, verification, password toggles
 * and agreement.
 */
public abstract class VerificationBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final TextView areaCode;
  @NonNull
  public final CheckBox cbAgree;
  @NonNull
  public final TextView getVerification;
  /**
   * hideConfirmPassword and hidePassword are CheckBoxes, not TextViews, so a subclass must pass
   * views of that class.
   */
  @NonNull
  public final CheckBox hideConfirmPassword;
  @NonNull
  public final CheckBox hidePassword;
  @NonNull
  public final LinearLayout phoneItem;
  /**
   * phoneNumber is the only EditText; the other text fields are TextViews, so only it accepts
   * typed input by default.
   */
  @NonNull
  public final EditText phoneNumber;
  @NonNull
  public final TextView privacyAgreement;
  @NonNull
  public final TextView registerSubmit;
  @NonNull
  public final TextView tvPhone;

  /**
   * Three CheckBoxes and five TextViews appear among the parameters, so swapping two of one type
   * compiles but stores each view under the other's name.
   */
  public VerificationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView areaCode
      , @NonNull CheckBox cbAgree
      , @NonNull TextView getVerification
      , @NonNull CheckBox hideConfirmPassword
      , @NonNull CheckBox hidePassword
      , @NonNull LinearLayout phoneItem
      , @NonNull EditText phoneNumber
      , @NonNull TextView privacyAgreement
      , @NonNull TextView registerSubmit
      , @NonNull TextView tvPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.cbAgree = cbAgree;
    this.getVerification = getVerification;
    this.hideConfirmPassword = hideConfirmPassword;
    this.hidePassword = hidePassword;
    this.phoneItem = phoneItem;
    this.phoneNumber = phoneNumber;
    this.privacyAgreement = privacyAgreement;
    this.registerSubmit = registerSubmit;
    this.tvPhone = tvPhone;
  }
}
