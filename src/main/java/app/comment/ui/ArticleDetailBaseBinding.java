/*
 * Declares the view handles shared by the phone article detail screen: the title, web content,
 * like, comment, collect and share controls, the comment and recommendation lists, and an included
 * toolbar binding. A concrete subclass finds these views in the inflated layout and passes them to
 * the constructor, which stores them once. The article held in mArticle is then pushed into the
 * views through the subclass's setArticle.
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
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;

public abstract class ArticleDetailBaseBinding extends ViewDataBinding {
  /**
   * Article last passed to setArticle, read by the subclass on each rebind; it may be null, which
   * the subclass treats as null strings and zero counts.
   */
  public ArticleDetailData.Article mArticle;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ConstraintLayout commentEditLayout;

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
  public final TextView commentsLabel;

  /**
   * This is the binding of the included common toolbar layout, not a plain view. The subclass must
   * therefore register it and forward rebinds and lifecycle changes to it.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final RoundedImageView writerIcon;

  /**
   * Arguments arrive in the parameter order, which differs from the field order. A subclass must
   * pass each view in the position of its matching parameter, because several parameters share a
   * type and a swap would still compile. _localFieldCount is the number of observable objects the
   * base class tracks for change callbacks.
   */
  public ArticleDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCountText, ImageView editIcon, TextView commentInput,
      TextView followButton, ImageView collectButton, ImageView commentButton,
      ConstraintLayout commentEditLayout, ImageView likeButton, ImageView shareButton,
      RecyclerView commentList, RecyclerView recommendList, TextView titleText,
      WebView contentWebView, ConstraintLayout writerLayout, NestedScrollView scrollView,
      TextView readMoreButton, TextView likeCountText, ConstraintLayout commentLayout,
      TextView commentsLabel, CommonToolbarBinding toolbarBinding, RoundedImageView writerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.editIcon = editIcon;
    this.commentInput = commentInput;
    this.followButton = followButton;
    this.collectButton = collectButton;
    this.commentButton = commentButton;
    this.commentEditLayout = commentEditLayout;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.commentList = commentList;
    this.recommendList = recommendList;
    this.titleText = titleText;
    this.contentWebView = contentWebView;
    this.scrollView = scrollView;
    this.readMoreButton = readMoreButton;
    this.likeCountText = likeCountText;
    this.commentsLabel = commentsLabel;
    this.toolbarBinding = toolbarBinding;
    this.writerIcon = writerIcon;
  }

  /**
   * The subclass stores the article, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setArticle(@Nullable ArticleDetailData.Article article);
}
