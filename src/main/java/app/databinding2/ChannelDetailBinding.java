/*
 * Declares the abstract binding for a channel detail screen: it holds final references to that
 * screen's views and one bindable channel value. The views are a cover image, a banner ad, an
 * avatar, the name, a collect control, a scrolling title, the player, the channel title, a group,
 * a live icon, and a tab strip paired with a pager. The views are fixed once in the constructor.
 * The channel reaches the views only through the abstract setChannel, so how and when the views
 * refresh is up to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.network.bean.ChannelDetailInfo;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.CollectView;
import com.zalsaro.widget.MarqueeTextView;

/**
 * Callers reach the screen's views through these public final fields instead of looking views up
 * by id. Each field is assigned exactly once, in the constructor.
 */
public abstract class ChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final XMediaBannerAdView bannerAd;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final CollectView collectView;

  @NonNull
  public final MarqueeTextView marqueeTitle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SuperTabLayoutView tabLayout;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ChannelDetailInfo.Channel mChannel;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding, then stores the views the subclass located. Each stored field is marked
   * non-null, so a subclass should pass views taken from the layout.
   */
  public ChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, XMediaBannerAdView bannerAd, RoundedImageView avatar, TextView name,
      CollectView collectView, MarqueeTextView marqueeTitle, RelativeLayout headerLayout,
      ConstraintLayout contentLayout, PlayerView playerView, ConstraintLayout bottomLayout,
      SuperTabLayoutView tabLayout, TextView channelTitle, Group group, ImageView liveIcon,
      RoundImageView roundImage, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.bannerAd = bannerAd;
    this.avatar = avatar;
    this.name = name;
    this.collectView = collectView;
    this.marqueeTitle = marqueeTitle;
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.channelTitle = channelTitle;
    this.group = group;
    this.liveIcon = liveIcon;
    this.viewPager = viewPager;
  }

  /**
   * A subclass defines how a new channel is stored and when the views are refreshed. Null is an
   * allowed argument.
   */
  public abstract void setChannel(@Nullable ChannelDetailInfo.Channel channel);
}
