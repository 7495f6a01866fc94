/*
 * Abstract holder for a browse-history list item. It keeps the views that receive data, plus the
 * bindable mBrowse item, and leaves it to a subclass to implement setBrowse and write the item's
 * values into those views.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.TordaRiaHistoryData;

public abstract class TordaRiaBrowseItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final TextView titleText;

  /**
   * Item currently shown; the subclass sets it in setBrowse and reads it again in executeBindings.
   */
  @Bindable
  public TordaRiaHistoryData.Browse mBrowse;

  public TordaRiaBrowseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, CheckBox checkbox, TextView duration, TextView nicknameText,
      ImageView playIcon, TextView playCount, GifView playingImg, RoundedImageView posterImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.playIcon = playIcon;
    this.posterImage = posterImage;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; passing null makes
   * the next pass write null values.
   */
  public abstract void setBrowse(@Nullable TordaRiaHistoryData.Browse browse);
}
