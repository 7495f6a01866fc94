/*
 * Concrete header-bar binding that finds its four views by tag alone and turns three variables
 * into view state. It creates two click listeners that call back into _internalCallbackOnClick
 * with source ids 1 and 2. Each setter ORs in its own dirty bit (showBack 0x1, title 0x2, activity
 * 0x4) and requests a rebind, and 0x8 stands for a full refresh. executeBindings then updates only
 * the views whose inputs changed. Both callbacks finish the stored activity, so the header can
 * close its screen once a parent binding has set it.
 */
package app.mine.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;

public class TopContainerBindingImpl extends TopContainerBinding implements app.mine.databinding.callback.OnClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all four views are located by their binding tags into slots 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public TopContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, title 1, close icon 2 and back icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.mine.databinding.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback1) is attached to the close icon and source id 2 (mCallback2) to
        // the back icon in executeBindings.
        mCallback2 = new app.mine.databinding.callback.OnClickListener(this, 2);
        // Comes after both listeners exist, because the full-refresh pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone means a full refresh. The showBack and title branches test 0x9 and
                // 0xa, so both still run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An id outside the three known ones returns false and
        // changes nothing.
        if (BR.showBack == variableId) {
            setShowBack((Boolean) variable);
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
    public void setShowBack(Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            // A null showBack is accepted here; executeBindings unboxes it to false and hides the
            // back icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // A title change (bit 0x2) updates only titleText in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch in executeBindings tests 0x4; the activity is read only when a click
            // callback runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBack = mShowBack;
        int showBackViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        boolean showBackGetValue = false;

        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null showBack into false.
            showBackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showBack);
            if((dirtyFlags & 0x9L) != 0) {
                if(showBackGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read showBackGetValue ? View.VISIBLE : View.GONE
                showBackViewVISIBLEViewGONE = ((showBackGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because both callbacks are final and
        // never change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback2);
            this.closeIcon.setOnClickListener(mCallback1);
        }
        // 0x9 matches a showBack change or a full refresh. For example, TRUE gives View.VISIBLE,
        // while FALSE or null gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backIcon.setVisibility(showBackViewVISIBLEViewGONE);
        }
        // 0xa matches a title change (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // callbacks
    // both the back and the close button finish the activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing. If no activity has been pushed yet,
        // mActivity is null and the click is ignored.
        switch(sourceId) {
            // Source 2 comes from the back icon's listener.
            case 2: {
                // localize variables for thread safety
                android.app.Activity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            // Source 1 comes from the close icon's listener.
            case 1: {
                android.app.Activity activity = mActivity;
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
        flag 0 (0x1L): showBack
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): showBack ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showBack ? View.VISIBLE : View.GONE
    flag mapping end*/
}
