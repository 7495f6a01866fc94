/*
 * Abstract base for a layout with a back icon, a phone-number text and a get-pin text in a top
 * bar. A concrete binding maps the views and passes them in, and the constructor stores the three
 * it exposes as public final fields after forwarding the field count to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView getPinText;
    @NonNull
    public final TextView phoneNumberText;
    
    
    /**
     * Subclasses must pass the views in this parameter order, whatever their slot order in the
     * mapped array.
     */
    public ImageTwoTextBinding(
                 Object bindingComponent, View root, int localFieldCount
                , ImageView backIcon
                , TextView getPinText
                , TextView phoneNumberText
                , RelativeLayout topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.getPinText = getPinText;
        this.phoneNumberText = phoneNumberText;
    }
    
    
}
