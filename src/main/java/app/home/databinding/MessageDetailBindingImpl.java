/*
 * Binds a notification message to a detail layout that also embeds a shared toolbar. The message's
 * title, content and creation date go into three TextViews, with the date going into the inherited
 * titleText. The toolbar binding is linked as a contained binding and observed as local field 0.
 * Invalidation, pending checks and the lifecycle owner are forwarded to it, and its bindings run
 * at the end of every executeBindings pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.network.bean.NotificationData;
import com.zalsaro.common.R;

import com.zalsaro.common.BR;

public class MessageDetailBindingImpl extends NotificationToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView contentView;
    // bit 0: toolbar changed, bit 1: message changed, bit 2: everything invalidated
    public long dirtyFlags = -1;

    static {
        // Six slots in all: the root container at slot 0 includes the common toolbar layout, which
        // fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{4}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 5, the message type view, is found by id. Slots 1 to 3 (title, date and content)
        // are not listed here.
        sViewsWithIds.put(com.zalsaro.home.R.id.message_type, 5);
    }

    public MessageDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public MessageDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, view, 1
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (com.zalsaro.common.databinding.CommonToolbarBinding) bindings[4]
        );
        this.titleText.setTag(null);
        // The root LinearLayout sits in slot 0; its tag is reset after mapping, like the three
        // text views.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.zalsaro.common.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(com.zalsaro.common.databinding.CommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets bit 0. A change to one of its
        // single properties returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone stands for a full refresh. The toolbar is invalidated too, so both
            // redraw on the next pass.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this layout, even when this layout's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageCreateDate = null;
        java.lang.String messageTitle = null;
        NotificationData.Message message = mMessage;

        // Mask 6 tests bits 1 and 2, so a message change or a full refresh rewrites all three
        // texts. Bit 0 alone, a toolbar change, skips them. A null message writes null to each
        // view.
        if ((dirtyFlags & 6) != 0) {
            if (message != null) {
                // read message.getTitle()
                messageTitle = message.getTitle();
                // read message.getContent()
                messageContent = message.getContent();
                // read message.getCreateDate()
                messageCreateDate = message.getCreateDate();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // titleText shows the creation date, not the title; the title goes to titleView.
            TextViewBindingAdapter.setText(this.titleText, messageCreateDate);
            TextViewBindingAdapter.setText(this.titleView, messageTitle);
            TextViewBindingAdapter.setText(this.contentView, messageContent);
        }
        // Runs the toolbar's pending bindings after this layout's texts, on every pass, whatever
        // the flags were.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so both bindings share one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((NotificationData.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(NotificationData.Message Message) {
        // Stores the message in the inherited field that executeBindings reads, then sets bit 1
        // and schedules a rebind.
        this.mMessage = Message;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
}
