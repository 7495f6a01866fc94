/*
 * Binds the dialog header. The title goes to the text view, the visible flag shows or hides the
 * close button, and both buttons are wired to finish the stored activity. Each setter records a
 * bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits under
 * the lock and applies only the view updates whose inputs changed. Clicks arrive through two
 * listeners tagged with ids that call onPositionClick, which reads the activity at click time, so
 * an activity set later still takes effect.
 */
package app.home.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import app.ui.click.PositionClickListener;

public class DialogHeaderBindingImpl extends DialogHeaderBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the title, the back button and the close button, as the
        // casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public DialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the mapping tags on each bound view before setRootTag stores this binding on the
        // root.
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. It is part of both masks, 0x9 and 0xa, and is the only
                // bit that attaches the listeners, so the first pass runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Chooses the setter by BR id. An unknown id changes nothing and returns false.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 matches only the visibility branch, whose mask is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 matches only the title branch, whose mask is 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask, so a new activity changes no view. The activity is only read
            // when a button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every update in this pass uses the same values.
        Boolean visible = this.visible;
        java.lang.String title = this.title;
        int visibleViewVISIBLEViewGONE = 0;

        // Example: after setVisible(false) the flags are 0x1. Since 0x1 & 0x9 is nonzero, the
        // visibility is recomputed and gives GONE; a null visible also unboxes to false and gives
        // GONE. Since 0x1 & 0xa is zero, the title text is not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {


                // read ViewDataBinding.safeUnbox(visible)
                boolean visibleBoolean = false;
                // read ViewDataBinding.safeUnbox(visible)
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x9L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are attached only on the full bind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the close button's visibility follows the flag; the back button keeps its
            // layout visibility.
            this.closeButton.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null title is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg, View sender) {
        // both the back and the close button finish the activity
        switch (callbackArg) {
            case 1: {
                // Case 1 comes from the back button. If no activity has been set, the click does
                // nothing.
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                // Case 2 comes from the close button, with the same null check on the activity.
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
