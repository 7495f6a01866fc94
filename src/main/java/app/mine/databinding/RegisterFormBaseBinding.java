/*
 * Abstract base for a register form binding that keeps six views: the phone row, the phone and
 * code labels, the password input, and the confirm-password label and input. A subclass passes the
 * views through the constructor together with its observed-field count.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout phoneItem;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView codeLabel;

  /**
   * EditText fields exposed so callers can read or change the typed passwords.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final EditText confirmPasswordInput;

  public RegisterFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout phoneItem, TextView phoneLabel, TextView codeLabel,
      LinearLayout codeLabelLayout, EditText passwordInput, TextView confirmPasswordLabel,
      TextView passwordLabel, TextView passwordHintLabel, EditText confirmPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneItem = phoneItem;
    this.phoneLabel = phoneLabel;
    this.codeLabel = codeLabel;
    this.passwordInput = passwordInput;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.confirmPasswordInput = confirmPasswordInput;
  }
}
