/*
 * Keeps final references to the views of an account menu page so code can reach them without
 * searching the view tree. Being abstract, it receives every view from a concrete binding's
 * constructor, forwards the binding component, root and local field count to ViewDataBinding, and
 * stores each view once; it defines no binding logic of its own.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the Me activity (activity_me): account header and menu entries.
 */
public abstract class UserCenterBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final TextView addressList;
  @NonNull
  public final LinearLayout email;
  /**
   * eventList is a LinearLayout container; the ImageView next to it in field order is the separate
   * eventState.
   */
  @NonNull
  public final LinearLayout eventList;
  @NonNull
  public final ImageView eventState;
  @NonNull
  public final TextView favorites;
  /**
   * Typed as the makeramen RoundedImageView rather than a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivAvatar;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final ImageView ivScan;
  @NonNull
  public final TextView myDownload;
  @NonNull
  public final TextView orderList;
  @NonNull
  public final TextView recording;
  @NonNull
  public final TextView redemptionCode;
  @NonNull
  public final TextView signOut;
  @NonNull
  public final TextView subscription;
  @NonNull
  public final TextView transactionHistory;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvUsername;
  /**
   * A RelativeLayout here, unlike the ConstraintLayout of the same name in UserCenterBinding.
   */
  @NonNull
  public final RelativeLayout userInfoParent;

  /**
   * Parameters run in alphabetical field order; most are TextViews, so two swapped arguments still
   * compile and store each view under the wrong name.
   */
  public UserCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView addressList
      , @NonNull LinearLayout email
      , @NonNull LinearLayout eventList
      , @NonNull ImageView eventState
      , @NonNull TextView favorites
      , @NonNull RoundedImageView ivAvatar
      , @NonNull ImageView ivEdit
      , @NonNull ImageView ivScan
      , @NonNull TextView myDownload
      , @NonNull TextView orderList
      , @NonNull TextView recording
      , @NonNull TextView redemptionCode
      , @NonNull TextView signOut
      , @NonNull TextView subscription
      , @NonNull TextView transactionHistory
      , @NonNull TextView tvEmail
      , @NonNull TextView tvUsername
      , @NonNull RelativeLayout userInfoParent
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.email = email;
    this.eventList = eventList;
    this.eventState = eventState;
    this.favorites = favorites;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivScan = ivScan;
    this.myDownload = myDownload;
    this.orderList = orderList;
    this.recording = recording;
    this.redemptionCode = redemptionCode;
    this.signOut = signOut;
    this.subscription = subscription;
    this.transactionHistory = transactionHistory;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
    this.userInfoParent = userInfoParent;
  }
}
