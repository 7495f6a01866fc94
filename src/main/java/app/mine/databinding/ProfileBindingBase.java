/*
 * Holds the avatar image and six text views of a profile page as final public fields. A subclass
 * sets them once through the constructor, after the binding component, root view and local field
 * count go to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of the edit-profile page: avatar and the profile fields.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final TextView birthday;
  @NonNull
  public final TextView email;
  @NonNull
  public final TextView introduction;
  @NonNull
  public final TextView mobile;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final TextView sex;

  /**
   * The six TextView parameters share one type, so the compiler cannot catch two that are swapped.
   * Callers must pass them in the declared order: birthday, email, introduction, mobile, nickname,
   * sex.
   */
  public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RoundedImageView avatar
      , @NonNull TextView birthday
      , @NonNull TextView email
      , @NonNull TextView introduction
      , @NonNull TextView mobile
      , @NonNull TextView nickname
      , @NonNull TextView sex
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.email = email;
    this.introduction = introduction;
    this.mobile = mobile;
    this.nickname = nickname;
    this.sex = sex;
  }
}
