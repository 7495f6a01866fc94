/*
 * Gives typed access to an event details screen: three text views for the dates and the
 * description, a poster image, the included toolbar's own binding, and the bindable event data.
 * Eight views are passed to the constructor and five are kept; the two title labels and the join
 * view are not. The event is changed through the abstract setter, so the implementation can
 * schedule a rebind, and read back through getEventDetails.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.network.bean.event.EventDetailsData;

public abstract class EventDetailsBinding extends ViewDataBinding{

    @NonNull
    public final TextView effectiveDate;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView expireDate;
    @NonNull
    public final ImageView poster;
    @Bindable
    public EventDetailsData.EventDetails eventDetails;
    /**
     * This is a nested binding for the included toolbar layout, not a view. The implementation
     * forwards invalidation, the lifecycle owner and binding to it.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    public EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView effectiveTitle
        , TextView effectiveDate
        , TextView description
        , TextView expireTitle
        , TextView expireDate
        , ImageView poster
        , CommonToolbarBinding toolbar
        , TextView joinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectiveDate = effectiveDate;
        this.description = description;
        this.expireDate = expireDate;
        this.poster = poster;
        this.toolbar = toolbar;
    }
    public abstract void setEventDetails(@Nullable EventDetailsData.EventDetails eventDetails);

    @Nullable
    public EventDetailsData.EventDetails getEventDetails() {
        return eventDetails;
    }
}
