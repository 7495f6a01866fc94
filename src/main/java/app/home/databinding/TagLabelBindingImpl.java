/*
 * Concrete binding that shows a popular tag's name. setLabel stores the label, sets bit 0 and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears the bits
 * under the lock, then writes the label name into labelText when either bit was set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.PopularTagData;

import com.zalsaro.common.BR;

public class TagLabelBindingImpl extends TagLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    // bit 0: label changed, bit 1: everything invalidated
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2, tvNum, is found by id. Slot 0 (the root) and slot 1 (labelText) are not listed,
        // giving three slots.
        sViewsWithIds.put(R.id.tv_num, 2);
    }

    public TagLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public TagLabelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // labelText comes from slot 1 and tvNum from slot 2, in the parameter order the base
        // constructor expects.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // Full refresh at construction, so labelText is written once even before any label is set;
        // until then it receives null.
        invalidateAll();
    }

    @Override
    public void setLabel(PopularTagData.Label Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Adds bit 0 to any pending bits. Set right after construction, before a pass has run,
            // the flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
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
        if (BR.label == variableId) {
            setLabel((PopularTagData.Label) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1, which the 0x3 mask in executeBindings covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a setLabel arriving during the view update leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelLabelName = null;
        PopularTagData.Label label = mLabel;

        // 0x3 tests both bits, so 0x1 after setLabel or 0x2 after invalidateAll each rewrite the
        // text. A null label leaves the name null, and the text is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (label != null) {
                // read label.getLabelName()
                labelLabelName = label.getLabelName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelLabelName);
        }
    }
}
