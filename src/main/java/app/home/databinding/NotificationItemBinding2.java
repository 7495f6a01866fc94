/*
 * Binds a notification row: setMessage stores a NotificationData.Message, and executeBindings
 * fills the title, a formatted creation time and the avatar's visibility from it. Bits in
 * mDirtyFlags track pending work, 0x1 for a new message and 0x2 for a full rebind. executeBindings
 * takes and clears those bits under the lock before reading the message. Because sViewsWithIds is
 * null, all four views are found by their binding tags rather than by id.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.network.bean.NotificationData;

import com.zalsaro.common.BR;

public class NotificationItemBinding2 extends NotificationItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout layoutRoot;

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x2, so the row reports
     * pending bindings from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, all four slots come from binding tags: the root at 0, a text
        // view at 1, an image at 2 and a text view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public  NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.titleText.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are reset even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false.
        if (BR.message == variableId) {
            setMessage((NotificationData.Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable NotificationData.Message message) {
        this.message = message;
        synchronized(this) {
            // The OR marks the message as changed while keeping any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setMessage during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreateTimeText = null;
        int avatarVisibility = 0;
        long messageCreateTime = 0;
        java.lang.String messageTitle = null;
        java.lang.String messageShowType = null;
        boolean messageShowTypeEquals1 = false;

        com.alnora.network.bean.NotificationData.Message message = this.message;

        // Either bit in 0x3 triggers a full recompute. With a null message the title is null, the
        // time is formatted from 0 and the avatar stays visible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.getTitle()
                    messageTitle = message.getTitle();
                    // read message.getCreateTime()
                    messageCreateTime = message.getCreateTime();
                    // read message.getShowType()
                    messageShowType = message.getShowType();
                }


            // read com.zalsaro.common.util.DateUtils.convertLongToTime(long)
            messageCreateTimeText = com.zalsaro.common.util.DateUtils.convertLongToTime(messageCreateTime);
            // read ("1").equals(message.getShowType())
            messageShowTypeEquals1 = ("1").equals(messageShowType);
            // The local flag copy records the chosen branch, 0x8 for show type "1" and 0x4
            // otherwise, and is not written back. For example, "1" hides the avatar with
            // View.GONE, while "2" or null leaves it View.VISIBLE, because "1".equals(null) is
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageShowTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("1").equals(message.getShowType()) ? View.GONE : View.VISIBLE
                avatarVisibility = ((messageShowTypeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All three views are written together whenever either bit is set, so the time text and
        // avatar are always updated in the same pass as the title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageCreateTimeText);
            this.avatar.setVisibility(avatarVisibility);
        }
    }
}
