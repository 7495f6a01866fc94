/*
 * Binds the language settings screen: a radio group with four language buttons under an included
 * top container. Only the Activity is a variable. Setting it, a top container viewModel change or
 * full invalidation sets a bit in dirtyFlags. executeBindings sets the back button and the
 * setting_language title on full invalidation and hands the Activity to the top container.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the top container. The
 * radio group and its buttons get no values here; they are only passed to the superclass
 * constructor.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class LanguageSettingsBinding extends AbstractRadioSettingBinding {

    /**
     * Eight slots: index 1 includes the top container, stored at index 2. The radio group at 3 and
     * the four buttons at 4 to 7 are found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"},
                new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.language_en, 4);
        sViewsWithIds.put(R.id.language_ch, 5);
        sViewsWithIds.put(R.id.language_el_rgr, 6);
        sViewsWithIds.put(R.id.language_th, 7);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a top container viewModel change, 0x2 the activity and 0x4 full invalidation.
     */
    public long dirtyFlags = -1;

    public LanguageSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LanguageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in parameter order rather than index order, starting with index 5
        // and ending with the group at index 3.
        super(bindingComponent, root, 1,
                (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[7], (FrameLayout) bindings[0], (RadioGroup) bindings[3]
                , (TopContainerBinding) bindings[2]);
        this.container.setTag(null);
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
        // Invalidating the included binding as well makes its next pass refresh everything it
        // shows.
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
                // Only local field 0, the top container, is observed. A viewModel change sets 0x1
                // and returns true, and other field ids return false.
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
        // The title is fetched from resources only on full invalidation, together with the back
        // button flag.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setShowBack(true);
            topContainer.setTitle(getRoot().getResources().getString(R.string.setting_language));
        }
        // 0x6 means a new activity or full invalidation. For example, setActivity alone sets 0x2,
        // which passes here but not the 0x4 check above.
        if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(activity);
        }
        // This always runs, so a 0x1 change is applied by the top container's own executeBindings.
        executeBindingsOn(topContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

}
