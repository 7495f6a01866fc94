/*
 * Shows a category's name in a single TextView. setCategory stores the object and marks bit 0x1,
 * and invalidateAll marks bit 0x2; either one schedules executeBindings. That method snapshots and
 * clears the flags under the lock. If either bit was set, it reads the name and writes it to the
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.BR;

public class CategoryItemBinding2 extends CategoryItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings places only the root, which is the category TextView
     * itself, in slot 0 of a one-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public CategoryItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.categoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending 0x1 is dropped. The 0x3
                // mask in executeBindings still matches 0x2, so the name is rebound anyway.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the category variable id is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.category == variableId) {
            setCategory((com.zalsaro.network.bean.CategoryX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@androidx.annotation.Nullable com.zalsaro.network.bean.CategoryX Category) {
        this.mCategory = Category;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. notifyPropertyChanged then tells listeners on this
            // binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setCategory made during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        com.zalsaro.network.bean.CategoryX category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, and that null is passed to setText
                // unchanged. Example: after setCategory the flags are 0x1, and 0x1 & 0x3 is 1, so
                // the name is read and set.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryCategoryName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag mapping end*/
}
