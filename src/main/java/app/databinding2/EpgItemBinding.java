/*
 * Abstract binding for one schedule row. It exposes a state icon, a description, the row
 * container, a start time and a name view, and keeps the current schedule in mSchedule. A subclass
 * sets mSchedule through setSchedule and fills the text views from it when bindings run.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.ChannelEpgListData;
import com.zalsaro.widget.MarqueeTextView;

public abstract class EpgItemBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setSchedule and is null until set. It is read by the subclass
     * each time bindings execute.
     */
    public ChannelEpgListData.Schedule mSchedule;

    public final ImageView epgStateIcon;

    public final MarqueeTextView descriptionText;

    public final RelativeLayout itemParent;

    public final TextView startTimeText;

    public final TextView scheduleNameText;

    public EpgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView epgStateIcon
        , MarqueeTextView descriptionText
        , RelativeLayout itemParent
        , TextView startTimeText
        , TextView scheduleNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epgStateIcon = epgStateIcon;
        this.descriptionText = descriptionText;
        this.itemParent = itemParent;
        this.startTimeText = startTimeText;
        this.scheduleNameText = scheduleNameText;
    }

    public abstract void setSchedule(ChannelEpgListData.Schedule schedule);

}
