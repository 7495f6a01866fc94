/*
 * Binds the settings layout and drives the included top bar through its nested
 * TopContainerBinding. setActivity stores the Activity, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings forwards the activity to the top bar, turns its back button off and sets the
 * settings title on a full refresh, and then runs the top bar's pending work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach through to the nested
 * binding, so the two stay in step.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class SettingsBinding extends SettingsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 (rootLayout) contains one include of the top container layout, bound into slot 2
        // of the 17-slot array. Slots 3 to 16 come from view ids.
        includes.setIncludes(1
            , new String[] {"tablet_mine_activity_top_container"}
            , new int[] {2}
            , new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parental_control, 3);
        viewIds.put(R.id.change_pw, 4);
        // The view with id view lands in slot 5, which the constructor passes to the base class as
        // divider.
        viewIds.put(R.id.view, 5);
        viewIds.put(R.id.language, 6);
        viewIds.put(R.id.background, 7);
        viewIds.put(R.id.allow_notice_parent, 8);
        viewIds.put(R.id.allow_notice, 9);
        viewIds.put(R.id.allow_notice_hints, 10);
        viewIds.put(R.id.switch_allow_notice, 11);
        viewIds.put(R.id.allow_traffic_parent, 12);
        viewIds.put(R.id.allow_traffic, 13);
        viewIds.put(R.id.me_main_setting_allow_traffic, 14);
        viewIds.put(R.id.switch_allow_traffic, 15);
        viewIds.put(R.id.sign_out_btn, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the top container binding is the one observed field, local
        // id 0. Views are passed by slot; for example, slot 0 is the root frame and slot 16 is the
        // sign-out text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zalsaro.common.views.LineTextView) bindings[7]
            , (com.zalsaro.common.views.LineTextView) bindings[4]
            , (com.zalsaro.common.views.LineTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.zalsaro.common.views.LineTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (TopContainerBinding) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // This registers this binding as the top container's container, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, 0x2 is a new activity and 0x1 is a top container
                // change. This also replaces the all-ones start value during construction.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so a full refresh redraws the top bar.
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
        // Pending work in the top container counts as pending here, because executeBindings runs
        // it.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        this.topContainer.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(TopContainerBinding object, int fieldId) {
        // Only BR._all is taken: it sets bit 0x1, and returning true lets the library schedule a
        // rebind. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Activity activity = this.activity;

        // The 0x6 mask matches a new activity (0x2) or a full refresh (0x4). Example: flags 0x2
        // forward the activity but skip the constant title below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // The back button flag and the title are constants, so they are written only on a full
        // refresh; the back button is off here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(Boolean.FALSE);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.settings));
        }
        // This executes the top container's pending bindings now, so the values set above reach
        // its views in this same pass.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
