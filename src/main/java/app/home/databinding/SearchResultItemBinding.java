/*
 * Declares the abstract binding for a search result row. It keeps the row's title, nickname,
 * comment count, time text, poster image, info layout and divider view as fields. It holds one
 * bindable SearchInfo value that the implementation reads when binding, and setSearchInfo is left
 * to the implementation.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.search.SearchResultData;

public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View line;

  /**
   * The result the row currently shows; it may be null, in which case the text fields bind to null
   * and the count binds to "0".
   */
  @Bindable
  public SearchResultData.Content.SearchInfo mSearchInfo;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * The implementation casts its inflated views into this parameter order, so adding or moving a
   * parameter must be matched there.
   */
  public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickName, CheckBox checkbox, TextView commentCount, View line,
      RoundedImageView poster, LinearLayout infoLayout, TextView timeText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.commentCount = commentCount;
    this.line = line;
    this.poster = poster;
    this.infoLayout = infoLayout;
    this.timeText = timeText;
    this.title = title;
  }

  public abstract void setSearchInfo(
      @Nullable SearchResultData.Content.SearchInfo searchInfo);
}
