/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. Both lookup tables are null,
 * so mapBindings returns a one-slot array holding just the root. The constructor stores the root,
 * clears its tag, records the binding on it and marks it dirty. Because there are no variables or
 * observed fields, executeBindings only resets the flag.
 */
package app.pay.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintLayoutBinding extends BaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings reports true while
     * it is nonzero.
     */
    public long dirtyFlags = -1L;

    static {
        // With neither includes nor id lookups, the root view is the only view that gets mapped.
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and slot 0 is the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable is accepted and ignored, because there is no field to store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root view during mapping.
        this.constraintRoot.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
