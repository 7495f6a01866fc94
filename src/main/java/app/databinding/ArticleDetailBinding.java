/*
 * Holds typed references to the views of an article detail screen and declares the article
 * variable that a concrete subclass binds into them. The subclass finds every view in the inflated
 * layout and passes them to the constructor, which keeps the ones callers need as public fields.
 * Callers then supply the article through setArticle, and they read or wire views such as webView,
 * the comment recycler and the recommend recycler directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCommentCount;

  @NonNull
  public final TextView allComments;

  @NonNull
  public final ImageView collectContent;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final WebView webView;

  /**
   * Article currently shown. It is written only by setArticle in the subclass and may be null; in
   * that case the bound text views receive null strings and the counts receive zero.
   */
  @Bindable
  public ArticleDetailData.Article mArticle;

  /**
   * Arguments arrive in the order the subclass casts them from its lookup array. Reordering these
   * parameters without changing that call would put the wrong view in a field or fail a cast.
   */
  public ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userName, TextView allCommentCount, TextView allComments, ImageButton back,
      ImageView collectContent, ImageView commentIcon, TextView commentCount,
      LinearLayout commentParent, RecyclerView commentRecycler, TextView time,
      TextView editComment, TextView follow, TextView title, RoundedImageView avatar,
      ImageView likeIcon, TextView likeCount, ImageView moreButton,
      RecyclerView recommendRecycler, RelativeLayout rootLayout, ImageView shareContent,
      Toolbar toolbar, TextView tvTitle, RelativeLayout userInfo,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentCount = allCommentCount;
    this.allComments = allComments;
    this.collectContent = collectContent;
    this.commentIcon = commentIcon;
    this.commentCount = commentCount;
    this.commentRecycler = commentRecycler;
    this.time = time;
    this.editComment = editComment;
    this.follow = follow;
    this.title = title;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.likeCount = likeCount;
    this.moreButton = moreButton;
    this.recommendRecycler = recommendRecycler;
    this.rootLayout = rootLayout;
    this.shareContent = shareContent;
    this.userName = userName;
    this.userInfo = userInfo;
    this.webView = webView;
  }

  /**
   * Implementations store the article, mark it dirty and request a rebind instead of writing the
   * views immediately.
   */
  public abstract void setArticle(@Nullable ArticleDetailData.Article article);
}
