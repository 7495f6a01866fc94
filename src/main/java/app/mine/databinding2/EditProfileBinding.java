/*
 * Binds the profile editing screen, whose layout holds an edit text, a text count view and a
 * submit button beside an included top container. The Activity, the top container's viewModel and
 * full invalidation each set a bit in dirtyFlags. executeBindings gives the top container a back
 * button, the edit_info_brief title and the Activity, then runs the top container's own bindings.
 * Invalidation, pending checks and the lifecycle owner all reach the top container too.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditProfileBinding extends AbstractEditInfoBinding {

    /**
     * Seven slots: index 1 includes the top container, whose binding goes to index 2. The profile
     * frame, edit text, text count and submit views are found by id at indexes 3 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"},
                new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.text_count, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a top container viewModel change, 0x2 the activity and 0x4 full invalidation.
     */
    public long dirtyFlags = -1;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (EditText) bindings[4], (FrameLayout) bindings[0], (FrameLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[5]
                , (TopContainerBinding) bindings[2]);
        this.startContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one, and hasPendingBindings below
        // checks it as well, so both rebind together.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(Activity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the top container, is observed. Its viewModel change sets
                // 0x1 and counts as handled.
                return onViewModelChanged((TopContainerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(TopContainerBinding viewModel, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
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
        Activity activity = this.activity;
        // The title and back button depend on nothing variable, so only full invalidation writes
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setShowBack(true);
            topContainer.setTitle(getRoot().getResources().getString(R.string.edit_info_brief));
        }
        // 0x6 covers a new activity (0x2) and the first full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(activity);
        }
        // The top container's pending bindings run on every pass, which is how a 0x1 change
        // reaches its views.
        executeBindingsOn(topContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

}
