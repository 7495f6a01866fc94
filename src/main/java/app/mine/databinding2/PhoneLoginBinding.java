/*
 * Binds the phone-login layout by mapping its views into a nine-slot array, wiring the included
 * top bar as a child binding, and giving that top bar a fixed title, a back flag and the current
 * activity. Changes are tracked as bits in mDirtyFlags: 0x1 when the top bar reports a viewModel
 * change, 0x2 when setActivity runs, 0x4 after invalidateAll. setActivity and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the bits, applies only the
 * updates they cover, then runs the top bar's own pending bindings.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

import com.zalsaro.tablet_mine.R;

public class PhoneLoginBinding extends PhoneLoginBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; the top-bar layout is included inside
        // the view in slot 1, and its binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
                new String[] {"tablet_mine_activity_top_container"},
                new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Slots 3 to 8 hold the views found by these keys; slots 1 and 2 are read directly by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_container, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.et_verify, 7);
        sViewsWithIds.put(R.id.phone_submit, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll call replaces it with
     * 0x4 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is its slot cast to the parameter type, so a slot holding another view
        // type throws ClassCastException here; the count 1 gives one observed local field, which
        // onFieldChange treats as id 0, the top bar.
        super(bindingComponent, root, 1,
                (EditText) bindings[5], (EditText) bindings[7], (FrameLayout) bindings[3],
                (TextView) bindings[8], (TextView) bindings[4], (TopContainerBinding) bindings[2],
                (TextView) bindings[6], (TextView) bindings[6]);

        // Clears the tags on the root and the slot-1 layout once mapping is done.
        root.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers topBar as a child binding of this one.
        setContainedBinding(this.topBar);
        // Links the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);

        // Schedules the first full bind, which sets the top bar's title and back flag.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable Activity _activity) {
        // Stored before the flag is raised so the pass that sees bit 0x2 reads this value.
        this.activity = _activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's activity property are notified, then executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under one lock; a setter that runs after this point sets its
        // bit again and is handled by the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Activity activity = this.activity;

        // Bits 0x2 and 0x4 both require pushing the activity, so mask 6 joins them: right after
        // construction plus setActivity the flags are 0x6 and both blocks below run, while a later
        // setActivity alone gives 0x2 and updates only the activity.
        long activityDirtyFlags = 6L & dirtyFlags;
        // Only a full invalidation resets the back flag and the title, which is read from the root
        // view's resources.
        if ((dirtyFlags & 0x4L) != 0) {
            topBar.setShowBack(true);
            topBar.setTitle(getRoot().getResources().getString(R.string.edit_info_phone_number));
        }

        if (activityDirtyFlags != 0) {
            topBar.setActivity(activity);
        }

        // Runs the top bar's pending bindings after it has received this pass's values.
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
     * Sets bit 0x1 and returns true only for a BR.viewModel change; executeBindings has no update
     * of its own for that bit, but the bit keeps hasPendingBindings true until the next pass.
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
