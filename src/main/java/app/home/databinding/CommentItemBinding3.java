/*
 * Binds one comment onto a rounded avatar view and four text views: author name, content, creation
 * time and praise count. setComment stores the comment, sets a dirty bit and asks for a rebind.
 * executeBindings later reads the comment's fields once and pushes them into the views. The dirty
 * bits are shared by both paths and guarded by locking on the binding, so a setter and a rebind on
 * different threads each see a consistent flag word.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.home.R;

public class CommentItemBinding3 extends CommentDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the avatar view id to slot 5 of the bindings array; slots 0 to 4 hold the root and the
     * views located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
    }
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, four tagged text views and the avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the avatar, found by id, keeps its own
        // tag.
        this.commentContentText.setTag(null);
        this.createTimeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.praiseCountText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the initial, possibly null, comment state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 alone is enough because executeBindings
                // tests the combined mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the comment variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller knows nothing was set.
        if (BR.comment == variableId) {
            setComment((com.zalsaro.network.bean.CommentsData.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(com.zalsaro.network.bean.CommentsData.Comment Comment) {
        this.comment = Comment;
        synchronized(this) {
            // The comment is marked dirty before the rebind is requested, so the scheduled pass
            // sees the change; notifyPropertyChanged also lets observers of this binding react.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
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
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentThumbUp = 0;
        java.lang.String commentCreateTimeText = null;
        java.lang.String commentContent = null;
        long commentCreateTime = 0;
        java.lang.String commentNickName = null;
        com.zalsaro.network.bean.CommentsData.Comment comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves the defaults: null strings, a praise count of zero and a
                // creation time of 0, which is still passed to the time formatter.
                if (comment != null) {
                    // read comment.thumbUp
                    commentThumbUp = comment.getThumbUp();
                    // read comment.nickName
                    commentNickName = comment.getNickName();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                }


                // read TimeUtils.timeAnalysis(comment.createTime, getRoot().getContext())
                commentCreateTimeText = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.commentContentText, commentContent);
            TextViewBindingAdapter.setText(this.createTimeText, commentCreateTimeText);
            // The praise count goes through a project adapter that takes the raw int rather than a
            // string.
            ViewBindings.setCountText(this.praiseCountText, commentThumbUp);
            TextViewBindingAdapter.setText(this.userNameText, commentNickName);
        }
    }
}
