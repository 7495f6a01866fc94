/*
 * Holds two TextView references, exchangeCode and submit, as final fields that a subclass passes
 * in at construction, after the binding component, root view and local field count go to
 * ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the redemption code page: code input and submit.
 */
public abstract class ExchangeCodeBinding extends ViewDataBinding {

  // views

  @NonNull
  public final TextView exchangeCode;
  @NonNull
  public final TextView submit;

  public ExchangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView exchangeCode
      , @NonNull TextView submit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeCode = exchangeCode;
    this.submit = submit;
  }
}
