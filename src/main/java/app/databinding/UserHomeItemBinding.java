/*
 * Base binding for one item in a user's home list. It holds the nick name, comment count, poster,
 * time and title views plus the content variable. A subclass passes the views in constructor order
 * and implements setContent to store the content and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.tordaria.UserHomePage;

public abstract class UserHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  /**
   * Null is allowed; the subclass then shows null texts and a zero count.
   */
  @Bindable
  public UserHomePage.Content mContent;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundImageView poster;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public UserHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickName, TextView commentCount, RoundImageView poster, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.commentCount = commentCount;
    this.poster = poster;
    this.time = time;
    this.title = title;
  }

  public abstract void setContent(@Nullable UserHomePage.Content content);
}
