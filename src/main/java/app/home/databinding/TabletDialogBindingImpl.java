/*
 * Binds a tablet dialog made of a CardView root, a LinearLayout container, an included top
 * container layout and a RecyclerView. The included layout has its own BaseDialogBinding, which is
 * held as observed local field 0. This class forwards invalidation, pending checks, the lifecycle
 * owner and the dialog to it, and runs the child's bindings at the end of its own. Bit 0x4 marks a
 * full refresh, 0x2 a new dialog and 0x1 a whole-object change reported by the child.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;
import com.zalsaro.home.R;

public class TabletDialogBindingImpl extends TabletDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. setIncludes records that the layout included inside slot 1, the
        // container, gets its binding at slot 2 from tablet_dialog_top_container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"tablet_dialog_top_container"},
            new int[] {2},
            new int[] {com.zalsaro.home.R.layout.tablet_dialog_top_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout container;

    public TabletDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabletDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, which onFieldChange handles
        // as id 0 for topContainer.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (BaseDialogBinding) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        // Links topContainer to this binding as its containing binding before the first
        // invalidateAll.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh here also refreshes everything the
        // container binds.
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings drives the
        // child through executeBindingsOn.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((BaseDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(BaseDialogBinding TopContainer, int fieldId) {
        // Only a BR._all notice, meaning the child changed as a whole, sets bit 0x1 and returns
        // true; a change to a single property returns false and is not recorded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = this.dialog;
        java.lang.String topContainerGetStringTopContainerTextNotificationTitle = null;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (bit 0x4). It passes false to the container's setVisible
            // and loads its text from the notification_title string resource through the root
            // view's resources.
            this.topContainer.setVisible(false);
            topContainerGetStringTopContainerTextNotificationTitle = getRoot().getResources().getString(R.string.notification_title);
            this.topContainer.setText(topContainerGetStringTopContainerTextNotificationTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 covers both a new dialog and a full refresh. After setDialog alone the
            // flags are 0x2, which skips the block above but passes here, so only the dialog is
            // pushed to the container.
            this.topContainer.setDialog(dialog);
        }
        // The child's own pending bindings run last, after it has received the values set above.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
