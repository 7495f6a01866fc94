/*
 * Binds the email verification screen: the root frame holds a ConstraintLayout that includes the
 * shared top container binding. The other views come from ids mapped into a seven-slot array. The
 * Activity passed to setActivity is pushed into the included top bar during executeBindings, along
 * with a back button and the edit_info_email_address title. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.tablet_mine.R;

public class EmailVerifyBinding extends ModifyPwBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer2;

    static {
        // The include lives inside slot 1 and its binding occupies slot 2. Slots 0 and 1 are the
        // root and the ConstraintLayout, and the ids take slots 3 to 6.
        includes = new ViewDataBinding.IncludedLayouts(
                7);
        includes.setIncludes(
                1,
                new String[]{"tablet_mine_activity_top_container"},
                new int[]{2},
                new int[]{R.layout.tablet_mine_activity_top_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_email, 3);
        viewsWithIds.put(R.id.tv_get_code, 4);
        viewsWithIds.put(R.id.et_verify, 5);
        viewsWithIds.put(R.id.email_submit, 6);
    }

    /**
     * Bit 0x1 marks a change in the included binding, 0x2 a new activity and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public EmailVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public EmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[6], (com.zalsaro.common.views.LineEditTextView) bindings[3]
                , (com.zalsaro.common.views.LineEditTextView) bindings[5], (android.widget.FrameLayout) bindings[0], (app.mine.databinding2.TopContainerBinding) bindings[2]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0.setTag(null);
        this.topContainer2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.topContainer2.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // Any object given for BR.activity is cast to Activity, so a value of another type
            // throws ClassCastException. Other ids return false and change nothing.
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass push the new activity. For example, flags of 0x2 skip
            // the header block (0x2 & 0x4 is 0) but pass the 0x6 check.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((app.mine.databinding2.TopContainerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(app.mine.databinding2.TopContainerBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) is accepted. A single property change of the
        // include returns false and leaves the flags alone.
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
        topContainer.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets its bit again for the next one.
            this.dirtyFlags = 0;
        }
        android.app.Activity activity = this.mActivity;
        java.lang.String title = null;

        // 0x4 is only set by invalidateAll, so the fixed header values are bound once
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(Boolean.TRUE);
            title = getRoot().getResources().getString(R.string.edit_info_email_address);
            this.topContainer.setTitle(title);
        }
        // Mask 0x6 covers both a new activity and a full invalidation, so the activity is pushed
        // after setActivity and also after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        ViewDataBinding.executeBindingsOn(topContainer);
    }
}
