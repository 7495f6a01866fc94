/*
 * Binds a comment item layout to no data: the constructor maps seven slots through mapBindings and
 * passes six id-only views plus the root layout to the superclass, and executeBindings only clears
 * dirtyFlags, so no view is updated from here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.mobile.R;

public class CommentItemBinding extends CheckableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from this table and slot 0 is the root, so mapBindings is given length 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.account_name, 3);
        sViewsWithIds.put(R.id.comment_count, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.poster, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first pass; invalidateAll then narrows
     * it to 0x1.
     */
    public long dirtyFlags = -1;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: account name at slot 3
        // comes first and the root LinearLayout at slot 0 fifth.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CheckBox) bindings[1]
                , (TextView) bindings[4]
                , (RoundedImageView) bindings[6]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.root.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass is just resetting the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
