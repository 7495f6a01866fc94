/*
 * Abstract base for event item bindings. It keeps the status icon, poster and title views that a
 * concrete layout binding maps and passes in, together with the nullable event that the subclass
 * binds. Subclasses must implement setEvent so that assigning the event also marks it dirty and
 * schedules a rebind.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.event.EventListData;

public abstract class EventItemBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public EventListData.EventData event;
    
    
    public EventItemBinding(
                 Object bindingComponent, View root, int localFieldCount
                , ImageView statusIcon
                , ImageView poster
                , TextView timeText
                , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.poster = poster;
        this.titleText = titleText;
    }
    
    /**
     * Implementations store the event and request a rebind. A null event is allowed.
     */
    public abstract void setEvent(@Nullable EventListData.EventData event);
}
