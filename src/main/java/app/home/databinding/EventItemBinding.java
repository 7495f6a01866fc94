/*
 * Binds one event entry onto a card: the title text, plus a cover image that is shown only for one
 * show status. setEvent stores the event, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, reads the
 * title and status once, and applies the text and visibility. A poster image and a time text are
 * found by id and passed to the base class but are not filled here.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;

import com.zalsaro.home.R;

public class EventItemBinding extends EventItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 3);
        // Poster and time are located by id in slots 3 and 4. The card root is slot 0, and the
        // cover image and title are the tagged slots 2 and 1.
        sViewsWithIds.put(R.id.time, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CardView rootLayout;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.eventCoverImage.setTag(null);
        this.eventTitle.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the cover image is GONE and the title empty until an event
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and falls inside the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false and leaves the stored event unchanged.
        if (BR.event == variableId) {
            setEvent((com.zalsaro.network.bean.event.EventListData.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(com.zalsaro.network.bean.event.EventListData.EventData Event) {
        this.event = Event;
        synchronized(this) {
            // The flag is set before requestRebind, so the scheduled pass cannot miss this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that the setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventShowStatusEqual2 = false;
        java.lang.String eventShowStatus = null;
        java.lang.String eventTitle = null;
        com.zalsaro.network.bean.event.EventListData.EventData event = this.event;

        int eventCoverImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves both the title and the status null.
                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.showStatus
                    eventShowStatus = event.getShowStatus();
                }


                // read (eventShowStatus != null) ? eventShowStatus.equals("2") : false
                eventShowStatusEqual2 = (eventShowStatus != null) ? eventShowStatus.equals("2") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(eventShowStatusEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read eventShowStatus.equals("2") ? View.VISIBLE : View.GONE
                eventCoverImageVisibility = ((eventShowStatusEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventCoverImage.setVisibility(eventCoverImageVisibility);
            // A null title is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.eventTitle, eventTitle);
        }
    }
}
