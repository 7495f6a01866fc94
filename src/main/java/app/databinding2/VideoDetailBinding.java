/*
 * Binds the video detail layout, which has no data variables. The constructor maps the inflated
 * tree into eighteen slots and casts slots 0 through 17 to their view types. It passes every slot
 * to AbstractVideoDetailBinding in that class's parameter order, and the root FrameLayout is
 * reached through the parent's rootLayout field. A single dirty bit then only tracks whether a
 * binding pass is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.mobile.R;

public class VideoDetailBinding extends AbstractVideoDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids fill slots 1 through 17, and slot 0 is the FrameLayout root, so mapBindings
     * gets size 18. Adding a view means a new entry here and a larger size.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.account_head_portrait, 2);
        sViewsWithIds.put(R.id.account_name, 3);
        sViewsWithIds.put(R.id.create_time, 4);
        sViewsWithIds.put(R.id.follow, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.recommend_recycler_view, 7);
        sViewsWithIds.put(R.id.comment_layout, 8);
        sViewsWithIds.put(R.id.all_comment_count, 9);
        sViewsWithIds.put(R.id.comment_recycler_view, 10);
        sViewsWithIds.put(R.id.edit_comment, 11);
        sViewsWithIds.put(R.id.comment, 12);
        sViewsWithIds.put(R.id.comment_count, 13);
        sViewsWithIds.put(R.id.like, 14);
        sViewsWithIds.put(R.id.like_count, 15);
        sViewsWithIds.put(R.id.collect_content, 16);
        sViewsWithIds.put(R.id.share_content, 17);
    }

    /**
     * Starts as -1 but is set to 0x1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public VideoDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For instance, slot 12 (id
        // comment) becomes commentIcon, and slot 6 (id tv_title) is passed as title. Several
        // TextView and ImageView slots share a type, so a misplaced index would still compile and
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.zalsaro.signlePlayer.VideoView) bindings[1]
            );
        // Clears the mapping tag on the root, which is slot 0, then setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a pass is still due. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // No view takes data, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
