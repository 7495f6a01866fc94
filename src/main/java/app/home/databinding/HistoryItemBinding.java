/*
 * Gives typed access to a history list item's avatar, nickname, poster, title and playing image,
 * plus the bindable browse record shown in it. Nine views reach the constructor and five are kept;
 * the checkbox, duration, play count and playing gif are not stored as fields. No abstract setter
 * is declared here; the implementation adds setBrowse itself.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.TordaRiaHistoryData;

public abstract class HistoryItemBinding extends ViewDataBinding{

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final ImageView playingImage;
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final TextView title;
    /**
     * Assigning this field directly skips the dirty bit and the rebind request that setBrowse
     * performs.
     */
    @Bindable
    public TordaRiaHistoryData.Browse browse;

    public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , CheckBox checkbox
        , TextView duration
        , TextView nickname
        , ImageView playingImage
        , TextView playCount
        , GifView playingGif
        , RoundedImageView poster
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.playingImage = playingImage;
        this.poster = poster;
        this.title = title;
    }
}
