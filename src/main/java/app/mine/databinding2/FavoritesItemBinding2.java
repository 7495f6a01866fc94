/*
 * Binds one favorites row from a FavoritesData.Content. setContent stores the item and sets bit
 * 0x1. executeBindings then reads the title, nick name, comment count, creation time and poster,
 * and writes them to the row's views. There are no observable child fields, so only setContent and
 * invalidateAll mark the row dirty. A null content still binds, giving null texts, a count of "0"
 * and a time text computed from 0.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.network.bean.FavoritesData;
import com.zalsaro.tablet_mine.R;

public class FavoritesItemBinding2 extends BaseFavoritesItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // The row includes no other layouts.
    includes = null;
    // root_view and checkbox have no binding expressions and are found by id at indexes 6 and 7,
    // after the tagged views at 0 to 5.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.root_view, 6);
    viewsWithIds.put(R.id.checkbox, 7);
  }

  public FavoritesItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 8 covers the six tagged views at indexes 0 to 5 plus the two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  public FavoritesItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is tracked; the root ConstraintLayout
    // at index 0 is kept here as rootLayout and not passed up.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CheckBox) bindings[7]
        , (TextView) bindings[3]
        , (RoundedImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // -1 marks everything dirty until invalidateAll resets it to 0x2.
    this.mDirtyFlags = -1L;
    this.nickNameText.setTag(null);
    this.commentCountText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.posterImage.setTag(null);
    this.createTimeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so either this bit or
          // a content change rebinds the whole row.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    // Only the content id is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.content == variableId) {
      setContent((FavoritesData.Content) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContent(FavoritesData.Content Content) {
    // The item is stored before the bit is set, so the pass triggered by that bit reads the new
    // value.
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String contentTitle = null;
    java.lang.String contentCommentCountJavaLangStringValueOfContentCommentCount = null;
    java.lang.String contentNickName = null;
    long contentCreateTimeTimeLong = 0;
    int contentCommentCount = 0;
    java.lang.String contentPoster = null;
    android.graphics.drawable.Drawable postersmallDrawables = null;
    java.lang.String timeanalysisContentCreateTimeAndroidContextContextJavaLangObjectNullGetResourcesTimeMessage = null;
    // Flags are copied and cleared under the lock, so a concurrent setContent sets new bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoritesData.Content content = mContent;
    long dirtyFlagsAnd0x3 = dirtyFlags & 0x3L;
    if (dirtyFlagsAnd0x3 != 0) {
        // With null content the locals keep their defaults: title, nick name and poster stay null,
        // and the count and time stay 0.
        if (content != null) {
            // read content.title
            contentTitle = content.getTitle();
            // read content.commentCount
            contentCommentCount = content.getCommentCount();
            // read content.nickName
            contentNickName = content.getNickName();
            // read content.createTime
            contentCreateTimeTimeLong = content.getCreateTime();
            // read content.poster
            contentPoster = content.getPoster();
        }


        // read java.lang.String.valueOf(contentCommentCount)
        contentCommentCountJavaLangStringValueOfContentCommentCount = java.lang.String.valueOf(contentCommentCount);


        // The time text needs a Context, which comes from the root view; it is computed even when
        // content is null.
        timeanalysisContentCreateTimeAndroidContextContextJavaLangObjectNullGetResourcesTimeMessage = TimeUtils.timeAnalysis(contentCreateTimeTimeLong, getRoot().getContext());
    }
    if (dirtyFlagsAnd0x3 != 0) {
        this.nickNameText.setText(contentNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, contentCommentCountJavaLangStringValueOfContentCommentCount);
        ImageView posterImageView = this.posterImage;
        // The placeholder is loaded on every rebind and passed to DataBindingEx.bindImgUrl
        // together with the poster URL, which may be null.
        postersmallDrawables = androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImageView.getContext(), R.drawable.placeholder_banner_1500x840);
        DataBindingEx.bindImgUrl(posterImageView, contentPoster, postersmallDrawables);
        this.createTimeText.setText(timeanalysisContentCreateTimeAndroidContextContextJavaLangObjectNullGetResourcesTimeMessage);
        this.titleText.setText(contentTitle);
    }
  }

  // flag mapping
  //   flag 0 (0x1L): content
  //   flag 1 (0x2L): null
  // flag mapping end
}
