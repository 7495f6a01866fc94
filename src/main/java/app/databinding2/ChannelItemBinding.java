/*
 * Declares the abstract binding for a channel list row: an image, a channel name, a label, and a
 * bindable content item that is set through the abstract setContent.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.GifView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.CategoryContentData;

public abstract class ChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNameLabel;

  /**
   * Stores the row's current content item, which may be null. ChannelItemBindingImpl reads it when
   * it binds.
   */
  @Bindable
  public CategoryContentData.Content mContent;

  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView channelName, TextView channelNameLabel, GifView playingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.channelName = channelName;
    this.channelNameLabel = channelNameLabel;
  }

  /**
   * The implementation stores the item, marks the binding dirty and schedules a rebind, so the
   * views change later rather than during this call.
   */
  public abstract void setContent(@Nullable CategoryContentData.Content content);
}
