/*
 * Holds the views of a personal centre page as final public fields: a profile header with an
 * avatar, a user name and two counts, plus a set of menu entries. A subclass finds these views in
 * the inflated layout and passes them to the constructor in the same order as the fields. The
 * binding component, root view and local field count go first, to ViewDataBinding. This class
 * stores references only and binds no data.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the personal centre page: profile header, counts and the menu entries.
 */
public abstract class PersonCenterBinding extends ViewDataBinding {

  // views

  @NonNull
  public final FrameLayout aboutUs;
  @NonNull
  public final TextView addressList;
  @NonNull
  public final TextView changePassword;
  @NonNull
  public final TextView collect;
  @NonNull
  public final TextView comment;
  /**
   * A LinearLayout rather than a TextView, unlike most of the entries around it.
   */
  @NonNull
  public final LinearLayout dynamicInfo;
  @NonNull
  public final TextView followersCount;
  @NonNull
  public final TextView followingCount;
  @NonNull
  public final TextView giftRewardHistory;
  @NonNull
  public final TextView giftWallet;
  /**
   * A RoundedImageView from the makeramen library, an ImageView subclass, so image loading code
   * can treat it as an ImageView.
   */
  @NonNull
  public final RoundedImageView headPortrait;
  @NonNull
  public final TextView history;
  /**
   * A plain ImageView, not one of the TextView entries.
   */
  @NonNull
  public final ImageView ivScan;
  @NonNull
  public final TextView notification;
  @NonNull
  public final TextView orderList;
  /**
   * The only RelativeLayout among the fields.
   */
  @NonNull
  public final RelativeLayout personInfoParent;
  @NonNull
  public final TextView privacyPolicy;
  @NonNull
  public final TextView purchaseHistory;
  @NonNull
  public final TextView setting;
  @NonNull
  public final TextView signOut;
  @NonNull
  public final TextView startLive;
  @NonNull
  public final TextView subscription;
  @NonNull
  public final TextView termsOfService;
  @NonNull
  public final TextView tvFollower;
  @NonNull
  public final TextView userGoods;
  @NonNull
  public final TextView username;

  /**
   * Takes 26 views after the three binding arguments. Five are not TextViews: aboutUs,
   * dynamicInfo, headPortrait, ivScan and personInfoParent. The other 21 share the TextView type,
   * so a subclass that swaps two of them still compiles but wires the wrong views. Callers must
   * keep this exact order.
   */
  public PersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull FrameLayout aboutUs
      , @NonNull TextView addressList
      , @NonNull TextView changePassword
      , @NonNull TextView collect
      , @NonNull TextView comment
      , @NonNull LinearLayout dynamicInfo
      , @NonNull TextView followersCount
      , @NonNull TextView followingCount
      , @NonNull TextView giftRewardHistory
      , @NonNull TextView giftWallet
      , @NonNull RoundedImageView headPortrait
      , @NonNull TextView history
      , @NonNull ImageView ivScan
      , @NonNull TextView notification
      , @NonNull TextView orderList
      , @NonNull RelativeLayout personInfoParent
      , @NonNull TextView privacyPolicy
      , @NonNull TextView purchaseHistory
      , @NonNull TextView setting
      , @NonNull TextView signOut
      , @NonNull TextView startLive
      , @NonNull TextView subscription
      , @NonNull TextView termsOfService
      , @NonNull TextView tvFollower
      , @NonNull TextView userGoods
      , @NonNull TextView username
      ) {
    // Forwards the three binding arguments unchanged; each final view field below is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.addressList = addressList;
    this.changePassword = changePassword;
    this.collect = collect;
    this.comment = comment;
    this.dynamicInfo = dynamicInfo;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.giftRewardHistory = giftRewardHistory;
    this.giftWallet = giftWallet;
    this.headPortrait = headPortrait;
    this.history = history;
    this.ivScan = ivScan;
    this.notification = notification;
    this.orderList = orderList;
    this.personInfoParent = personInfoParent;
    this.privacyPolicy = privacyPolicy;
    this.purchaseHistory = purchaseHistory;
    this.setting = setting;
    this.signOut = signOut;
    this.startLive = startLive;
    this.subscription = subscription;
    this.termsOfService = termsOfService;
    this.tvFollower = tvFollower;
    this.userGoods = userGoods;
    this.username = username;
  }
}
