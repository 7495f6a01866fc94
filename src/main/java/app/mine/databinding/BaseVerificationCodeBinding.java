/*
 * Abstract binding for a verification code row: a LinearLayout root, a title TextView and the
 * EditText for the code. The constructor that VerificationCodeBindingImpl calls stores them as
 * public final fields, using the views it resolved from the layout.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVerificationCodeBinding extends ViewDataBinding {
  public BaseVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvTitle, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
    this.verificationCode = verificationCode;
  }

  public final LinearLayout root;

  public final TextView tvTitle;

  public final EditText verificationCode;
}
