/*
 * Holds the notification screen's title text view and the included toolbar binding, and declares
 * the bindable notification message that a subclass's setMessage stores.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnora.network.bean.NotificationData;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public abstract class NotificationToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommonToolbarBinding toolbar;

    @Bindable
    public NotificationData.Message mMessage;

    /**
     * The included toolbar arrives as its own binding object, so its views are reached through the
     * toolbar field rather than directly.
     */
    public NotificationToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView messageText, CommonToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setMessage(@Nullable NotificationData.Message message);
}
