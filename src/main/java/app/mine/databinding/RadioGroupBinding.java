/*
 * Abstract base for a layout with a radio group of three buttons. A concrete binding maps the
 * views and passes them in, and only the group is kept as a public final field, after the field
 * count is forwarded to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final RadioGroup radioGroup;
    
    
    /**
     * Callers supply the buttons and the group in this exact parameter order.
     */
    public RadioGroupBinding(
                 Object bindingComponent, View root, int localFieldCount
                , RadioButton rbOne
                , RadioGroup radioGroup
                , RadioButton rbTwo
                , RadioButton rbThree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
    }
    
    
}
