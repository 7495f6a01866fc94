/*
 * Holds the avatar image, nickname, confirm and cancel views of a layout as final fields, set once
 * from a subclass constructor.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the sign-in confirmation page: avatar, nickname, confirm and cancel.
 */
public abstract class AvatarDialogBinding extends ViewDataBinding {

  // views

  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final TextView cancel;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final TextView sure;

  /**
   * Arguments come in the order avatar, cancel, nickname, sure, which is the order in which
   * AvatarEditDialogBinding passes its binding slots 1 to 4.
   */
  public AvatarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RoundedImageView avatar
      , @NonNull TextView cancel
      , @NonNull TextView nickname
      , @NonNull TextView sure
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cancel = cancel;
    this.nickname = nickname;
    this.sure = sure;
  }
}
