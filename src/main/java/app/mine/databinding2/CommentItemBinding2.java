/*
 * Binds a comment list item layout that has no variables. The static table maps seven view ids to
 * slots in the array that mapBindings fills, and the constructor hands those views to
 * CheckableItemBinding. Because nothing is bound from data, the dirty flag only tracks whether the
 * one-time invalidation has run, and executeBindings just clears it.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

public class CommentItemBinding2 extends CheckableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is the root LinearLayout and the ids fill slots 1 to 7, so mapBindings is asked
        // for 8 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkbox, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.account_name, 3);
        viewsWithIds.put(R.id.comment_count, 4);
        viewsWithIds.put(R.id.time, 5);
        viewsWithIds.put(R.id.poster, 6);
        viewsWithIds.put(R.id.line, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.CheckBox) bindings[1], (android.widget.TextView) bindings[4], (android.view.View) bindings[7], (com.makeramen.roundedimageview.RoundedImageView) bindings[6], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings report false until the next invalidation.
            this.dirtyFlags = 0;
        }
    }
}
