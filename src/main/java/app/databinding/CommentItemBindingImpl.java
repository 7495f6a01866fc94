/*
 * Writes one comment's avatar, text, nick name and formatted time into a row's views. setComment
 * stores the comment and sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes both bits under the lock and rewrites all four views when either bit is
 * set. Only the praise count view is found by id; the other views and the root come from slots 0
 * to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.graphics.R;
import com.zalsaro.network.bean.CommentsData;

import com.zalsaro.common.BR;

public class CommentItemBindingImpl extends CommentItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The praise count is the only view located by id, at slot 5; the other slots are filled from
    // the layout's bound views.
    sViewsWithIds.put(R.id.praise_count, 5);
  }
  /**
   * Kept in this class rather than the base, and assigned from slot 0 in the constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0 to 5, as cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.content.setTag(null);
    this.time.setTag(null);
    // Must be assigned before its tag is cleared on the next line; being final, it is set only
    // here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickName.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass runs even with no comment set, which shows null texts.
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
    // An unknown id returns false, telling the caller the variable was not taken.
    if (BR.comment == variableId) {
      setComment((com.zalsaro.network.bean.CommentsData.Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentsData.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
        // OR keeps a pending 0x2: flags of 0x2 become 0x3, and a single pass covers both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock lets a bit set by a concurrent
    // setComment survive for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String contentTimeAndroidWidgetTextViewContextNull = null;
    java.lang.String commentAvatar = null;
    com.zalsaro.network.bean.CommentsData.Comment comment = mComment;
    java.lang.String commentContent = null;
    java.lang.String commentNickName = null;
    long commentCreateTime = 0;

    // The 0x3 mask is the comment bit 0x1 plus the invalidate bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment, the creation time stays 0 and is still formatted below.
                if (comment != null) {
                    // read comment.nickName
                    commentNickName = comment.getNickName();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                }
        if((dirtyFlags & 0x3L) != 0) {

                    // read TimeUtils.timeAnalysis(comment.createTime)
                    contentTimeAndroidWidgetTextViewContextNull = com.zalsaro.common.util.TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar helper receives a placeholder drawable loaded through the avatar view's
        // context.
        com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.avatar, commentAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_448x448));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, contentTimeAndroidWidgetTextViewContextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, commentNickName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): null
    flag mapping end*/
}
