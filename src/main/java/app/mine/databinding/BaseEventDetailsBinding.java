/*
 * Abstract binding for an event details screen that holds the text views for an event's title,
 * description, effective date and expiry date, a poster ImageView and tvJoin. It also holds the
 * nullable EventDetails that EventDetailsBindingImpl stores through setEventDetails and reads back
 * each time it rebinds.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.event.EventDetailsData;

public abstract class BaseEventDetailsBinding extends ViewDataBinding {
  public BaseEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView effectiveTitle, TextView effectiveTime, TextView eventDesc, TextView eventTitle,
      TextView expireTitle, TextView expireTime, ImageView poster, TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectiveTime = effectiveTime;
    this.eventDesc = eventDesc;
    this.eventTitle = eventTitle;
    this.expireTime = expireTime;
    this.poster = poster;
    this.tvJoin = tvJoin;
  }

  public final TextView effectiveTime;

  public final TextView eventDesc;

  public final TextView eventTitle;

  public final TextView expireTime;

  public final ImageView poster;

  public final TextView tvJoin;

  /**
   * Stays null until setEventDetails runs, and subclasses read it while rebinding.
   */
  protected @Nullable EventDetailsData.EventDetails eventDetails;

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setEventDetails(@Nullable EventDetailsData.EventDetails eventDetails);

  public @Nullable EventDetailsData.EventDetails getEventDetails() {
    return eventDetails;
  }
}
