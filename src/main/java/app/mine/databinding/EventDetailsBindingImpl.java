/*
 * Binding implementation for the event details layout. It shows an EventDetails object's title,
 * description, effective date and expiry date, with both dates formatted by DateUtils as
 * yyyy-MM-dd, inside a LinearLayout root that also includes common_toolbar. Setting the variable
 * stores it, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the bits under the lock, reads the object once, writes the
 * four text views and then rebinds the toolbar child.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.util.DateUtils;

import com.zalsaro.common.BR;

public class EventDetailsBindingImpl extends BaseEventDetailsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 to 4 are the title, effective time, expiry time and description
    // views found by binding tag, 5 is the toolbar include, and 6 to 9 are id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {5},
        new int[] {com.zalsaro.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.effective_title, 6);
    sViewsWithIds.put(R.id.expire_title, 7);
    sViewsWithIds.put(R.id.poster, 8);
    sViewsWithIds.put(R.id.tv_join, 9);
  }
  // views
  public final android.widget.LinearLayout mboundView0;
  public final CommonToolbarBinding mboundView01;

  public EventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, effectiveTime
    // comes from slot 2 and eventDesc from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Only these four views receive bound values, so only their binding tags are cleared.
    this.effectiveTime.setTag(null);
    this.eventDesc.setTag(null);
    this.eventTitle.setTag(null);
    this.expireTime.setTag(null);
    this.mboundView01 = (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.eventDetails is accepted; any other id returns false and changes nothing, and a
    // value of the wrong type fails the cast with ClassCastException.
    if (BR.eventDetails == variableId) {
      setEventDetails((com.zalsaro.network.bean.event.EventDetailsData.EventDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventDetails(@Nullable com.zalsaro.network.bean.event.EventDetailsData.EventDetails eventDetails) {
    this.eventDetails = eventDetails;
    synchronized(this) {
      // OR-ing keeps any pending full invalidation (0x2) intact; both bits fall under the 0x3 mask
      // in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about the change at once, before the views update on the next rebind.
    notifyPropertyChanged(BR.eventDetails);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets a fresh bit and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.zalsaro.network.bean.event.EventDetailsData.EventDetails eventDetails = this.eventDetails;
        long eventDetailsExpiredTime = 0;
        java.lang.String eventDetailsTitle = null;
        java.lang.String eventDetailsEffectiveTimeEx = null;
        java.lang.String eventDetailsDescription = null;
        java.lang.String eventDetailsExpiredTimeEx = null;
        long eventDetailsEffectiveTime1 = 0;

    // Either bit forces a full refresh of all four views, with no per-field tracking; for example,
    // after setEventDetails alone the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null eventDetails leaves the title and description null and both timestamps at
                // 0, and those zeros are still passed to DateUtils for the date views.
                if (eventDetails != null) {
                    // read eventDetails.effectiveTime
                    eventDetailsEffectiveTime1 = eventDetails.getEffectiveTime();
                    // read eventDetails.title
                    eventDetailsTitle = eventDetails.getTitle();
                    // read eventDetails.description
                    eventDetailsDescription = eventDetails.getDescription();
                    // read eventDetails.expiredTime
                    eventDetailsExpiredTime = eventDetails.getExpiredTime();
                }
                // read DateUtils.convertLongToTime(eventDetails.effectiveTime,"yyyy-MM-dd")
                eventDetailsEffectiveTimeEx = DateUtils.convertLongToTime(eventDetailsEffectiveTime1,"yyyy-MM-dd");
                // read DateUtils.convertLongToTime(eventDetails.expiredTime,"yyyy-MM-dd")
                eventDetailsExpiredTimeEx = DateUtils.convertLongToTime(eventDetailsExpiredTime,"yyyy-MM-dd");
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveTime, eventDetailsEffectiveTimeEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDesc, eventDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTime, eventDetailsExpiredTimeEx);
    }
    // Runs after the text views, so the toolbar child rebinds on every pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): eventDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
