/*
 * Abstract binding for a header bar with back and close ImageViews and a title TextView. It holds
 * three layout variables, mActivity, mShowBack and mTitle, whose setters subclasses implement.
 * EditInfoBindingImpl and LoginBindingImpl call these setters from their own passes, and
 * TopContainerBindingImpl turns the values into visibility, text and click behaviour.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopContainerBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final ImageView closeIcon;

    public final TextView titleText;

    public Activity mActivity;

    public Boolean mShowBack;

    public String mTitle;

    public TopContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIcon, ImageView closeIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    public abstract void setActivity(Activity activity);

    public abstract void setShowBack(Boolean showBack);

    public abstract void setTitle(String title);
}
