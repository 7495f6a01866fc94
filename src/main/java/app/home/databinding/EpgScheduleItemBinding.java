/*
 * Binds a ChannelEpgListData.Schedule onto an EPG schedule row, writing its name, start time and
 * description into three text views. setVariable routes the schedule, view holder and adapter ids
 * to their setters. setSchedule stores the schedule, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x8. executeBindings takes and clears the bits under the lock and
 * rewrites the texts when either bit is present.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.ChannelEpgListData;

import com.zalsaro.common.BR;

public class EpgScheduleItemBinding extends EpgScheduleBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the catch-up parent (slot 4) and the state icon (slot 5) are found by ID. Slots 0
        // to 3 come from the views tagged for binding expressions.
        sViewsWithIds.put(R.id.catchup_parent, 4);
        sViewsWithIds.put(R.id.epg_state_icon, 5);
    }

    public EpgScheduleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EpgScheduleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the row's root RelativeLayout, passed in as itemLayout, and slot 1 is the
        // schedule name view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalsaro.widget.MarqueeTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the four expression-bound views once they are held in fields.
        this.descriptionText.setTag(null);
        this.itemLayout.setTag(null);
        this.startTimeText.setTag(null);
        this.scheduleNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate bit; assignment replaces the initial all-ones value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for the schedule, view holder and adapter ids, and false for any other id.
        boolean variableSet = true;
        if (BR.schedule == variableId) {
            setSchedule((ChannelEpgListData.Schedule) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.chad.library.adapter.base.viewholder.BaseViewHolder) variable);
        }
        else if (BR.epgInfoAdapter == variableId) {
            setEpgInfoAdapter((com.zalsaro.adapter.liveFragment.EpgInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSchedule(@Nullable ChannelEpgListData.Schedule Schedule) {
        // The schedule is stored first and bit 0x1 is then set under the lock, so the next pass
        // reads this schedule.
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable BaseViewHolder viewHolder) {
    }
    public void setEpgInfoAdapter(@Nullable com.zalsaro.adapter.liveFragment.EpgInfoAdapter epgInfoAdapter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock stops a concurrent setSchedule from having its bit
            // wiped without a pass.
            mDirtyFlags = 0;
        }
        ChannelEpgListData.Schedule schedule = this.schedule;
        String scheduleScheduleName = null;
        String scheduleStartTime = null;
        String scheduleDescription = null;

        // 0x9 is 0x1 | 0x8. For example, 0x8 from construction plus 0x1 from setSchedule gives 0x9
        // and both blocks run; flags of 0 after a pass skip both blocks.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null schedule, all three strings stay null and the text views are set to
            // null.
            if(schedule != null) {
                // read schedule.scheduleName
                scheduleScheduleName = schedule.getScheduleName();
                // read schedule.startTime
                scheduleStartTime = schedule.getStartTime();
                // read schedule.description
                scheduleDescription = schedule.getDescription();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, scheduleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, scheduleStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleNameText, scheduleScheduleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 3 (0x8L): null
    flag mapping end*/
}
