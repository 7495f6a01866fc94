/*
 * Declares the view fields shared by a form layout's binding: text labels, two EditText inputs,
 * two LinearLayouts, a CheckBox, a FrameLayout and the binding of an included CommonToolbarBinding
 * layout. Each field is final and is set once, from the views a concrete subclass finds and passes
 * to the constructor. Subclasses also supply bindToActivity.
 */
package app.mine.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarBinding;

public abstract class AccountFormBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional, and many share the type TextView or LinearLayout, so a subclass that
   * swaps two of them still compiles. Only eleven of the views received are stored as fields, each
   * from the parameter of the same name.
   */
  public AccountFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CommonToolbarBinding toolbarBinding, EditText firstInput,
      ConstraintLayout fragmentLayout, EditText secondInput, LinearLayout formLayout,
      TextView subtitle, LinearLayout passwordLayout, CheckBox checkBox, LinearLayout agreement,
      LinearLayout bottomLayout, TextView findAccount2, TextView findPassword, FrameLayout frame2,
      TextView hintText, TextView policy, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbarBinding = toolbarBinding;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.formLayout = formLayout;
    this.subtitle = subtitle;
    this.passwordLayout = passwordLayout;
    this.checkBox = checkBox;
    this.frame2 = frame2;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  /**
   * The parameter may be null, and each subclass decides what binding to it does.
   */
  public abstract void bindToActivity(@Nullable Activity activity);
}
