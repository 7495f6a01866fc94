/*
 * Serves as the abstract base for a favorites list row. It keeps the nick name, comment count,
 * poster, creation time and title views as fields, and a subclass fills them from a
 * FavoritesData.Content through setContent. The constructor accepts a checkbox and a row layout as
 * well, but keeps only these five views.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.FavoritesData;

public abstract class BaseFavoritesItemBinding extends ViewDataBinding {
  public final TextView nickNameText;

  public final TextView commentCountText;

  public final RoundedImageView posterImage;

  public final TextView createTimeText;

  public final TextView titleText;

  /**
   * Holds the item last passed to setContent, which the subclass reads when it binds the row.
   */
  public FavoritesData.Content mContent;

  public BaseFavoritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickNameText, CheckBox checkbox, TextView commentCountText,
      RoundedImageView posterImage, LinearLayout rootView, TextView createTimeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameText = nickNameText;
    this.commentCountText = commentCountText;
    this.posterImage = posterImage;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
  }

  public abstract void setContent(FavoritesData.Content content);
}
