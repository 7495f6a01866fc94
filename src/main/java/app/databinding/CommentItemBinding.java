/*
 * Base binding for one comment row. It holds the avatar, content, time and nick-name views plus
 * the comment variable, and leaves setting the comment to a subclass. The subclass passes the
 * views in constructor order, which must match its lookup casts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView nickName;

  /**
   * May be null; the subclass then writes null texts and formats a creation time of 0.
   */
  @Bindable
  public CommentsData.Comment mComment;

  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView content, TextView time, TextView praiseCount,
      TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.time = time;
    this.nickName = nickName;
  }

  public abstract void setComment(@Nullable CommentsData.Comment comment);
}
