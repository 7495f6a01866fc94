/*
 * Gives typed access to a notification list item: the title and time text views, the avatar image,
 * and the bindable message shown in them. All three views passed to the constructor are kept.
 * setMessage is abstract, so how a new message reaches the views is decided by the implementing
 * class.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnora.network.bean.NotificationData;

public abstract class NotificationItemBinding extends ViewDataBinding{

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public NotificationData.Message message;


    public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView timeText
        , ImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.avatar = avatar;
    }
    public abstract void setMessage(@Nullable NotificationData.Message message);
}
