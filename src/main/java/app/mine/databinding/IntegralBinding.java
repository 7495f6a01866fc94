/*
 * Binds a layout of eight id-bearing views, namely a Toolbar, a RelativeLayout, an ImageButton,
 * four TextViews and a RecyclerView, with no expressions. mapBindings places them in slots 1 to 8.
 * The constructor passes them to IntegralBindingBase and keeps slot 0 as the root LinearLayout.
 * The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class IntegralBinding extends IntegralBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers index the array that mapBindings returns. With the root in slot 0 they
        // give the size 9 used below, and a new id needs both a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.integral, 5);
        sViewsWithIds.put(R.id.record, 6);
        sViewsWithIds.put(R.id.check_in, 7);
        sViewsWithIds.put(R.id.recycler_mall, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public IntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    public IntegralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not slot order. For example,
        // check_in from slot 7 is the second view. Only four of these views are kept by
        // IntegralBindingBase.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
                this.rootLayout = (LinearLayout) bindings[0];
                // Clears the tag that mapBindings used to find the root view.
                this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags has already run when super returned, so this call
        // replaces the all-ones value with 0x1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which only resets mDirtyFlags to 0.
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
