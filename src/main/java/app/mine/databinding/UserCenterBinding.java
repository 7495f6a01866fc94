/*
 * Holds non-null, final references to the views of an account page so callers reach them directly
 * instead of searching the view tree. The class is abstract: a concrete binding resolves each view
 * from its inflated layout and hands them all to the one constructor, which passes the binding
 * component, root and local field count to ViewDataBinding and then stores every view once.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the mobile Me page (fragment_me): sign-in state panels, account entries and
 * the recording list. The constructor takes the views in id order.
 */
public abstract class UserCenterBinding extends ViewDataBinding {

  // views

  @NonNull
  public final RelativeLayout bar;
  @NonNull
  public final Button btnRegister;
  @NonNull
  public final ImageView btnSetting;
  @NonNull
  public final TextView buy;
  @NonNull
  public final TextView changePassword;
  /**
   * A LinearLayout container, distinct from the TextView held in tvEmail.
   */
  @NonNull
  public final LinearLayout email;
  @NonNull
  public final TextView favorites;
  @NonNull
  public final NestedScrollView hasSignIn;
  /**
   * Typed as the makeramen RoundedImageView, so callers can use its rounding API and not only
   * ImageView methods.
   */
  @NonNull
  public final RoundedImageView ivAvatar;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final ImageView ivScan;
  @NonNull
  public final LinearLayout llRecordParent;
  @NonNull
  public final LinearLayout notSignIn;
  @NonNull
  public final TextView parentalLock;
  @NonNull
  public final TextView recording;
  @NonNull
  public final TextView redemptionCode;
  /**
   * Only the reference is kept here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecordingList;
  @NonNull
  public final Button signIn;
  @NonNull
  public final TextView signOut;
  @NonNull
  public final TextView subscription;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUsername;
  /**
   * A ConstraintLayout here, while the field of the same name in UserCenterBindingBase is a
   * RelativeLayout, so code handling both bindings cannot assume one layout type.
   */
  @NonNull
  public final ConstraintLayout userInfoParent;

  /**
   * Parameters follow alphabetical field order. Many neighbours share a type, such as the run of
   * TextViews, so a caller passing two of them swapped still compiles and stores each view under
   * the other's name.
   */
  public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RelativeLayout bar
      , @NonNull Button btnRegister
      , @NonNull ImageView btnSetting
      , @NonNull TextView buy
      , @NonNull TextView changePassword
      , @NonNull LinearLayout email
      , @NonNull TextView favorites
      , @NonNull NestedScrollView hasSignIn
      , @NonNull RoundedImageView ivAvatar
      , @NonNull ImageView ivEdit
      , @NonNull ImageView ivScan
      , @NonNull LinearLayout llRecordParent
      , @NonNull LinearLayout notSignIn
      , @NonNull TextView parentalLock
      , @NonNull TextView recording
      , @NonNull TextView redemptionCode
      , @NonNull RecyclerView rvRecordingList
      , @NonNull Button signIn
      , @NonNull TextView signOut
      , @NonNull TextView subscription
      , @NonNull TextView tvEmail
      , @NonNull TextView tvTitle
      , @NonNull TextView tvUsername
      , @NonNull ConstraintLayout userInfoParent
      ) {
    // The superclass takes the root and sizes its observer table from _localFieldCount before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnRegister = btnRegister;
    this.btnSetting = btnSetting;
    this.buy = buy;
    this.changePassword = changePassword;
    this.email = email;
    this.favorites = favorites;
    this.hasSignIn = hasSignIn;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivScan = ivScan;
    this.llRecordParent = llRecordParent;
    this.notSignIn = notSignIn;
    this.parentalLock = parentalLock;
    this.recording = recording;
    this.redemptionCode = redemptionCode;
    this.rvRecordingList = rvRecordingList;
    this.signIn = signIn;
    this.signOut = signOut;
    this.subscription = subscription;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.userInfoParent = userInfoParent;
  }
}
