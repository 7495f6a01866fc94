/*
 * Binds the nickname editing screen: a FrameLayout around a ConstraintLayout that includes a top
 * container layout. The top container's binding receives the back-button flag, a title string and
 * the Activity. Changes to the Activity, changes to the top bar's viewModel and full invalidation
 * are kept as bits in dirtyFlags. executeBindings pushes the needed values into the top bar and
 * then runs the top bar's own pending bindings. Invalidation, pending checks and the lifecycle
 * owner are passed down to the top bar so that both bindings stay in step.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.views.LineEditTextView;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditNickNameBinding extends EditFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // View index 1, the ConstraintLayout, includes the top container layout, whose binding
        // goes to index 2. The input and the submit button are found by id at indexes 3 and 4.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"},
                new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_nick_name, 3);
        sViewsWithIds.put(R.id.nick_name_submit, 4);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Bits are 0x1 when the top bar's viewModel changed, 0x2 for activity and 0x4 for full
     * invalidation.
     */
    public long dirtyFlags = -1;

    public EditNickNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EditNickNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LineEditTextView) bindings[3], (FrameLayout) bindings[0], (TextView) bindings[4]
                , (TopContainerBinding) bindings[2]);
        this.submitContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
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
                // Local field 0 is the observed top bar binding. A viewModel change sets 0x1 and
                // returns true, and any other field id is ignored.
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
        // The back button and the title are set only on full invalidation, and the title string is
        // read from the root view's resources at that point.
        if ((dirtyFlags & 0x4L) != 0) {
            topBar.setShowBack(true);
            topBar.setTitle(getRoot().getResources().getString(R.string.edit_info_nick_name));
        }
        // 0x6 means activity or full invalidation. setActivity alone sets 0x2, which updates the
        // top bar without resetting its title.
        if ((dirtyFlags & 0x6L) != 0) {
            topBar.setActivity(activity);
        }
        // This runs whatever bits are set. A 0x1 change, which no mask above tests, is therefore
        // handled by the top bar's own pass.
        executeBindingsOn(topBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

}
