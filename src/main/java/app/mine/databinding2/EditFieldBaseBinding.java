/*
 * Abstract binding for one labelled row of the edit-info form: it exposes the title and value
 * TextViews and declares label and hint properties whose setters the concrete row binding
 * supplies.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 编辑信息。字段排版基础
 */
public abstract class EditFieldBaseBinding extends ViewDataBinding {

    @Bindable
    public String mLabel;
    @Bindable
    public String mHint;

    public EditFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView editFieldTitle
        , android.widget.TextView editFiledHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's editFieldTitle becomes titleView and editFiledHint becomes valueView.
        this.titleView = editFieldTitle;
        this.valueView = editFiledHint;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setHint(@Nullable String hint);

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
}
