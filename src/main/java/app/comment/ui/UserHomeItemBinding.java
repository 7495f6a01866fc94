/*
 * Shows a UserHomePage.Content entry in a list item. setContent or setVariable store the entry,
 * mark it dirty and request a rebind. executeBindings then writes the nick name and title text and
 * loads the poster into the avatar image.
 */
package app.comment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.tordaria.UserHomePage;
import com.zalsaro.tablet_graphic.R;

import com.zalsaro.common.BR;

public class UserHomeItemBinding extends UserHomeItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the comment count and time views are found by id. Slots 1 to 3 (title, avatar and nick
    // name) are bound views located by their tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.comment_count, 4);
    sViewsWithIds.put(R.id.time, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;
  // variables
  public long mDirtyFlags = -1L;

  public UserHomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public UserHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order: nick name is slot 3, comment count 4,
      // avatar 2, time 5 and title 1.
      super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RoundImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.nickNameText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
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
    if (BR.content == variableId) {
      setContent((UserHomePage.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable UserHomePage.Content content) {
    this.mContent = content;
    synchronized(this) {
      // Bit 0x1 marks the content as changed; together with 0x2 from invalidateAll it forms the
      // 0x3 mask that executeBindings tests.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setContent during the pass requests
    // another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentNickName = null;
    java.lang.String contentPoster = null;
    UserHomePage.Content content = mContent;
    java.lang.String contentTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null content leaves all three values null, and they are still passed to the views, so
        // values from a previously bound item are overwritten.
        if (content != null) {
          // read content.nickName
          contentNickName = content.getNickName();
          // read content.poster
          contentPoster = content.getPoster();
          // read content.title
          contentTitle = content.getTitle();
        }
    }

    // Example: a recycled item given new content sets 0x1, which passes the mask, so all three
    // views are rewritten from the new entry.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nickNameText, contentNickName);
      DataBindingEx.bindImgUrl(this.avatar, contentPoster, null);
      TextViewBindingAdapter.setText(this.titleText, contentTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null (invalidate all)
    flag mapping end*/
}
