/*
 * Fills a search result row from a SearchInfo: title, nickname, comment count, a relative time
 * text and the poster image. setSearchInfo stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits, reads each field once, turns the count
 * and creation time into display strings, then writes all five views together. Only the checkbox
 * and divider, which have no expressions, are found by id.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchResultData;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // monitor local field
  public long mDirtyFlags = -1L;

  static {
    // The other views sit in slots 0 to 5 by their binding tags, with the info layout as the root
    // at 0; the id lookup puts the checkbox at 6 and the line at 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 6);
    sViewsWithIds.put(R.id.line, 7);
  }

  public SearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 to 5 from binding tags plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CheckBox) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[7]
        , (RoundedImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the marker tag the layout placed on each view that has an expression.
    this.nickName.setTag(null);
    this.commentCount.setTag(null);
    this.poster.setTag(null);
    this.infoLayout.setTag(null);
    this.timeText.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is invalidate-all; 0x1 marks a new searchInfo.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.searchInfo == variableId) {
        setSearchInfo((SearchResultData.Content.SearchInfo) variable);
      }
      else {
        // Unknown variable ids leave the state unchanged and return false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSearchInfo(@Nullable SearchResultData.Content.SearchInfo searchInfo) {
    this.mSearchInfo = searchInfo;
    synchronized(this) {
      // OR keeps any pending invalidate-all bit, giving 0x3 when both are set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchInfo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a setSearchInfo during the pass set a new bit and
      // cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These defaults apply when searchInfo is null: 0 for the count and null for every string.
        int searchInfoCommentCount = 0;
        java.lang.String searchInfoCommentCountText = null;
        java.lang.String searchInfoGetPoster = null;
        java.lang.String searchInfoGetTitle = null;
        java.lang.String searchInfoGetCreateTime = null;
        java.lang.String searchInfoGetNickName = null;
        com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = mSearchInfo;
        java.lang.String searchInfoCreateTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The count is turned into text outside this null check, so a null searchInfo
                // shows "0", and a count of 12 shows "12".
                if (searchInfo != null) {
                    // read searchInfo.commentCount
                    searchInfoCommentCount = searchInfo.getCommentCount();
                    // read searchInfo.poster
                    searchInfoGetPoster = searchInfo.getPoster();
                    // read searchInfo.title
                    searchInfoGetTitle = searchInfo.getTitle();
                    // read searchInfo.createTime
                    searchInfoGetCreateTime = searchInfo.getCreateTime();
                    // read searchInfo.nickName
                    searchInfoGetNickName = searchInfo.getNickName();
                }

                // read String.valueOf(searchInfoCommentCount)
                searchInfoCommentCountText = java.lang.String.valueOf(searchInfoCommentCount);


            // read TimeUtils.timeAnalysis(Long.parseLong(searchInfoGetCreateTime),mThisGetRoot.getContext())
            if (searchInfoGetCreateTime != null) {
                // createTime must hold a decimal long: "42" becomes 42L before formatting with the
                // root's context. A null createTime leaves the time text null, and a non-numeric
                // value makes Long.parseLong throw NumberFormatException during the pass.
                searchInfoCreateTimeText = TimeUtils.timeAnalysis(java.lang.Long.parseLong(searchInfoGetCreateTime), getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nickName.setText(searchInfoGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, searchInfoCommentCountText);
            // The placeholder drawable is resolved on each pass and passed to
            // ViewBindings.setImage with the poster value.
            ViewBindings.setImage(this.poster, searchInfoGetPoster, AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
            this.timeText.setText(searchInfoCreateTimeText);
            this.title.setText(searchInfoGetTitle);
        }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): searchInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
