/*
 * Binds a settings layout that has an about row among its items, and drives the included top bar
 * through the nested binding held in toolbar. setActivity stores the Activity in mActivity, sets
 * dirty bit 0x2 and schedules a rebind. executeBindings forwards the activity to the top bar,
 * turns its back button off and sets the settings title on a full refresh, and then runs the top
 * bar's pending work in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach through to toolbar, so the two bindings stay in step.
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

public class SettingsAboutBinding extends AbstractSwitchSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 (rootLayout) holds one include of the top container layout, bound into slot 2 of
        // 17. Slots 3 to 16 come from view ids, starting with the about row at 3.
        includes.setIncludes(1
            , new String[] {"tablet_mine_activity_top_container"}
            , new int[] {2}
            , new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.about, 3);
        viewIds.put(R.id.parental_control, 4);
        viewIds.put(R.id.change_pw, 5);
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

    public SettingsAboutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    public SettingsAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the top bar binding, handled as local id 0. The views are
        // passed by slot: for example, slot 0 is the root frame, and slots 11 and 15 are the
        // notice and traffic switches.
        super(bindingComponent, root, 1
            , (com.zalsaro.common.views.LineTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zalsaro.common.views.LineTextView) bindings[7]
            , (com.zalsaro.common.views.LineTextView) bindings[5]
            , (com.zalsaro.common.views.LineTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.zalsaro.common.views.LineTextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[15]
            , (TopContainerBinding) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // This makes this binding the container of toolbar, so the top bar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, 0x2 is a new activity and 0x1 is a top bar change.
                // Setting 0x4 here replaces the all-ones start value during construction.
                mDirtyFlags = 0x4L;
        }
        // The top bar is invalidated too, so a full refresh also redraws it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the top bar counts as pending here, because executeBindings runs
        // it.
        if (toolbar.hasPendingBindings()) {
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
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar observes with the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all, meaning every property changed, is taken. It sets bit 0x1, and returning
        // true lets the library schedule a rebind; any other id returns false.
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
        Activity activity = this.mActivity;

        // The 0x6 mask means a new activity or a full refresh. Example: setActivity alone gives
        // 0x2, so only the activity is forwarded and the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setActivity(activity);
        }
        // These values are constants, so they are written only on a full refresh; the back button
        // is off on this screen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setShowBack(Boolean.FALSE);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.settings));
        }
        // This runs the top bar's pending bindings in this pass, so the values just set on it
        // reach its views now.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
