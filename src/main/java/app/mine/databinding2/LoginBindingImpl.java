/*
 * Concrete binding for the sign-in layout, which includes the top-container layout as a nested
 * binding. Construction maps 15 slots, links the nested TopContainerBinding as a contained
 * binding, and marks everything dirty. executeBindings pushes the current activity, a hidden back
 * icon and the sign-in title into the nested binding, then runs that binding's pass in the same
 * call. The dirty bits are 0x1 for a nested-binding change, 0x2 for activity set and 0x4 for a
 * full refresh.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class LoginBindingImpl extends LoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in total: root 0, the ConstraintLayout at 1, the include at 2, and the
        // views with ids at 3 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1's ConstraintLayout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_container, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.pw_container, 6);
        sViewsWithIds.put(R.id.et_pw, 7);
        sViewsWithIds.put(R.id.iv_pw_eye, 8);
        sViewsWithIds.put(R.id.forgot_pw, 9);
        sViewsWithIds.put(R.id.sign_in_btn, 10);
        sViewsWithIds.put(R.id.line_container, 11);
        sViewsWithIds.put(R.id.facebook_login, 12);
        sViewsWithIds.put(R.id.google_login, 13);
        sViewsWithIds.put(R.id.tv_register_remind, 14);
    }
    // views
    public final ConstraintLayout mboundView1;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with field 0 being the nested topContainer in
        // onFieldChange. The casts follow the superclass parameter order, not the slot order; for
        // example, etName is slot 5, etPw is slot 7 and topContainer is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (TopContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0.setTag(null);
        // Slot 1 is the ConstraintLayout hosting the include. It has no id, so this field is the
        // only way to reach it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the header binding, so a rebind the header requests
        // is routed through this binding's pass.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because the activity branch tests 0x6, a full
                // refresh also re-pushes the activity.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its next pass refreshes all of its views, including the
        // click listeners it attaches only on a full refresh.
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
        // Pending work in the header counts as pending here, because this binding's pass is what
        // runs it.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the activity id is recognised. Any other id returns false and changes nothing.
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
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand mActivity to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding follows the same lifecycle as this one.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(TopContainerBinding TopContainer, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1 and returns true. A
        // single-property change returns false, so it causes no rebind from here.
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves a fresh bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringSignInTitle = null;
        android.app.Activity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {
                // The title string is loaded from resources only on a full refresh.
                androidStringSignInTitle = getRoot().getResources().getString(R.string.sign_in_title);
        }
        // The 0x6 mask matches an activity set (0x2) or a full refresh (0x4). For example, flags
        // of 0x2 from setActivity push only the activity, while the first pass at 0x4 pushes the
        // activity, the back-icon flag and the title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // FALSE makes the header hide its back icon with View.GONE.
            this.topContainer.setShowBack(Boolean.FALSE);
            this.topContainer.setTitle(androidStringSignInTitle);
        }
        // Runs the header's pending pass now, after its variables were set above, so its views
        // update in this same pass.
        executeBindingsOn(topContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
