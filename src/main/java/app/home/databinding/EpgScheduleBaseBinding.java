/*
 * Declares the views of an EPG schedule row and the schedule it shows, for a subclass to bind. The
 * constructor hands the binding component, root and field count to ViewDataBinding. It keeps the
 * state icon, description, row layout, start time and name views as fields. The subclass writes
 * schedule and reads it back when executing bindings.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.network.bean.ChannelEpgListData;
import com.zalsaro.widget.MarqueeTextView;

public abstract class EpgScheduleBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView epgStateIcon;

    @NonNull
    public final MarqueeTextView descriptionText;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView scheduleNameText;

    /**
     * Null until the subclass's setSchedule stores a schedule. A null schedule binds null text
     * into all three text views.
     */
    public ChannelEpgListData.Schedule schedule;

    public EpgScheduleBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayout catchupParent, @NonNull ImageView epgStateIcon,
        @NonNull MarqueeTextView descriptionText, @NonNull RelativeLayout itemLayout,
        @NonNull TextView startTimeText, @NonNull TextView scheduleNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epgStateIcon = epgStateIcon;
        this.descriptionText = descriptionText;
        this.itemLayout = itemLayout;
        this.startTimeText = startTimeText;
        this.scheduleNameText = scheduleNameText;
    }

}
