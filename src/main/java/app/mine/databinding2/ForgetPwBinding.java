/*
 * Binds the forgot-password layout and drives the included top bar through its nested
 * TopContainerBinding. setActivity stores the Activity, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings then passes the activity down, sets the constant back button and title on a full
 * refresh, and runs the nested binding's own pending work in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach through to the nested binding, so parent and
 * child stay in step.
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

public class ForgetPwBinding extends ForgetPwBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 (rootLayout) contains one include of the top container layout, and
        // its binding goes into slot 2 of the 14-slot array. Slots 3 to 13 come from view ids.
        includes.setIncludes(1
            , new String[] {"tablet_mine_activity_top_container"}
            , new int[] {2}
            , new int[] {R.layout.tablet_mine_activity_top_container});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.type_container, 3);
        viewIds.put(R.id.radio_group, 4);
        viewIds.put(R.id.forget_pw_phone, 5);
        viewIds.put(R.id.forget_pw_email, 6);
        viewIds.put(R.id.phone_container, 7);
        viewIds.put(R.id.tv_area, 8);
        viewIds.put(R.id.et_phone, 9);
        viewIds.put(R.id.et_email, 10);
        viewIds.put(R.id.tv_get_code, 11);
        viewIds.put(R.id.et_verify, 12);
        viewIds.put(R.id.tv_submit, 13);
    }

    public ForgetPwBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    public ForgetPwBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the top container is the one observed field, handled as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (TopContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // This marks this binding as the container of the nested one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, 0x2 is a new activity and 0x1 is a top container
                // change.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the top bar.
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
        // Pending work in the nested binding counts as pending here, because executeBindings runs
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
        // Passing the owner down gives the nested binding the same lifecycle as this one.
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
        // Only a change of every property (BR._all) is taken: it sets bit 0x1, and returning true
        // lets the library schedule a rebind. Any other property id returns false.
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

        // The 0x6 mask covers a new activity (0x2) or a full refresh (0x4). Example: after only
        // setActivity the flags are 0x2, so the activity is passed down but the title is not set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // The back button and title are constants, so they are set only on a full refresh; the
        // back button is shown on this screen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setShowBack(Boolean.TRUE);
            this.topContainer.setTitle(getRoot().getResources().getString(R.string.forgot_navigation_title));
        }
        // This runs the child's pending bindings now, so values set on it above reach its views in
        // this same pass.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
