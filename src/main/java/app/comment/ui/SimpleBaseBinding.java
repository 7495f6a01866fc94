/*
 * Abstract base for bindings without variables or stored views, passing its arguments straight to
 * ViewDataBinding.
 */
package app.comment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 图文滚创  简单资源
 */
public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
