/*
 * Binds a popup layout to three variables: a Boolean flag, a title string and a Dialog. The layout
 * holds a root ConstraintLayout, a title TextView and two ImageView icons. Each setter stores its
 * value, sets its bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, and it updates only the views whose bits were set. Both
 * icons get click listeners that call back into onClick with a source id, and either id dismisses
 * the current dialog when one is set.
 */
package app.mine.databinding2;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import app.mine.tablet.generated.callback.BindingClickListener;

public class DialogBinding extends AbstractPopupBinding implements BindingClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final ConstraintLayout rootLayout;

    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Pending-change bits are 0x1 for flag, 0x2 for text, 0x4 for dialog and 0x8 for full
     * invalidation. The constructor replaces the starting value through invalidateAll.
     */
    public long dirtyFlags = -1;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the bit. 0x8 alone makes executeBindings refresh every
            // view, because each of its masks includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.dialog == variableId) {
            setDialog((Dialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass changes the left icon's visibility and
            // leaves the title text and the listeners alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setDialog(Dialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Bit 0x4 is in none of executeBindings' masks. The dialog is read only when an icon
            // is clicked, so no view needs updating.
            dirtyFlags |= 0x4L;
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
        int flagViewVisibility = 0;
        synchronized (this) {
            // The bits are taken and zeroed under the lock. A setter that runs during this pass
            // therefore sets its bit again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.flag;
        String text = this.text;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag hides the left icon with
            // GONE.
            boolean flagGet = safeUnbox(flag);
            if ((dirtyFlags & 0x9L) != 0) {
                if (flagGet) {
                    // bind true.
                    dirtyFlags |= 0x20L;
                } else {
                    // bind false.
                    dirtyFlags |= 0x10L;
                }
            }
            flagViewVisibility = flagGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            leftIcon.setOnClickListener(secondClickListener);
            rightIcon.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            leftIcon.setVisibility(flagViewVisibility);
        }
        // 0xa means text or full invalidation. For example, setText("Hi") sets 0x2, which passes
        // this mask but not 0x9, so only the title changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(titleView, text);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The dialog is read at click time, so a click with no dialog set does nothing.
                Dialog dialog = this.dialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                Dialog dialog = this.dialog;
                boolean dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.dismiss();
                }
            }
        }

    }


}
