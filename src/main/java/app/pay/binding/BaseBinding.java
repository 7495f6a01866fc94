/*
 * Abstract base for bindings that add no views of their own, and passes its arguments straight on
 * to ViewDataBinding.
 */
package app.pay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
