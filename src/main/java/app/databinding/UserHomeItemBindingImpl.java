/*
 * Writes a user home content item's nick name, comment count, poster, time and title into its
 * views. setContent stores the content and sets bit 0x1, invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings clears the bits under the lock and, when either bit is set,
 * reads the content once and updates all five views. No view has an id mapping, so every view
 * comes from slots 0 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.tordaria.UserHomePage;

import com.zalsaro.common.BR;

public class UserHomeItemBindingImpl extends UserHomeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null means there is no id-to-slot table, so mapBindings fills all six slots from the
    // layout's bound views.
    sViewsWithIds = null;
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public UserHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public UserHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's order: nick name from slot 3, comment count 4,
    // poster 2, time 5 and title 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zalsaro.common.views.RoundImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.nickName.setTag(null);
    this.commentCount.setTag(null);
    // The root sits in slot 0 and is held by this class rather than the base.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.poster.setTag(null);
    this.time.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass fills the views even with no content, which gives null texts, a
    // zero count and a time string formatted from 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown id returns false, so the caller knows the value was not applied.
    if (BR.content == variableId) {
      setContent((com.zalsaro.network.bean.tordaria.UserHomePage.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable UserHomePage.Content Content) {
    this.mContent = Content;
    synchronized(this) {
        // OR keeps a pending 0x2: flags of 0x2 become 0x3, and one pass handles both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps a bit set by a concurrent setContent
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String contentTimeAndroidWidgetTextViewContextNull = null;
    java.lang.String contentPoster = null;
    int contentCommentCount = 0;
    long contentTime = 0;
    java.lang.String contentNickName = null;
    com.zalsaro.network.bean.tordaria.UserHomePage.Content content = mContent;
    java.lang.String contentTitle = null;

    // The 0x3 mask combines the content bit 0x1 and the invalidate bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      if (content != null) {
        // read content.nickName
        contentNickName = content.getNickName();
        // read content.createTime
        contentTime = content.getCreateTime();
        // read content.commentCount
        contentCommentCount = content.getCommentCount();
        // read content.poster
        contentPoster = content.getPoster();
        // read content.title
        contentTitle = content.getTitle();
      }


        // read TimeUtils.timeAnalysis(content.createTime)
        contentTimeAndroidWidgetTextViewContextNull = com.zalsaro.common.util.TimeUtils.timeAnalysis(contentTime, getRoot().getContext());
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, contentNickName);
        com.zalsaro.common.expand.DataBindingEx.setCountNotZero(this.commentCount, contentCommentCount);
        // Unlike the avatars in the article and comment rows, the poster receives a null
        // placeholder drawable.
        com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.poster, contentPoster, (android.graphics.drawable.Drawable)null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, contentTimeAndroidWidgetTextViewContextNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
