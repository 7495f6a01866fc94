/*
 * Binds an Article to the phone article detail layout, which includes a shared toolbar layout
 * whose binding is nested inside this one. Construction collects 24 views, with the toolbar
 * binding at slot 6, and registers the toolbar as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar so the two
 * stay in step. Article changes set a dirty bit and request a rebind, and executeBindings fills in
 * the title, author, time and counts, hiding the like count when it is zero.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;
import com.zalsaro.tablet_graphic.R;

import com.zalsaro.common.BR;

public class ArticleDetailToolbarBinding extends ArticleDetailBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits are 0x1 for a toolbar change, 0x2 for a new article and 0x4 for invalidate all. The
   * field starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView timeText;

  static {
    // Slot 0, the root, includes the common_toolbar layout, whose binding goes into slot 6. The
    // array holds 24 entries, for slots 0 to 23.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {6}, new int[] {com.zalsaro.common.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.graphic_main_scrollview, 7);
    sViewsWithIds.put(R.id.graphic_content_writer, 8);
    sViewsWithIds.put(R.id.writer_icon, 9);
    sViewsWithIds.put(R.id.follow, 10);
    sViewsWithIds.put(R.id.graphic_content_webview, 11);
    sViewsWithIds.put(R.id.graphic_content_recommend, 12);
    sViewsWithIds.put(R.id.graphic_read_more, 13);
    sViewsWithIds.put(R.id.textview_comments, 14);
    sViewsWithIds.put(R.id.graphic_content_comment, 15);
    sViewsWithIds.put(R.id.tablet_graphic_comment, 16);
    sViewsWithIds.put(R.id.graphic_comment_edit_all, 17);
    sViewsWithIds.put(R.id.edit_icon, 18);
    sViewsWithIds.put(R.id.edittext_comment, 19);
    sViewsWithIds.put(R.id.graphic_comment_comments, 20);
    sViewsWithIds.put(R.id.graphic_comment_like, 21);
    sViewsWithIds.put(R.id.graphic_comment_collect, 22);
    sViewsWithIds.put(R.id.graphic_comment_share, 23);
  }


  public ArticleDetailToolbarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public ArticleDetailToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared because the toolbar binding is tracked as observable field 0, so
    // its changes arrive through onFieldChange. The follow view is slot 10, passed fourth to match
    // this base constructor's order.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (ImageView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (ImageView) bindings[22]
        , (ImageView) bindings[20]
        , (ConstraintLayout) bindings[17]
        , (ImageView) bindings[21]
        , (ImageView) bindings[23]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[1]
        , (WebView) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (NestedScrollView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[14]
        , (CommonToolbarBinding) bindings[6]
        , (RoundedImageView) bindings[9]
        );
    this.commentCountText.setTag(null);
    this.titleText.setTag(null);
    this.likeCountText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nickNameText = (TextView) bindings[2];
    this.nickNameText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    // Makes the toolbar binding a child of this one, so its rebinding is driven from this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit, then invalidates the toolbar as well, so a full refresh
      // covers both layouts.
      mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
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
      // Bit 0x2 falls within the 0x6 mask that executeBindings tests, so the article's text views
      // are rewritten on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.article);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle as this layout.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the toolbar binding, the only tracked field; any other id reports no change.
      case 0 :
        return onChangeToolbar((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(CommonToolbarBinding ToolbarBinding, int fieldId) {
    // Only a change to the toolbar property sets bit 0x1 and returns true, which requests a
    // rebind. That bit lies outside the 0x6 mask, so the article views are left alone and only the
    // toolbar is rebound.
    if (fieldId == BR.toolbar) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a bit set by a concurrent setter is not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String articleNickName = null;
    boolean likeCountIsZero = false;
    int articleCommentCount = 0;
    int likeCount = 0;
    long articleCreateTime = 0;
    java.lang.String articleTitle = null;
    ArticleDetailData.Article article = mArticle;
    java.lang.String articleCreateTimeString = null;
    int likeCountVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null article leaves every count at 0, so the like count view is hidden just as in the
        // zero case below.
        if (article != null) {
          // read article.createTime
          articleCreateTime = article.getCreateTime();
          // read article.title
          articleTitle = article.getTitle();
          // read article.nickName
          articleNickName = article.getNickName();
          // read article.likeCount
          likeCount = article.getLikeCount();
          // read article.commentCount
          articleCommentCount = article.getCommentCount();
        }


        // read TimeUtils.timeAnalysis(article.createTime, root.getContext())
        articleCreateTimeString = TimeUtils.timeAnalysis(articleCreateTime, getRoot().getContext());
        // read article.likeCount == 0
        likeCountIsZero = (likeCount) == (0);

        if((dirtyFlags & 0x6L) != 0) {
          if(likeCountIsZero) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        // read article.likeCount == 0 ? View.GONE : View.VISIBLE
        likeCountVisibility = ((likeCountIsZero) ? (View.GONE) : (View.VISIBLE));
    }

    // Example: an article with likeCount 0 gives View.GONE, and likeCount 5 gives View.VISIBLE.
    // For the like count, the visibility is applied between checkTextEmpty and setCountNotZero.
    if ((dirtyFlags & 0x6L) != 0) {
      DataBindingEx.checkTextEmpty(this.commentCountText, articleCommentCount);
      DataBindingEx.setCountNotZero(this.commentCountText, articleCommentCount);
      TextViewBindingAdapter.setText(this.titleText, articleTitle);
      DataBindingEx.checkTextEmpty(this.likeCountText, likeCount);
      this.likeCountText.setVisibility(likeCountVisibility);
      DataBindingEx.setCountNotZero(this.likeCountText, likeCount);
      TextViewBindingAdapter.setText(this.nickNameText, articleNickName);
      TextViewBindingAdapter.setText(this.timeText, articleCreateTimeString);
    }
    // Runs outside the dirty check, so pending toolbar bindings still execute even when the
    // article is unchanged, for example after a toolbar change that set only flag 0x1.
    executeBindingsOn(toolbarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): article
      flag 2 (0x4L): null (invalidate all)
      flag 3 (0x8L): article.likeCount == 0 ? View.GONE : View.VISIBLE
      flag 4 (0x10L): article.likeCount == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
