/*
 * Concrete binding for the password-change layout that finds its views once, then pushes a title,
 * a hidden back button and the current activity into the included toolbar binding. Setters and
 * toolbar change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only what they mark: 0x4 is a
 * full invalidation, 0x2 a new activity and 0x1 a toolbar viewModel change.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ChangePasswordBindingImpl extends ChangePasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Thirteen view slots in all; the toolbar layout is included inside slot 1 and its binding
        // lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Maps the layout's view ids to the slots mapBindings fills, so these slot numbers must
        // match the casts in the constructor below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.now_pw_container, 3);
        viewIds.put(R.id.et_now_pw, 4);
        viewIds.put(R.id.iv_now_pw_eye, 5);
        viewIds.put(R.id.pw_container, 6);
        viewIds.put(R.id.et_pw, 7);
        viewIds.put(R.id.iv_pw_eye, 8);
        viewIds.put(R.id.pw_confirm_container, 9);
        viewIds.put(R.id.et_pw_confirm, 10);
        viewIds.put(R.id.iv_pw_confirm_eye, 11);
        viewIds.put(R.id.tv_submit, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, index 0, which onFieldChange treats as
        // the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (TopContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.rootContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped; 0x4 alone makes executeBindings
                // set both the static toolbar values and the activity, because 0x4 also matches
                // the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar counts too, so a clean parent with a dirty toolbar
        // still reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setActivity(Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand the activity to the toolbar without
            // reloading the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(TopContainerBinding Toolbar, int fieldId) {
        // Only a viewModel change on the toolbar is reported as handled; bit 0x1 matches neither
        // mask in executeBindings, so the next pass only reruns the toolbar's own bindings.
        if (fieldId == BR.viewModel) {
            synchronized (this) {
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
            // The flags are read and cleared together under the lock, so a setter running
            // meanwhile sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;
        java.lang.String androidStringChangePwTitle = null;

        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setShowBack(false);
            androidStringChangePwTitle = getRoot().getResources().getString(R.string.change_pw_title);
            this.toolbar.setTitle(androidStringChangePwTitle);
        }
        // Mask 0x6 is 0x2 | 0x4; for example dirtyFlags 0x2 after setActivity skips the title
        // block but still passes the activity, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setActivity(activity);
        }
        // Runs the toolbar's pending bindings in this same pass, after the values above were set
        // on it.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag mapping end*/
}
