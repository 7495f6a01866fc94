/*
 * Base binding for a popup with a title and left and right icons. It carries three variables, a
 * Boolean flag, a Dialog and a String text, which subclasses store through the abstract setters.
 */
package app.mine.databinding2;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPopupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Boxed Boolean, so it can be null as well as true or false, and the setter accepts null.
     */
    public Boolean flag;
    public Dialog dialog;
    public String text;

    public AbstractPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }

    public abstract void setFlag(@Nullable Boolean Flag);

    public abstract void setDialog(@Nullable Dialog Dialog);

    public abstract void setText(@Nullable String Text);
}
