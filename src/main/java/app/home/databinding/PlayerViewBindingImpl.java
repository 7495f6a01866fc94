/*
 * Concrete binding for a layout whose only mapped view is its root PlayerView. It declares no
 * variables, so a bind pass only clears the dirty flags. Construction maps the view tree, clears
 * the root's tag, registers the binding on the root, and schedules a first pass through
 * invalidateAll.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerViewBindingImpl extends PlayerViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public PlayerViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // With both tables null, mapBindings fills a one-slot array whose index 0 is the root
        // view, which the next constructor casts to PlayerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public PlayerViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.zalsaro.player.PlayerView) bindings[0]
        );
        this.playerView.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the pass that
        // resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout has no variables, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
