/*
 * Holds the text views of a comment list item (author name, content, like count and reply count)
 * plus the comment it shows, which a subclass binds through setComment.
 */
package app.comment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentItemBaseBinding extends ViewDataBinding {
  public CommentsData.Comment mComment;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView replyCountText;

  /**
   * Parameters follow layout order, with nickNameText second and contentText third. A subclass
   * must pass the views in these positions, because all four text parameters share a type.
   */
  public CommentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView nickNameText, TextView contentText, TextView likeCountText,
      TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.nickNameText = nickNameText;
    this.replyCountText = replyCountText;
  }

  public abstract void setComment(@Nullable CommentsData.Comment comment);
}
