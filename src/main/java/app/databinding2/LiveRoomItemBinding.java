/*
 * Declares the abstract binding for a live room list item: avatar, description and nickname views,
 * plus a bindable live-room entry set through the abstract setLive.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.LiveRoomData;

public abstract class LiveRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nickName;

  /**
   * Holds the current live-room entry, which may be null. LiveRoomItemBindingImpl reads it during
   * executeBindings.
   */
  @Bindable
  public LiveRoomData.Live mLive;

  public LiveRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, GifView liveIcon, TextView description, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.description = description;
    this.nickName = nickName;
  }

  /**
   * The implementation stores the entry, marks it dirty and schedules the views to update on a
   * later bind.
   */
  public abstract void setLive(@Nullable LiveRoomData.Live live);
}
