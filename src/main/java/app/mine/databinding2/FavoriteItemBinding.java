/*
 * Abstract binding for one favourites list item: it keeps the poster, the avatar, the title and
 * nickname texts and the play image, plus the current Content that its concrete subclass writes
 * into them.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.FavoritesData;

public abstract class FavoriteItemBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final TextView nickNameView;
    public final ImageView playingImage;
    public final com.makeramen.roundedimageview.RoundedImageView posterImage;
    public final TextView titleView;
    public FavoritesData.Content mContent;

    public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , CheckBox checkbox
        , TextView duration
        , TextView nickname
        , ImageView play
        , GifView playingImg
        , com.makeramen.roundedimageview.RoundedImageView posterImage
        , TextView title
    ) {
        // Each stored field takes the constructor argument for its role: nickname goes to
        // nickNameView, play to playingImage and title to titleView.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickNameView = nickname;
        this.playingImage = play;
        this.posterImage = posterImage;
        this.titleView = title;
    }

    public abstract void setContent(FavoritesData.Content Content);
}
