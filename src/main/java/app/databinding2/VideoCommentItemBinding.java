/*
 * Binds a video comment row: the constructor maps eleven slots with mapBindings and passes all of
 * them, root included, to AbstractCommentItemBinding, which keeps the root, hit count icon and
 * poster frame as fields. No data is bound, so executeBindings only clears dirtyFlags and view
 * contents are left to code that uses the fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.mobile.R;

public class VideoCommentItemBinding extends AbstractCommentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All ten child views are id-only, in slots 1 to 10, with the root at slot 0, giving an array
     * length of 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.account_name, 3);
        sViewsWithIds.put(R.id.comment_count, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.hit_count_icon, 6);
        sViewsWithIds.put(R.id.hit_count, 7);
        sViewsWithIds.put(R.id.poster_parent, 8);
        sViewsWithIds.put(R.id.poster, 9);
        sViewsWithIds.put(R.id.duration, 10);
    }

    public long dirtyFlags = -1;

    public VideoCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public VideoCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the superclass parameter order; the root LinearLayout from slot 0 is the
        // ninth argument and becomes rootLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CheckBox) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (RoundImageView) bindings[9]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // rootLayout is assigned by the superclass, so its tag can be cleared only after the super
        // call returns.
        this.rootLayout.setTag(null);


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
        // Clearing the flags under the lock ends the pass; hasPendingBindings then returns false
        // until invalidateAll sets 0x1 again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
