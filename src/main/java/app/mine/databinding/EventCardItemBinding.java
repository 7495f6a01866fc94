/*
 * Binds one event card: it shows the event title and shows a status icon only when the event's
 * status equals "2". setVariable or setEvent stores the event and sets bit 0x1. invalidateAll sets
 * bit 0x2. executeBindings takes both bits under the lock and, if either is set, reads the event
 * and updates the icon visibility and the title text. Every setter and executeBindings share
 * dirtyFlags through the same monitor.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.event.EventListData;

public class EventCardItemBinding extends EventItemBinding  {
    
    
    /**
     * Null because this card includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Only the poster and the time view are found by id, in slots 3 and 4. Slots 1 and 2 hold
        // the tagged title and icon, and slot 0 holds the card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    
    // views
    @NonNull
    public final CardView rootCard;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    /**
     * mapBindings is sized 5 to cover slots 0 through 4.
     */
    public EventCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public EventCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order. Slot 2 is the status icon, slot 3 the
        // poster, slot 4 the time text and slot 1 the title, so reordering the layout means
        // updating these indices.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Only the views that have expressions are cleared of the tags they were located by.
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is distinct from the event bit 0x1, and both
                // fall inside the 0x3 mask that executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as unhandled by returning false.
        if (BR.event == variableId) {
            setEvent((EventListData.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setEvent(@Nullable EventListData.EventData event) {
        this.event = event;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String eventShowStatus = null;
        java.lang.String eventTitle = null;
        EventListData.EventData event = this.event;
        boolean eventShowStatusLive = false;
        int statusIconAndroidVisibilityGone = 0;
        
        // The test passes when either the event bit or the invalidate-all bit is set. For example,
        // after setEvent on a fresh binding the flags are 0x3, and 0x3 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event, the title and status stay null, so the icon is hidden and the
            // title is set to null.
            if(event != null) {
                // read event.title
                eventTitle = event.getTitle();
                // read event.showStatus
                eventShowStatus = event.getShowStatus();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read event.showStatus.equals("2")
                eventShowStatusLive = eventShowStatus != null ? eventShowStatus.equals("2") : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(eventShowStatusLive) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read (event.showStatus.equals("2")) ? View.VISIBLE : View.GONE
                statusIconAndroidVisibilityGone = (eventShowStatusLive) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Both views are written only when a relevant bit was set, so a pass with no change leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusIcon.setVisibility(statusIconAndroidVisibilityGone);
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
        flag 2 (0x4L): event.showStatus.equals("2") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): event.showStatus.equals("2") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
