/*
 * Fills a browse-history list item from a TordaRiaHistoryData.Browse. setBrowse, called directly
 * or through setVariable with BR.browse, stores the item and sets bit 0x1; invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, reads the avatar, poster, nickname
 * and title, and writes them to two image views and two text views. One mask covers the whole
 * item, so all four views are rewritten together on every pass that has a bit set.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.TordaRiaHistoryData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class TordaRiaBrowseItemImplBinding extends TordaRiaBrowseItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 9 are found by id and are only held. Slots 1 to 4 (poster, avatar, title,
    // nickname) are not listed here; mapBindings finds them through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 5);
    sViewsWithIds.put(R.id.play_count, 6);
    sViewsWithIds.put(R.id.play, 7);
    sViewsWithIds.put(R.id.duration, 8);
    sViewsWithIds.put(R.id.playing_img, 9);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 means the item changed, 0x2 means a full refresh. -1 marks everything until the
   * constructor's invalidateAll sets 2.
   */
  public long dirtyFlags = -1;

  public TordaRiaBrowseItemImplBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public TordaRiaBrowseItemImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (CheckBox) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (GifView) bindings[9]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        );
    // The tags used to locate the bound views are cleared once those views sit in the slot array.
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameText.setTag(null);
    this.posterImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    // Only BR.browse is accepted; any other id returns false and changes nothing.
    if (BR.browse == variableId) {
      setBrowse((TordaRiaHistoryData.Browse) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setBrowse(@Nullable TordaRiaHistoryData.Browse Browse) {
    this.mBrowse = Browse;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.browse);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are taken and cleared under the lock, so a setBrowse during this pass sets 0x1
        // again and schedules another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TordaRiaHistoryData.Browse browse = mBrowse;
    java.lang.String posterBrowseGetPoster = null;
    java.lang.String avatarBrowseGetAvatar = null;
    java.lang.String titleBrowseGetTitle = null;
    java.lang.String nicknameBrowseGetNickName = null;

    // Example: after setBrowse the flags are 0x1, and 0x1 & 0x3 is non-zero, so all four values
    // are read; with a null item they stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (browse != null) {
            // read browse.getAvatar()
            avatarBrowseGetAvatar = browse.getAvatar();
            // read browse.getPoster()
            posterBrowseGetPoster = browse.getPoster();
            // read browse.getNickName()
            nicknameBrowseGetNickName = browse.getNickName();
            // read browse.getTitle()
            titleBrowseGetTitle = browse.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Null strings are passed through unchanged. A null item therefore clears both texts and
        // hands null URLs to bindImgUrl, together with a placeholder drawable that is loaded
        // afresh for each image on every pass.
        DataBindingEx.bindImgUrl(this.avatarImage, avatarBrowseGetAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_banner_1500x840));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameBrowseGetNickName);
        DataBindingEx.bindImgUrl(this.posterImage, posterBrowseGetPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.placeholder_banner_1500x840));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBrowseGetTitle);
    }
  }
}
