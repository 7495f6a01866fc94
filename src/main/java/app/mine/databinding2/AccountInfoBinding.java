/*
 * Binds an account page whose layout holds a top container and three edit-info rows, all found
 * through a six-slot binding array. A bit mask in mDirtyFlags records what has changed.
 * setActivity, invalidateAll and the child-change handlers set bits while holding the lock.
 * executeBindings takes those bits and clears them, pushes fixed labels and the activity into the
 * included bindings, and then runs each child's own pending bindings. The constructor wires every
 * field before it calls invalidateAll, so the first pass sees the full-refresh bit.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import app.ui.tordaria.model.UserInfoViewModel;
import com.zalsaro.tablet_mine.R;

public class AccountInfoBinding extends PageBaseBinding {
    /**
     * Under view index 1 sit four included layouts. Slot 2 is the top container and slots 3 to 5
     * are edit-info rows, each paired with its layout resource in the same position.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * No views are looked up by id alone, so every bound view comes from a tag or an include.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are set by the four child-change handlers, 0x20 by setActivity,
     * and 0x40 is the full-refresh bit; the mask is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final LinearLayout editInfoContainer;

    static {
        // The size of 6 must match the count passed to mapBindings, which covers indexes 0 to 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"tablet_mine_activity_top_container", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.tablet_mine_activity_top_container, R.layout.tablet_mine_view_edit_info, R.layout.tablet_mine_view_edit_info, R.layout.tablet_mine_view_edit_info});
        viewsWithIds = null;
    }

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills six slots; each index must match the cast
        // that the next constructor applies to it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, matching onFieldChange ids 0 to 3; the argument
        // order must follow the superclass constructor, so the indexes have to line up with the
        // include slots declared above.
        super(bindingComponent, root, 4
            , (EditFieldBaseBinding) bindings[5]
            , (EditFieldBaseBinding) bindings[3]
            , (FrameLayout) bindings[0]
            , (EditFieldBaseBinding) bindings[4]
            , (TopContainerBinding) bindings[2]
            );
        // -1 marks every bit as dirty until invalidateAll below replaces it with the full-refresh
        // bit.
        this.mDirtyFlags = -1;
        // Each included binding is registered as a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.titleItem);
        setContainedBinding(this.subtitleItem);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.editInfoContainer = (LinearLayout) bindings[1];
        this.editInfoContainer.setTag(null);
        setContainedBinding(this.actionItem);
        setContainedBinding(this.topContainer);
        setRootTag(root);
        // invalidateAll runs last because it calls into every child binding, and those must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, the full-refresh bit; it is assigned rather than ORed because a full
                // pass already covers every narrower change.
                mDirtyFlags = 64;
        }
        // Children are invalidated too, so their own views refresh in the same pass.
        topContainer.invalidateAll();
        subtitleItem.invalidateAll();
        actionItem.invalidateAll();
        titleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        if (subtitleItem.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(Activity activity) {
        // The value is stored before the bit is set, so a pass triggered by that bit reads the new
        // activity. Example: flags become 0x20; 0x20 & 0x60 is nonzero, so the activity is
        // forwarded, while 0x20 & 0x40 is 0, so the labels are not reloaded.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(UserInfoViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
        subtitleItem.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
        titleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditInfoState((EditFieldBaseBinding) object, fieldId);
            case 1 :
                return onChangeEditPhoneState((EditFieldBaseBinding) object, fieldId);
            case 2 :
                return onChangeTopContainerState((EditFieldBaseBinding) object, fieldId);
            case 3 :
                return onChangeEditEmailState((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole child changed. It then ORs its bit and returns
     * true to request a rebind; any other field id returns false.
     */
    public final boolean onChangeTopContainerState(EditFieldBaseBinding TopContainerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditInfoState(EditFieldBaseBinding EditInfoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditPhoneState(EditFieldBaseBinding EditPhoneState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditEmailState(TopContainerBinding EditEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        // 0x60 combines the activity bit 0x20 with the full-refresh bit 0x40, so the activity is
        // pushed either when it changes or on a full refresh.
        long dirtyFlagsAnd0x60 = dirtyFlags & 0x60L;

        // The labels and title come only from string resources and depend on no variable, so they
        // are loaded on a full refresh alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleItem.setLabel(getRoot().getResources().getString(R.string.change_pw_title));
            this.subtitleItem.setLabel(getRoot().getResources().getString(R.string.edit_info_title));
            this.actionItem.setLabel(getRoot().getResources().getString(R.string.parent_lock_title));
            this.topContainer.setShowBack(false);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.account_title));
        }
        if (dirtyFlagsAnd0x60 != 0) {
            this.topContainer.setActivity(activity);
        }
        // The children run after their inputs have been set, so they bind the new label, title and
        // activity in this same pass.
        executeBindingsOn(topContainer);
        executeBindingsOn(subtitleItem);
        executeBindingsOn(actionItem);
        executeBindingsOn(titleItem);
    }
}
