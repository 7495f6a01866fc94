/*
 * Binds the gender selection screen: the root frame container wraps a ConstraintLayout that
 * includes the top container binding. Ids map the radio group, both radio buttons and the submit
 * label. The Activity given to setActivity flows into the included top bar during executeBindings,
 * where the header also gets a back button and the edit_info_gender title.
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

public class GenderSelectBinding extends AbstractGenderSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 is the root frame, 1 the ConstraintLayout holding the include, 2 the
        // included binding, and 3 to 6 the id-mapped views.
        includes = new ViewDataBinding.IncludedLayouts(
                7);
        includes.setIncludes(
                1,
                new String[]{"tablet_mine_activity_top_container"},
                new int[]{2},
                new int[]{R.layout.tablet_mine_activity_top_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.radio_group, 3);
        viewsWithIds.put(R.id.radio_male, 4);
        viewsWithIds.put(R.id.radio_female, 5);
        viewsWithIds.put(R.id.gender_submit, 6);
    }

    /**
     * Bits: 0x1 means the included binding changed, 0x2 the activity was set, and 0x4 a full
     * invalidation. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public GenderSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public GenderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[0]
                , (android.widget.RadioButton) bindings[5], (android.widget.RadioGroup) bindings[3], (android.widget.RadioButton) bindings[4]
                , (app.mine.databinding2.TopContainerBinding) bindings[2]);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so hasPendingBindings stays true until its
        // own pass runs.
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
        // Even with this binding's flags clear, pending work in the included bar keeps the screen
        // reported as pending.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        // Stored before the flag bit is set, so the next executeBindings reads the new value once
        // the rebind runs.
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
                // Slot 0 is the only observed field, so every other id falls through to false.
                return onChangeViewModel((app.mine.databinding2.TopContainerBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(app.mine.databinding2.TopContainerBinding ViewModel, int fieldId) {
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
        // Forwarded so the included bar observes with the same lifecycle owner as this binding.
        topContainer.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        java.lang.String title = null;

        // 0x4 is only set by invalidateAll, so the fixed header values are bound once
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(Boolean.TRUE);
            title = getRoot().getResources().getString(R.string.edit_info_gender);
            this.topContainer.setTitle(title);
        }
        // After invalidateAll the flags are 0x4, so both blocks run. After setActivity alone they
        // are 0x2, so only the activity is pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Executes the included binding last, after its inputs above have been set.
        executeBindingsOn(topContainer);
    }
}
