/*
 * Declares the cover image, icon and title views of an event list item and the event they show.
 * setEvent is left to a subclass, which must store the event and schedule a rebind. The
 * constructor forwards the binding component, root and field count to ViewDataBinding and keeps
 * those three views as fields.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.network.bean.event.EventListData;

public abstract class EventItemBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView eventCoverImage;

    @NonNull
    public final ImageView eventIcon;

    @NonNull
    public final TextView eventTitle;

    public EventListData.EventData event;

    public EventItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView eventCoverImage, @NonNull ImageView eventIcon,
        @NonNull TextView eventStatus, @NonNull TextView eventTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventCoverImage = eventCoverImage;
        this.eventIcon = eventIcon;
        this.eventTitle = eventTitle;
    }

    public abstract void setEvent(@Nullable EventListData.EventData event);

}
