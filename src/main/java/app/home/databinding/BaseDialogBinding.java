/*
 * Holds the dialog layout's two icon views and its message text view, plus three bindable values:
 * a visibility flag, the message text and the dialog. A subclass implements the abstract setters,
 * which store these values and push them into the views.
 */
package app.home.databinding;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView messageText;

    @Bindable
    public Boolean mVisible;

    @Bindable
    public String mText;

    @Bindable
    public Dialog mDialog;

    /**
     * The three view arguments come from the subclass, which takes them out of its mapped bindings
     * array by slot.
     */
    public BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView leftIcon, ImageView rightIcon, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.messageText = messageText;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setDialog(@Nullable Dialog dialog);

    public abstract void setText(@Nullable String text);
}
