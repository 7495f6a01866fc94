/*
 * Binds the message detail layout: a root LinearLayout that includes the common toolbar, a content
 * TextView filled from the bound message, and id-mapped type and date views. setMessage stores the
 * message and marks it dirty. executeBindings then reads the content, sets it on contentView and
 * lets the toolbar binding run its own pending work.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.alnora.network.bean.NotificationData;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.tablet_mine.R;

public class MessageItemBinding extends AbstractMessageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentView;

    static {
        // Five slots: the include sits in the root at slot 0 with its binding in slot 2,
        // contentView is slot 1, and the ids fill slots 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(
                5);
        includes.setIncludes(
                0,
                new String[]{"common_toolbar"},
                new int[]{2},
                new int[]{com.zalsaro.common.R.layout.common_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.message_type, 3);
        viewsWithIds.put(R.id.date, 4);
    }

    public long dirtyFlags = -1;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
                , (CommonToolbarBinding) bindings[2]);
        // rootLayout and contentView are read from the array here because the base constructor
        // does not take them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, 0x2 the message bit and 0x1 the toolbar-change
            // bit.
            dirtyFlags = 0x4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            // A value that is not a NotificationData.Message throws ClassCastException at this
            // cast. Other ids return false.
            setMessage((com.alnora.network.bean.NotificationData.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable NotificationData.Message Message) {
        this.message = Message;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the content text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole toolbar change is recorded; finer property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so updates arriving during the
            // pass schedule another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String content = null;
        com.alnora.network.bean.NotificationData.Message message = this.message;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null message, content stays null and that null is passed to setText.
            if (message != null) {
                // read message.content
                content = message.getContent();
            }
        }
        // Same 0x6 test as above, so text is set whenever the content was recomputed: after
        // setMessage (0x2) or invalidateAll (0x4), but not for a toolbar-only change (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
        }
        // Runs the toolbar binding's pending work at the end of this pass.
        executeBindingsOn(toolbar);
    }
}
