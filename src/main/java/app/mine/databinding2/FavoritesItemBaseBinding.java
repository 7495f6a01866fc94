/*
 * Declares the shape of a favorites list item binding: the content variable read during binding,
 * and the abstract setFavoritesContent that FavoritesItemBinding implements to store it and
 * schedule a rebind.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.FavoritesData;

@SuppressWarnings("unchecked")
abstract public class FavoritesItemBaseBinding extends ViewDataBinding {
    // variables
    public FavoritesData.Content content;


    public FavoritesItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView episode
        , com.zalsaro.common.views.GifView playingImg
        , com.makeramen.roundedimageview.RoundedImageView poster
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; the item then shows no name.
     */
    public abstract void setFavoritesContent(@Nullable FavoritesData.Content FavoritesContent);

}
