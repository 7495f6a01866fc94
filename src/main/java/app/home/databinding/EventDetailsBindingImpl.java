/*
 * Binds event details into the screen and drives the included toolbar binding alongside it.
 * setEventDetails sets a dirty bit and schedules a rebind. executeBindings then formats the
 * effective and expiry times as yyyy-MM-dd strings and writes them, together with the description,
 * into the three text views. The toolbar is both a contained binding and observed field 0:
 * invalidation, pending checks, the lifecycle owner and execution are passed on to it. A change it
 * reports only marks this binding dirty and does not rewrite this screen's own views.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.event.EventDetailsData;
import com.zalsaro.common.BR;

public class EventDetailsBindingImpl extends EventDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There are nine slots in total. Slot 0 is the root, which includes the common toolbar
        // layout into slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {com.zalsaro.common.R.layout.common_toolbar});
        // Views mapped by id take slots 5 to 8. Slots 1 to 3 hold the effective date, the expiry
        // date and the description.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.effective_title, 5);
        viewsWithIds.put(R.id.expire_title, 6);
        viewsWithIds.put(R.id.poster, 7);
        viewsWithIds.put(R.id.tv_join, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public EventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, the toolbar, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (CommonToolbarBinding) bindings[4]
            , (TextView) bindings[8]
            );
        this.effectiveDate.setTag(null);
        this.description.setTag(null);
        this.expireDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as a child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit and is part of the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar here makes the first pass and every later full rebind reach its
        // views as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending here too, so a caller that checks this binding
        // also sees the toolbar's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eventDetails id is accepted; any other id returns false.
        if (BR.eventDetails == variableId) {
            setEventDetails((EventDetailsData.EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventDetails(@Nullable EventDetailsData.EventDetails EventDetails) {
        this.eventDetails = EventDetails;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all three text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; any other id is ignored.
            case 0 :
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar marks bit 0x1. A specific field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so a toolbar change skips this screen's text
                    // updates and only reaches executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so bits set by a setter
            // during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        EventDetailsData.EventDetails eventDetails = this.eventDetails;
        java.lang.String eventDetailsEffectiveDate = null;
        java.lang.String eventDetailsDescription = null;
        long eventDetailsEffectiveTime = 0;
        java.lang.String eventDetailsExpireDate = null;
        long eventDetailsExpiredTime = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null event, both times stay 0 and the description stays null; the date
                // conversion below still runs, on 0.
                if (eventDetails != null) {
                    // read eventDetails.effectiveTime
                    eventDetailsEffectiveTime = eventDetails.getEffectiveTime();
                    // read eventDetails.description
                    eventDetailsDescription = eventDetails.getDescription();
                    // read eventDetails.expiredTime
                    eventDetailsExpiredTime = eventDetails.getExpiredTime();
                }
            // read DateUtils.convertLongToTime(eventDetails.effectiveTime,"yyyy-MM-dd")
            eventDetailsEffectiveDate = DateUtils.convertLongToTime(eventDetailsEffectiveTime, "yyyy-MM-dd");
            // read DateUtils.convertLongToTime(eventDetails.expiredTime,"yyyy-MM-dd")
            eventDetailsExpireDate = DateUtils.convertLongToTime(eventDetailsExpiredTime, "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the value computed in this same pass, including null for a missing
            // description.
            TextViewBindingAdapter.setText(this.effectiveDate, eventDetailsEffectiveDate);
            TextViewBindingAdapter.setText(this.description, eventDetailsDescription);
            TextViewBindingAdapter.setText(this.expireDate, eventDetailsExpireDate);
        }
        // This runs on every pass, whatever the flags, so the toolbar can apply its own pending
        // changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): eventDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
