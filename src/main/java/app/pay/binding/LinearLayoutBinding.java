/*
 * Abstract base for layouts whose root is a LinearLayout, and keeps that view in a public final
 * field.
 */
package app.pay.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public LinearLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
    ) {
        // The subclass passes the view from slot 0 of its mapped array as rootLayout.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
