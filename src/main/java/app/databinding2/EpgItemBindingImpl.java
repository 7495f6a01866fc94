/*
 * Fills one schedule row's text views from a ChannelEpgListData.Schedule. setSchedule, or
 * setVariable with the schedule id, stores the value, marks dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the instance lock, reads start time,
 * description and name, and writes them to three text views. The holder variable is accepted
 * through setVariable but changes nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.ChannelEpgListData;
import com.zalsaro.widget.MarqueeTextView;

import com.zalsaro.common.BR;

public class EpgItemBindingImpl extends EpgItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the state icon needs an id entry, at slot 4. Slots 0 to 3 are the root row and the
     * three text views, located by the tags the layout gives bound views, so the array has 5
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the schedule changed and bit 0x4 means everything must be redrawn. The initial
     * -1 marks all work as pending until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epg_state_icon, 4);
    }

    public EpgItemBindingImpl(
        DataBindingComponent bindingComponent
        , View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EpgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (MarqueeTextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        // The root and the three text views carried binding tags. They are cleared once the views
        // are mapped, and the root is then tagged with this binding.
        this.descriptionText.setTag(null);
        this.itemParent.setTag(null);
        this.startTimeText.setTag(null);
        this.scheduleNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setSchedule on another thread after
        // this point sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChannelEpgListData.Schedule schedule = mSchedule;
        java.lang.String scheduleDescription = null;
        java.lang.String scheduleStartTime = null;
        java.lang.String scheduleName = null;

        // Mask 0x5 covers the schedule bit 0x1 and the full-invalidate bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass writes text even if no
        // schedule was set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null schedule all three strings stay null, so the text views end up
                // empty.
                if (schedule != null) {
                    // read schedule.startTime
                    scheduleStartTime = schedule.getStartTime();
                    // read schedule.description
                    scheduleDescription = schedule.getDescription();
                    // read schedule.scheduleName
                    scheduleName = schedule.getScheduleName();
                }
        }
        // Uses the same mask as the read block, so views are written exactly in the passes that
        // read the values.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, scheduleDescription);
            TextViewBindingAdapter.setText(this.startTimeText, scheduleStartTime);
            TextViewBindingAdapter.setText(this.scheduleNameText, scheduleName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the schedule and holder ids and false for any other id, so a caller can
        // tell whether this layout takes a variable.
        if (BR.schedule == variableId) {
            setSchedule((ChannelEpgListData.Schedule) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((BaseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(ChannelEpgListData.Schedule Schedule) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new schedule.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the schedule property are told first, then a rebind is scheduled that
        // consumes bit 0x1.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    // The holder variable is accepted but not used by any binding expression.
    public void setHolder(BaseViewHolder holder) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
