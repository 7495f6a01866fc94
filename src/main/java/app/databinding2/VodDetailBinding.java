/*
 * Defines the view handles of the detail screen: a player area with main, ad and trailer players,
 * plus poster, title, description, rating texts, favorite and share check boxes, an actor list,
 * and a tab layout over a view pager. Two members, toolbar and playButton, are bindings of
 * included layouts rather than views, so their own views are reached through them. The details
 * object is held in mVodDetails and applied through the concrete binding's setVodDetails.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.CustomViewPager;
import com.zalsaro.common.views.FoldTextView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.signlePlayer.VideoView;

public abstract class VodDetailBinding extends ViewDataBinding {
  public final RecyclerView artistList;

  public final ImageView poster;

  /**
   * Receives the description text; the concrete binding also passes the same string to a
   * visibility helper.
   */
  public final FoldTextView description;

  /**
   * Its checked state is rewritten from contentInfo.isFavorites on every details rebind, replacing
   * whatever state it had at that moment.
   */
  public final CheckBox favorites;

  public final TextView rate;

  public final ImageView expandIcon;

  public final CheckBox share;

  public final ConstraintLayout infoParent;

  /**
   * Binding of the included play-button layout. The concrete class forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  public final AbstractPlayButtonTipsBinding playButton;

  public final FrameLayout playerParent;

  public final PlayerView playerView;

  public final PlayerAdView adPlayerView;

  public final TextView rating;

  public final TextView shareContent;

  public final ImageView startPreview;

  public final SuperTabLayoutView tabLayout;

  public final VideoView trailersPlayer;

  public final CustomViewPager viewPager;

  public final TextView title;

  /**
   * Binding of the included common toolbar layout, managed the same way as playButton.
   */
  public final CommonToolbarBinding toolbar;

  /**
   * Set through setVodDetails. executeBindings reads its contentInfo and accepts null at either
   * level.
   */
  public VodDetailsData mVodDetails;

  public VodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artistList, ImageView poster, FoldTextView description, CheckBox favorites,
      Guideline contentLine, TextView rate, ImageView expandIcon, LinearLayout futureParent,
      CheckBox share, ConstraintLayout infoParent,
      AbstractPlayButtonTipsBinding viewVodDetailPlayButton, FrameLayout playerParent,
      PlayerView playerView, PlayerAdView playerViewAd, TextView rateContent,
      LinearLayout ratingContainer, TextView shareContent, ImageView startPreview,
      SuperTabLayoutView tabLayout, VideoView trailersPlayer, CustomViewPager viewPager,
      TextView title, CommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistList = artistList;
    this.poster = poster;
    this.description = description;
    this.favorites = favorites;
    this.rate = rate;
    this.expandIcon = expandIcon;
    this.share = share;
    this.infoParent = infoParent;
    this.playButton = viewVodDetailPlayButton;
    this.playerParent = playerParent;
    this.playerView = playerView;
    this.adPlayerView = playerViewAd;
    this.rating = rateContent;
    this.shareContent = shareContent;
    this.startPreview = startPreview;
    this.tabLayout = tabLayout;
    this.trailersPlayer = trailersPlayer;
    this.viewPager = viewPager;
    this.title = title;
    this.toolbar = toolbarBinding;
  }

  public abstract void setVodDetails(VodDetailsData vodDetails);
}
