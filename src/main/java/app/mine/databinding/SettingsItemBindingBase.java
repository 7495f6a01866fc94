/*
 * Holds a settings item's views as non-null final fields for a subclass to supply: a container, a
 * title, two icons, and two members typed BaseVerificationCodeBinding. Beyond ViewDataBinding it
 * adds no behaviour.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BaseVerificationCodeBinding firstItem;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final BaseVerificationCodeBinding secondItem;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView title;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * six view references.
     */
    public SettingsItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container, BaseVerificationCodeBinding firstItem, ImageView firstIcon, BaseVerificationCodeBinding secondItem, ImageView secondIcon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstItem = firstItem;
        this.firstIcon = firstIcon;
        this.secondItem = secondItem;
        this.secondIcon = secondIcon;
        this.title = title;
    }
}
