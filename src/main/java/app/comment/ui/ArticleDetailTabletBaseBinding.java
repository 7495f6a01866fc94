/*
 * Holds the view handles for the tablet article detail layout, which has the same controls as the
 * phone screen except for the included toolbar binding. A subclass resolves the views and passes
 * them to the constructor, and setArticle then feeds the bound article to them.
 */
package app.comment.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;

public abstract class ArticleDetailTabletBaseBinding extends ViewDataBinding {
  /**
   * Article last given to setArticle, read by the subclass when it rebinds; null is allowed.
   */
  public ArticleDetailData.Article mArticle;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final RoundedImageView writerIcon;

  /**
   * The parameter order differs from the phone base class: followButton comes after commentLayout
   * here, instead of after commentInput. Views must be passed by position for this class
   * specifically, because a swapped TextView or ImageView would still compile and bind the wrong
   * view.
   */
  public ArticleDetailTabletBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCountText, ImageView editIcon,
      TextView commentInput, ImageView collectButton, ImageView commentButton,
      ConstraintLayout commentEditLayout, ImageView likeButton, ImageView shareButton,
      RecyclerView commentList, RecyclerView recommendList, TextView titleText,
      WebView contentWebView, ConstraintLayout writerLayout, NestedScrollView scrollView,
      TextView readMoreButton, TextView likeCountText, ConstraintLayout commentLayout,
      TextView followButton, TextView commentsLabel, RoundedImageView writerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.editIcon = editIcon;
    this.commentInput = commentInput;
    this.collectButton = collectButton;
    this.commentButton = commentButton;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.commentList = commentList;
    this.recommendList = recommendList;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
    this.scrollView = scrollView;
    this.readMoreButton = readMoreButton;
    this.likeCountText = likeCountText;
    this.followButton = followButton;
    this.commentsLabel = commentsLabel;
    this.writerIcon = writerIcon;
  }

  /**
   * The subclass stores the article, flags it as changed and requests a rebind, so the views
   * update on the next binding pass rather than during this call.
   */
  public abstract void setArticle(@Nullable ArticleDetailData.Article article);
}
