/*
 * Connects the tablet article detail layout to an Article object. The first constructor walks the
 * inflated view tree to collect 23 views into an array, and the second picks them out by index for
 * the base class. setArticle or setVariable then mark the article dirty and ask for a rebind, and
 * executeBindings copies the title, author name, formatted time and like and comment counts into
 * the text views. A single long of dirty bits, guarded by synchronizing on this binding, is shared
 * by the setters and executeBindings.
 */
package app.comment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;
import com.zalsaro.tablet_graphic.R;

import com.zalsaro.common.BR;

public class ArticleDetailTabletBinding extends ArticleDetailTabletBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to array slots for views that have an id but no binding expression. Slots 0
    // to 5 are left for the root and the five views whose text is bound, which mapBindings finds
    // by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.graphic_main_scrollview, 6);
    sViewsWithIds.put(R.id.graphic_content_writer, 7);
    sViewsWithIds.put(R.id.writer_icon, 8);
    sViewsWithIds.put(R.id.tablet_graphic_follow, 9);
    sViewsWithIds.put(R.id.graphic_content_webview, 10);
    sViewsWithIds.put(R.id.graphic_content_recommend, 11);
    sViewsWithIds.put(R.id.graphic_read_more, 12);
    sViewsWithIds.put(R.id.textview_comments, 13);
    sViewsWithIds.put(R.id.graphic_content_comment, 14);
    sViewsWithIds.put(R.id.tablet_graphic_comment, 15);
    sViewsWithIds.put(R.id.graphic_comment_edit_all, 16);
    sViewsWithIds.put(R.id.edit_icon, 17);
    sViewsWithIds.put(R.id.edittext_comment, 18);
    sViewsWithIds.put(R.id.graphic_comment_comments, 19);
    sViewsWithIds.put(R.id.graphic_comment_like, 20);
    sViewsWithIds.put(R.id.graphic_comment_collect, 21);
    sViewsWithIds.put(R.id.graphic_comment_share, 22);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView nickNameText;
  @NonNull
  public final TextView timeText;
  public long mDirtyFlags = -1L;

  public ArticleDetailTabletBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 23 covers slots 0 through 22, the highest index used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  public ArticleDetailTabletBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Passing 0 local fields means no listeners are registered on the article, so changes inside
      // it show only when setArticle is called again.
      super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]
        , (ImageView) bindings[21]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[20]
        , (ImageView) bindings[22]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[1]
        , (WebView) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (RoundedImageView) bindings[8]
        );
    // Clears the tags that mapBindings used to locate the bound views; only views with binding
    // expressions carried such tags.
    this.commentCountText.setTag(null);
    this.titleText.setTag(null);
    this.likeCountText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameText = (TextView) bindings[2];
    this.nickNameText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the invalidate-all flag, which executeBindings treats like a
      // changed article.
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
    if (BR.article == variableId) {
      setArticle((ArticleDetailData.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable ArticleDetailData.Article article) {
    this.mArticle = article;
    synchronized(this) {
      // Sets bit 0x1. Combined with 0x2 from invalidateAll, this gives the 0x3 mask that
      // executeBindings checks, so either a new article or a full invalidate refreshes every text
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.article);
    // Schedules executeBindings for a later pass instead of running it now, so several setter
    // calls collapse into one rebind.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Dirty bits are copied and cleared under the lock. A setArticle that arrives during the bind
    // then sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleNickName = null;
    int articleCommentCount = 0;
    int articleLikeCount = 0;
    long articleCreateTime = 0;
    java.lang.String articleTitle = null;
    ArticleDetailData.Article article = mArticle;
    java.lang.String articleCreateTimeString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null article the strings stay null and the counts and createTime stay 0, and
        // those defaults are still written to the views.
        if (article != null) {
          // read article.createTime
          articleCreateTime = article.getCreateTime();
          // read article.title
          articleTitle = article.getTitle();
          // read article.nickName
          articleNickName = article.getNickName();
          // read article.likeCount
          articleLikeCount = article.getLikeCount();
          // read article.commentCount
          articleCommentCount = article.getCommentCount();
        }

        // read TimeUtils.timeAnalysis(article.createTime, root.getContext())
        articleCreateTimeString = TimeUtils.timeAnalysis(articleCreateTime, getRoot().getContext());
    }

    // Example: after setArticle alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all five
    // text views are updated. Each count goes to checkTextEmpty first and then to setCountNotZero.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingEx.checkTextEmpty(this.commentCountText, articleCommentCount);
      DataBindingEx.setCountNotZero(this.commentCountText, articleCommentCount);
      TextViewBindingAdapter.setText(this.titleText, articleTitle);
      DataBindingEx.checkTextEmpty(this.likeCountText, articleLikeCount);
      DataBindingEx.setCountNotZero(this.likeCountText, articleLikeCount);
      TextViewBindingAdapter.setText(this.nickNameText, articleNickName);
      TextViewBindingAdapter.setText(this.timeText, articleCreateTimeString);
    }
  }
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null (invalidate all)
    flag mapping end*/
}
