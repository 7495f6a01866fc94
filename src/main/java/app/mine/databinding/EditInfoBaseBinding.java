/*
 * Abstract base for the edit-info screen binding: it holds the six profile views handed in by a
 * subclass constructor and the last user info given to setUserInfo, which each subclass defines.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.bean.LoginData;

public abstract class EditInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final EditText nickNameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView userIdView;

  /**
   * Last value given to setUserInfo; EditInfoBinding reads it at the start of each binding pass.
   */
  public LoginData.UserInfo mUserInfo;

  public EditInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayView, TextView emailView, TextView sexView, EditText nickNameView,
      TextView phoneView, TextView userIdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayView = birthdayView;
    this.emailView = emailView;
    this.sexView = sexView;
    this.nickNameView = nickNameView;
    this.phoneView = phoneView;
    this.userIdView = userIdView;
  }

  /**
   * EditInfoBinding's version stores the value (null allowed), sets dirty bit 0x1 and schedules a
   * rebind.
   */
  public abstract void setUserInfo(@Nullable LoginData.UserInfo userInfo);
}
