/*
 * Binds a small dialog layout. Each setter records its value and a dirty bit, then asks for a
 * rebind. executeBindings later reads a snapshot of the bits and updates only the views those bits
 * affect. The visibility value drives the left icon and the text drives the message view. The
 * dialog is read only when an icon is clicked. Both icons use this object as their click callback,
 * told apart by a position number, and either click dismisses the stored dialog if one is set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;
import app.ui.click.PositionClickListener;

public class BaseDialogBindingImpl extends BaseDialogBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With a null id table, every view here is found through its binding tag rather than by
        // resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;

    public BaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the left icon, slot 2 the right icon and slot 1 the message text. The argument
        // order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.ui.click.PositionClickListener(this, 1);
        secondClickListener = new app.ui.click.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a value to its setter by BR id and returns false for any other id. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, because no view depends on the dialog;
            // onPositionClick reads it directly when an icon is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.String text = mText;
        int visibleViewVISIBLEGONE = 0;
        boolean visibleSafeUnbox = false;

        // 0x9 is the visibility bit 0x1 plus the full-rebind bit 0x8. safeUnbox turns a null
        // Boolean into false, so setVisible(null) gives View.GONE for the left icon.
        if ((dirtyFlags & 0x9L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            visibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x9L) != 0) {
                if(visibleSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEGONE = ((visibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, since they never change. The left icon
        // gets position 2 and the right icon position 1.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftIcon.setOnClickListener(secondClickListener);
            this.rightIcon.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.leftIcon.setVisibility(visibleViewVISIBLEGONE);
        }
        // 0xa is the text bit 0x2 plus the full-rebind bit 0x8. A null text is passed straight to
        // the adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
    /**
     * Called by a listener with the position it was built with. It reads mDialog at click time, so
     * a dialog set after binding still gets dismissed. A null dialog, or a position other than 1
     * or 2, makes the click do nothing.
     */
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // dialog != null
        boolean dialogNotNull = false;
        // dialog
        android.app.Dialog dialog = mDialog;

        switch(position) {
            case 1: {
                // dialog != null
                dialogNotNull = (dialog) != (null);
                if(dialogNotNull) {

                    // dialog.dismiss()
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogNotNull = (dialog) != (null);
                if(dialogNotNull) {

                    // dialog.dismiss()
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): text
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
