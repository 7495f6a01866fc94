/*
 * Binds a VodDetailsData object to the detail screen and coordinates two included layouts, a
 * toolbar and a play button. setVodDetails stores the object and sets bit 0x4, invalidateAll sets
 * 0x8, and whole-object changes reported by the included bindings set 0x1 or 0x2. executeBindings
 * reads contentInfo once and, when 0x4 or 0x8 is set, writes the poster, title, description,
 * favorite, rate, year and duration views; it then always runs both included bindings.
 * Invalidation, pending checks and the lifecycle owner are also passed on to the included
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.CustomViewPager;
import com.zalsaro.common.views.FoldTextView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.signlePlayer.VideoView;

import app.live.ViewBindingKt;
import com.zalsaro.common.BR;

public class VodDetailBindingImpl extends VodDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 28 slots match the mapBindings array size. setIncludes(1, ...) marks the
    // ConstraintLayout in slot 1 as containing two included layouts, whose bindings land in slots
    // 9 (toolbar) and 10 (play button).
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    final String[] includeLayouts_0 = new String[] {"common_toolbar", "view_vod_detail_play_button"} ;
    final int[] includeIndexes_0 = new int[] {9, 10} ;
    final int[] includeLayoutIds_0 = new int[] {com.zalsaro.common.R.layout.common_toolbar, R.layout.view_vod_detail_play_button} ;
    sIncludes.setIncludes(1, includeLayouts_0, includeIndexes_0, includeLayoutIds_0);

    // Views without expressions are found by id in slots 11 to 27. Slots 2 to 8 hold the poster,
    // title, rate, year, duration, description and favorites views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_parent, 11);
    sViewsWithIds.put(R.id.trailers_player_view, 12);
    sViewsWithIds.put(R.id.player_view, 13);
    sViewsWithIds.put(R.id.player_view_ad, 14);
    sViewsWithIds.put(R.id.start_preview, 15);
    sViewsWithIds.put(R.id.info_parent, 16);
    sViewsWithIds.put(R.id.content_line, 17);
    sViewsWithIds.put(R.id.expand_icon, 18);
    sViewsWithIds.put(R.id.rating_container, 19);
    sViewsWithIds.put(R.id.info_arrow, 20);
    sViewsWithIds.put(R.id.artist_recycler_view, 21);
    sViewsWithIds.put(R.id.future_parent, 22);
    sViewsWithIds.put(R.id.rate_content, 23);
    sViewsWithIds.put(R.id.download_content, 24);
    sViewsWithIds.put(R.id.share_content, 25);
    sViewsWithIds.put(R.id.tab_layout, 26);
    sViewsWithIds.put(R.id.view_pager, 27);
  }
  /**
   * Slot 0, the outer LinearLayout. This is not the root View parameter, which is what setRootTag
   * receives.
   */
  public final LinearLayout root;

  /**
   * The rate, year and duration texts come from slots 4 to 6 and are written only by this class.
   */
  public final TextView rateText;
  public final ConstraintLayout contentLayout;
  public final TextView yearText;
  public final TextView durationText;
  /**
   * Bit 0x1 means the toolbar changed, 0x2 the play button changed, 0x4 details were set, and 0x8
   * a full invalidation. -1 lasts only until the constructor's invalidateAll sets 8.
   */
  public long dirtyFlags = -1L;

  public VodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public VodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // 2 local fields: index 0 is the toolbar binding and index 1 the play button, matching the
      // two cases in onFieldChange.
      super(bindingComponent, root, 2
        , (RecyclerView) bindings[21]
        , (ImageView) bindings[2]
        , (FoldTextView) bindings[7]
        , (CheckBox) bindings[8]
        , (Guideline) bindings[17]
        , (TextView) bindings[24]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[22]
        , (CheckBox) bindings[20]
        , (ConstraintLayout) bindings[16]
        , (AbstractPlayButtonTipsBinding) bindings[10]
        , (FrameLayout) bindings[11]
        , (PlayerView) bindings[13]
        , (PlayerAdView) bindings[14]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[25]
        , (ImageView) bindings[15]
        , (SuperTabLayoutView) bindings[26]
        , (VideoView) bindings[12]
        , (CustomViewPager) bindings[27]
        , (TextView) bindings[3]
        , (CommonToolbarBinding) bindings[9]
        );
    this.poster.setTag(null);
    this.description.setTag(null);
    this.favorites.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.rateText = (TextView) bindings[4];
    this.rateText.setTag(null);
    this.yearText = (TextView) bindings[5];
    this.yearText.setTag(null);
    this.durationText = (TextView) bindings[6];
    this.durationText.setTag(null);
    // Registers the included binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.playButton);
    this.title.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 falls inside the 0xc mask in executeBindings, so the detail views are rewritten even
        // if no details were ever set.
        dirtyFlags = 8;
    }
    // The children are invalidated too, so a full refresh also reaches views inside the toolbar
    // and play button.
    toolbar.invalidateAll();
    playButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts, because executeBindings runs both through
    // executeBindingsOn.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (playButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the vodDetails id is accepted; any other id returns false. A value of another type
      // for this id throws ClassCastException at the cast.
      if (BR.vodDetails == variableId) {
          setVodDetails((VodDetailsData) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVodDetails(VodDetailsData VodDetails) {
    this.mVodDetails = VodDetails;
    synchronized(this) {
        // OR preserves bits already pending: right after construction the flags are 8, so
        // setVodDetails yields 12 (0xc), still handled in one pass.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vodDetails);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so the included bindings observe with the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    playButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The index selects which included binding reported the change; any other index reports no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((CommonToolbarBinding) object, fieldId);
      case 1:
        return onChangePlayButton((AbstractPlayButtonTipsBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(CommonToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false, so no
    // rebind follows from it.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePlayButton(AbstractPlayButtonTipsBinding PlayButton, int fieldId) {
    // Same rule as onChangeToolbar, marking bit 0x2 instead.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The local copy shadows the field. The field is cleared under the lock so that changes
    // arriving mid-pass set bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String onlineyear = null;
        java.lang.String name = null;
        java.lang.String durationCapString = null;
        java.lang.String description = null;
        java.lang.String logoUrl = null;
        boolean isFavorites = false;
        int duration = 0;
        com.zalsaro.network.bean.VodDetailsData.ContentInfo contentInfo = null;
        java.lang.String rate = null;
        com.zalsaro.network.bean.VodDetailsData vodDetails = mVodDetails;

        // Mask 0xc is bits 0x4 and 0x8, so the toolbar and play-button bits 0x1 and 0x2 on their
        // own skip this block and only affect the executeBindingsOn calls below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vodDetails != null) {
                    // read vodDetails.contentInfo
                    contentInfo = vodDetails.getContentInfo();
                }
                // With null details or null contentInfo every value keeps its default: null texts,
                // false for favorites, and a duration of 0.
                if (contentInfo != null) {
                    // read vodDetails.contentInfo.onlineyear
                    onlineyear = contentInfo.getOnlineyear();
                    // read vodDetails.contentInfo.name
                    name = contentInfo.getName();
                    // read vodDetails.contentInfo.duration
                    duration = contentInfo.getDuration();
                    // read vodDetails.contentInfo.description
                    description = contentInfo.getDescription();
                    // read vodDetails.contentInfo.poster
                    logoUrl = contentInfo.getPoster();
                    // read vodDetails.contentInfo.isFavorites
                    isFavorites = contentInfo.isFavorites();
                    // read vodDetails.contentInfo.rate
                    rate = contentInfo.getRate();
                }
                // read String.valueOf(duration)
                durationCapString = java.lang.String.valueOf(duration);
        }
        // Same mask as above, so the values read there are always fresh here. Example: with no
        // contentInfo, String.valueOf(0) makes the duration text "0" while the title, rate, year
        // and description get null.
        if ((dirtyFlags & 0xcL) != 0) {
            // The poster always receives the placeholder drawable along with a URL that may be
            // null.
            ViewBindingKt.loadImageView(this.poster, logoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(poster.getContext(), R.drawable.placeholder_banner_948x1332));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
            ViewBindingKt.bindTextVisibility(this.description, description);
            // The checked state follows isFavorites on every details pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favorites, isFavorites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, onlineyear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationCapString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
        }
        // Both included bindings run on every pass, whatever bits were set, and each executes its
        // own pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(playButton);
  }
}
