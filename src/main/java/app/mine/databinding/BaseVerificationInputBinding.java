/*
 * Abstract binding for a titled input row, holding the LinearLayout root, the tvTitle TextView and
 * the verificationInput EditText as public final fields set once in the constructor; it declares
 * no data variables of its own.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVerificationInputBinding extends ViewDataBinding {
  public BaseVerificationInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvTitle, EditText verificationInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
    this.verificationInput = verificationInput;
  }

  public final LinearLayout root;

  public final TextView tvTitle;

  public final EditText verificationInput;
}
