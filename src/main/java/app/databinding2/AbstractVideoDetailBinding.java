/*
 * Gives the video detail screen typed access to its player, author header, like, collect and share
 * controls, comment area and recommendation list. A subclass maps the layout once and passes every
 * view through the constructor, which stores them in final fields. Nothing here binds data, so
 * callers fill the views themselves.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.signlePlayer.VideoView;

public abstract class AbstractVideoDetailBinding extends ViewDataBinding {

  public final RoundedImageView accountHeadPortrait;

  public final TextView accountName;

  public final TextView allCommentCount;

  public final ImageView collectContent;

  public final ImageView commentIcon;

  public final TextView commentCount;

  public final LinearLayout commentLayout;

  public final RecyclerView commentRecyclerView;

  public final TextView createTime;

  public final TextView editComment;

  public final TextView follow;

  public final ImageView like;

  public final TextView likeCount;

  public final RecyclerView recommendRecyclerView;

  public final FrameLayout rootLayout;

  public final ImageView shareContent;

  public final VideoView videoView;

  /**
   * Many parameters share a type: eight TextView, four ImageView and two RecyclerView. The order
   * here must therefore match the subclass call exactly, since a swap would compile and quietly
   * wire the wrong view. For example, commentIcon is the fifth argument, and VideoDetailBinding
   * passes slot 12, the view with id comment, for it.
   */
  public AbstractVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView accountHeadPortrait, TextView accountName, TextView allCommentCount,
      ImageView collectContent, ImageView commentIcon, TextView commentCount,
      LinearLayout commentLayout, RecyclerView commentRecyclerView, TextView createTime,
      TextView editComment, TextView follow, ImageView like, TextView likeCount,
      RecyclerView recommendRecyclerView, FrameLayout rootLayout, ImageView shareContent,
      TextView title, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHeadPortrait = accountHeadPortrait;
    this.accountName = accountName;
    this.allCommentCount = allCommentCount;
    this.collectContent = collectContent;
    this.commentIcon = commentIcon;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.createTime = createTime;
    this.editComment = editComment;
    this.follow = follow;
    this.like = like;
    this.likeCount = likeCount;
    this.recommendRecyclerView = recommendRecyclerView;
    this.rootLayout = rootLayout;
    this.shareContent = shareContent;
    this.videoView = videoView;
  }

}
