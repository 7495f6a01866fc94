/*
 * Abstract data-binding base that keeps final references to a form's root layout, three text
 * inputs, three check boxes and a text view; a subclass constructor supplies each view once, while
 * the ViewDataBinding parent receives the binding component, root view and local field count.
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
 * Base binding of the change password form: three password fields, the three show/hide
 * toggles and the submit text. The constructor takes the views in id order.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

  // views

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final EditText confirmPassword;
  @NonNull
  public final EditText currentPassword;
  @NonNull
  public final CheckBox checkFirst;
  @NonNull
  public final CheckBox checkSecond;
  @NonNull
  public final CheckBox checkThird;
  @NonNull
  public final EditText newPassword;
  @NonNull
  public final TextView hint;

  /**
   * Arguments are positional and three share the EditText type, so swapping confirmPassword,
   * currentPassword or newPassword still compiles but binds the wrong field.
   */
  public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull LinearLayout rootLayout
      , @NonNull EditText confirmPassword
      , @NonNull EditText currentPassword
      , @NonNull CheckBox checkFirst
      , @NonNull CheckBox checkSecond
      , @NonNull CheckBox checkThird
      , @NonNull EditText newPassword
      , @NonNull TextView hint
      ) {
    // Java requires the superclass call first; only afterwards can the final view fields be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.newPassword = newPassword;
    this.hint = hint;
  }
}
