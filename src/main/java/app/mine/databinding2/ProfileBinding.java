/*
 * Holds final references to sixteen views so callers reach them without searching the view tree. A
 * concrete binding passes each view to the constructor, which initialises ViewDataBinding with the
 * component, root and local field count before storing the views; no binding logic lives here.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the tablet Me page (tablet_mine_fragment_me_mgr): profile header, counts and
 * menu entries.
 */
public abstract class ProfileBinding extends ViewDataBinding {

  // views

  @NonNull
  public final FrameLayout aboutUs;
  /**
   * aboutUs is the only FrameLayout here, while most other entries are TextViews.
   */
  @NonNull
  public final TextView collect;
  @NonNull
  public final TextView comment;
  /**
   * dynamicInfo is a LinearLayout container, not a text view.
   */
  @NonNull
  public final LinearLayout dynamicInfo;
  @NonNull
  public final TextView fansCount;
  @NonNull
  public final TextView followerCount;
  /**
   * Typed as the makeramen RoundedImageView rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView headPortrait;
  @NonNull
  public final TextView history;
  @NonNull
  public final TextView notification;
  @NonNull
  public final RelativeLayout personInfoParent;
  @NonNull
  public final TextView privacyPolicy;
  @NonNull
  public final TextView setting;
  @NonNull
  public final TextView subscription;
  @NonNull
  public final TextView termsOfService;
  @NonNull
  public final TextView tvFollower;
  @NonNull
  public final TextView username;

  /**
   * Parameters follow alphabetical field order; twelve are TextViews, so two swapped in a call
   * still compile and store each view under the wrong name.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull FrameLayout aboutUs
      , @NonNull TextView collect
      , @NonNull TextView comment
      , @NonNull LinearLayout dynamicInfo
      , @NonNull TextView fansCount
      , @NonNull TextView followerCount
      , @NonNull RoundedImageView headPortrait
      , @NonNull TextView history
      , @NonNull TextView notification
      , @NonNull RelativeLayout personInfoParent
      , @NonNull TextView privacyPolicy
      , @NonNull TextView setting
      , @NonNull TextView subscription
      , @NonNull TextView termsOfService
      , @NonNull TextView tvFollower
      , @NonNull TextView username
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.collect = collect;
    this.comment = comment;
    this.dynamicInfo = dynamicInfo;
    this.fansCount = fansCount;
    this.followerCount = followerCount;
    this.headPortrait = headPortrait;
    this.history = history;
    this.notification = notification;
    this.personInfoParent = personInfoParent;
    this.privacyPolicy = privacyPolicy;
    this.setting = setting;
    this.subscription = subscription;
    this.termsOfService = termsOfService;
    this.tvFollower = tvFollower;
    this.username = username;
  }
}
