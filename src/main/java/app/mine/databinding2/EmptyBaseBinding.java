/*
 * Abstract base for bindings with no variables or stored views; it only forwards its arguments to
 * ViewDataBinding.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 空资源
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {

  public EmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
