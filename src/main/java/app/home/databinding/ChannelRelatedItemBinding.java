package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.ChannelRelatedInfo;

/**
 * Binding for one related-content row. Only the thumbnail and title are exposed.
 */
public abstract class ChannelRelatedItemBinding extends ViewDataBinding{

    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    /**
     * The row's content; it has no setter here.
     */
    @Bindable
    public ChannelRelatedInfo.Content content;

    public ChannelRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView playCount
        , TextView duration
        , ImageView thumbnail
        , GifView playingGif
        , RoundedImageView cover
        , TextView titleText
        , TextView channelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }
}
