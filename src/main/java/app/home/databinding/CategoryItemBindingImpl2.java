/*
 * Shows a Category's name as the text of a checkbox inside a FrameLayout root. setCategory, or
 * setVariable with BR.category, stores the category, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags in
 * one locked step, then reads the name and writes it to the checkbox if either bit was set.
 * Because the snapshot and the reset happen together, a flag set while bindings are running stays
 * in mDirtyFlags for the next pass.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;

public class CategoryItemBindingImpl2 extends CategoryItemBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CategoryItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: mapBindings puts the root FrameLayout at index 0 and the checkbox at index 1,
        // and finds both by their tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared. invalidateAll then marks
        // the binding dirty, so the first pass binds the current category even while it is still
        // null.
        this.checkBox.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without a type check, so a value of another type under BR.category throws
        // ClassCastException; any other id returns false and stores nothing.
        if (BR.category == variableId) {
            setCategory((com.zalsaro.network.bean.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.zalsaro.network.bean.Category Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.Category category = this.category;
        java.lang.String categoryCategoryName = null;

        // Mask 0x3 covers both bits, so flags of 0x1 after setCategory or 0x2 after invalidateAll
        // both pass; with a null category the checkbox text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, categoryCategoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
