/*
 * Fills the article detail views from an article object on a deferred rebind cycle. A bit field
 * records what changed: setArticle sets bit 0x1 and invalidateAll sets 0x4, and each then requests
 * a rebind. executeBindings later takes and clears the bits under the object's lock, reads the
 * article's fields once and writes them into the name, title, time, avatar and count views. Views
 * with ids are found through a fixed id-to-slot table built once per class, while the seven bound
 * views occupy slots 0 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.graphics.R;
import com.zalsaro.network.bean.CommentsData;
import com.zalsaro.network.bean.tordaria.ArticleDetailData;

import com.zalsaro.common.BR;

public class ArticleDetailBindingImpl extends ArticleDetailBinding {
  /**
   * No included layouts are merged into this one, so the lookup receives null.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array returned by mapBindings. These slot numbers must
    // match the indices cast in the second constructor, so changing one means changing the other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.back, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.more, 10);
    sViewsWithIds.put(R.id.user_info, 11);
    sViewsWithIds.put(R.id.follow, 12);
    sViewsWithIds.put(R.id.web_view, 13);
    sViewsWithIds.put(R.id.recommend_recycler_view, 14);
    sViewsWithIds.put(R.id.all_comments, 15);
    sViewsWithIds.put(R.id.all_comment_count, 16);
    sViewsWithIds.put(R.id.comment_recycler_view, 17);
    sViewsWithIds.put(R.id.comment_parent, 18);
    sViewsWithIds.put(R.id.edit_comment, 19);
    sViewsWithIds.put(R.id.comment, 20);
    sViewsWithIds.put(R.id.like, 21);
    sViewsWithIds.put(R.id.collect_content, 22);
    sViewsWithIds.put(R.id.share_content, 23);
  }

  public ArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the slot count, one more than the highest index used, 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast index must equal the view's slot. For example, userName is slot 3 and is passed
   * first, and back is slot 8, matching R.id.back in the table above.
   */
  public ArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.webkit.WebView) bindings[13]
        );
    // Resets the tags on the seven views in slots 0 to 6 once the lookup has placed them in their
    // slots.
    this.userName.setTag(null);
    this.commentCount.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    this.avatar.setTag(null);
    this.likeCount.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills the views even though no article has been
    // set yet; with mArticle still null, the texts become null and the counts 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so it replaces any pending bits with 0x4, which
        // the 0x5 mask in executeBindings still matches.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether from setArticle or invalidateAll, means executeBindings has not
        // yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The BR id selects the setter. An id this binding does not know returns false, so the caller
    // can tell the value was not applied.
    if (BR.article == variableId) {
      setArticle((com.zalsaro.network.bean.tordaria.ArticleDetailData.Article) variable);
    }
    else if (BR.comments == variableId) {
      setComments((com.zalsaro.network.bean.CommentsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable ArticleDetailData.Article Article) {
    this.mArticle = Article;
    synchronized(this) {
        // OR keeps a pending 0x4 from invalidateAll. For example, flags of 0x4 become 0x5, and a
        // single executeBindings pass then handles both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.article);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so a setter that runs meanwhile leaves its
    // bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String articleTitle = null;
    java.lang.String articleAvatar = null;
    java.lang.String articleNickName = null;
    long articleTime = 0;
    int commentCountValue = 0;
      java.lang.String contentTimeAndroidWidgetTextViewContextNull = null;
      int articleLikeCount = 0;
    com.zalsaro.network.bean.tordaria.ArticleDetailData.Article article = mArticle;
      int articleCommentCount = 0;

    // 0x5 combines the article bit 0x1 and the invalidate bit 0x4; either bit causes all seven
    // bound views to be rewritten.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null article every local keeps its default: the title, name and avatar
                // receive null, the counts 0, and the time text is computed from 0.
                if (article != null) {
                    // read article.createTime
                    articleTime = article.getCreateTime();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.nickName
                    articleNickName = article.getNickName();
                    // read article.likeCount
                    articleLikeCount = article.getLikeCount();
                    // read article.avatar
                    articleAvatar = article.getAvatar();
                    // read article.commentCount
                    articleCommentCount = article.getCommentCount();
                }
        if((dirtyFlags & 0x5L) != 0) {

                    // read TimeUtils.timeAnalysis(article.createTime)
                    contentTimeAndroidWidgetTextViewContextNull = com.zalsaro.common.util.TimeUtils.timeAnalysis(articleTime, getRoot().getContext());
        }
        if((dirtyFlags & 0x5L) != 0) {

                    commentCountValue = articleCommentCount;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, articleNickName);
        // Both helpers are applied, in this order, to the comment count view with the same count.
        com.zalsaro.common.expand.DataBindingEx.checkTextEmpty(this.commentCount, commentCountValue);
        com.zalsaro.common.expand.DataBindingEx.setCountNotZero(this.commentCount, articleCommentCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, contentTimeAndroidWidgetTextViewContextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        // The avatar helper also receives a placeholder drawable loaded through the avatar view's
        // context.
        com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.avatar, articleAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_448x448));
        com.zalsaro.common.expand.DataBindingEx.setCountNotZero(this.likeCount, articleLikeCount);
    }
  }

  public void setComments(@Nullable CommentsData Comments) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 2 (0x4L): null
    flag mapping end*/
}
