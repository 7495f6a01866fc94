/*
 * Defines the header of a dialog screen: close and back buttons, a title text, and three bindable
 * inputs (the hosting activity, the title string and a visibility flag). The setters are abstract,
 * so the implementation can mark its own dirty bits and request a rebind whenever one of the
 * inputs changes.
 */
package app.home.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderBinding extends ViewDataBinding{

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @Bindable
    public Activity activity;
    @Bindable
    public String title;
    /**
     * It is boxed, so it can be null, and the implementation treats null as false.
     */
    @Bindable
    public Boolean visible;


    public DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView backButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.titleText = titleText;
    }
    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setTitle(@Nullable String title);

    public abstract void setActivity(@Nullable Activity activity);
}
