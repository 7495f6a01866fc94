/*
 * Holds the views of one user home page item (avatar, author name and title) plus the content
 * entry they show, which a subclass fills in through setContent.
 */
package app.comment.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.tordaria.UserHomePage;

public abstract class UserHomeItemBaseBinding extends ViewDataBinding {
  public UserHomePage.Content mContent;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView titleText;

  /**
   * View parameters are in layout order, not field order, so a subclass must pass each view in its
   * matching position.
   */
  public UserHomeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickNameText, TextView commentCountText, RoundImageView avatar, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameText = nickNameText;
    this.avatar = avatar;
    this.titleText = titleText;
  }

  public abstract void setContent(@Nullable UserHomePage.Content content);
}
