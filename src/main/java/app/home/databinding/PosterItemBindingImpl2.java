/*
 * Concrete binding for the poster item. It has no variables, so its one dirty bit only marks that
 * a first pass is pending. executeBindings clears that bit without touching any view.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class PosterItemBindingImpl2 extends PosterItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the poster, the marked image and the title. Slot 0, the root, is not
        // listed, giving four slots.
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.markedImageView, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public PosterItemBindingImpl2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PosterItemBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.zalsaro.common.views.MarkedImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zalsaro.common.views.RoundImageView) bindings[1]
                , (TextView) bindings[3]
        );
        // rootLayout is the root view in slot 0. Its tag is reset once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the pending bit; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to change.
        return false;
    }
}
