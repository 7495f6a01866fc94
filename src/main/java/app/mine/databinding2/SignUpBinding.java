/*
 * Binds the sign-up layout, a twenty-slot view map with the top-bar layout included, and gives
 * that top bar the sign-up title, a false back flag and the current activity. State flows through
 * mDirtyFlags: 0x1 for a top-bar viewModel change, 0x2 for setActivity, 0x4 for invalidateAll.
 * Setters and invalidateAll mark bits and request a rebind, and executeBindings consumes the bits,
 * updates only what they cover, then runs the top bar's own bindings. setLifecycleOwner and
 * hasPendingBindings also reach into the top bar, so the pair behaves as one binding.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.tablet_mine.R;

public class SignUpBinding extends SignUpBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots as passed to mapBindings; the top bar is included inside slot 1's view, and
        // its binding takes slot 2.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1,
                new String[] {"tablet_mine_activity_top_container"},
                new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Keyed views take slots 3 to 19, and the constructor reads them back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_container, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.register_phone, 5);
        sViewsWithIds.put(R.id.register_email, 6);
        sViewsWithIds.put(R.id.phone_container, 7);
        sViewsWithIds.put(R.id.tv_area, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.tv_get_code, 11);
        sViewsWithIds.put(R.id.et_verify, 12);
        sViewsWithIds.put(R.id.pw_container, 13);
        sViewsWithIds.put(R.id.et_pw, 14);
        sViewsWithIds.put(R.id.iv_pw_eye, 15);
        sViewsWithIds.put(R.id.pw_confirm_container, 16);
        sViewsWithIds.put(R.id.et_pw_confirm, 17);
        sViewsWithIds.put(R.id.iv_pw_confirm_eye, 18);
        sViewsWithIds.put(R.id.sign_up_submit, 19);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = -1L;

    public SignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the parameter type in order, e.g. slot 9 becomes etPhone
        // and slot 10 etEmail; a slot holding another type throws ClassCastException during
        // construction. Count 1 covers the top bar as local field 0.
        super(bindingComponent, root, 1,
                (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[12],
                (EditText) bindings[14], (EditText) bindings[17], (ImageView) bindings[15],
                (ImageView) bindings[18], (FrameLayout) bindings[16], (FrameLayout) bindings[13],
                (LinearLayout) bindings[7], (TextView) bindings[19], (RadioGroup) bindings[4],
                (RadioButton) bindings[6], (RadioButton) bindings[5], (TextView) bindings[19],
                (TopContainerBinding) bindings[2], (TextView) bindings[8],
                (TextView) bindings[11], (LinearLayout) bindings[3]);

        root.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The top bar becomes a child binding of this one.
        setContainedBinding(this.topBar);
        this.setRootTag(root);

        // The first full bind is scheduled here, with the flags at 0x4.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable Activity _activity) {
        // Assigned before the flag so the pass that sees 0x2 reads this value.
        this.activity = _activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's activity property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and reset happen under one lock, so a flag raised after the reset waits for the
        // next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Activity activity = this.activity;

        // Mask 6 joins the setActivity bit and the full-bind bit: after invalidateAll (0x4) the
        // result is 4 and the activity is pushed along with the title; after setActivity alone it
        // is 2 and only the activity changes; after only a viewModel change (0x1) it is 0.
        long activityDirtyFlags = 6L & dirtyFlags;
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed values applied only on a full bind: back flag false and the sign-up title from
            // the root view's resources.
            topBar.setShowBack(false);
            topBar.setTitle(getRoot().getResources().getString(R.string.sign_up_title));
        }

        if (activityDirtyFlags != 0) {
            topBar.setActivity(activity);
        }

        // The top bar's pending bindings run last, after it has received this pass's values.
        executeBindingsOn(topBar);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((TopContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, with bit 0x1 set, only when the changed field is BR.viewModel.
     */
    public final boolean onTopBarChanged(TopContainerBinding TopBar, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((Activity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
