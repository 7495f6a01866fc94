/*
 * Binds one comment to a list row: setComment stores the comment and sets dirty bit 0x1,
 * requestRebind schedules executeBindings, and that pass copies the nickname, content, formatted
 * creation time and like count into the row's text views. The dirty mask, guarded by
 * synchronized(this), is the only state shared between the setter and the pass, and bit 0x2 marks
 * a full redraw. The avatar is found by id and exposed to callers, but nothing here writes to it.
 */
package app.comment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.tablet_graphic.R;

import com.zalsaro.common.BR;

/**
 * 评论item
 */
public class CommentItemBinding extends CommentItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The avatar carries no binding tag, so mapBindings finds it by this id and puts it in
        // slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.replyCountText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.likeCountText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 test in executeBindings, so the next pass rewrites every
                // text view even if no comment was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((CommentsData.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable CommentsData.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no callback here requests
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setComment arriving mid-pass sets a
            // fresh bit and gets its own later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentThumbUp = 0;
        java.lang.String commentNickName = null;
        long commentCreateTime = 0;
        java.lang.String commentContent = null;
        java.lang.String commentCreateTimeText = null;

        CommentsData.Comment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null comment keeps the defaults: the texts become null and the count 0, and time 0
            // is still handed to timeAnalysis, whose result fills the time view.
            if (comment != null) {
                // read comment.getCreateTime()
                commentCreateTime = comment.getCreateTime();
                // read comment.getNickName()
                commentNickName = comment.getNickName();
                // read comment.getContent()
                commentContent = comment.getContent();
                // read comment.getThumbUp()
                commentThumbUp = comment.getThumbUp();
            }


            // format the creation time for display
            commentCreateTimeText = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, commentContent);
            // The formatted creation time, not a reply count, goes into replyCountText.
            TextViewBindingAdapter.setText(this.replyCountText, commentCreateTimeText);
            DataBindingEx.setCountNotZero(this.likeCountText, commentThumbUp);
            TextViewBindingAdapter.setText(this.nickNameText, commentNickName);
        }
    }

}
