/*
 * Declares the abstract binding for a video card layout with a bindable SearchInfo. The
 * constructor receives the poster, times, title, status image, comment count, GIF view, avatar and
 * nickname, and keeps the avatar, poster, title and status image as fields. setSearchInfo is left
 * to the implementation.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class VideoCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView title;

  @Bindable
  public SearchResultData.Content.SearchInfo mSearchInfo;

  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView poster, TextView posterTime, TextView title, ImageView status,
      TextView videoCardCommentCount, GifView videoCardGif, RoundedImageView avatar,
      TextView nickName, TextView videoCardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    // The status ImageView argument is exposed under the name icon.
    this.icon = status;
    this.poster = poster;
    this.title = title;
  }

  public abstract void setSearchInfo(
      @Nullable SearchResultData.Content.SearchInfo searchInfo);
}
