/*
 * Abstract data binding for one watch-history list item. It keeps the cover image, rounded avatar
 * and title views as final fields and holds a content variable, which a subclass stores by
 * implementing setContent.
 */
package app.mine.databinding2;

import android.view.View;

import com.zalsaro.network.bean.WatchHistoryData;

public abstract class WatchHistoryItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView ivCover;
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    public final android.widget.TextView tvTitle;
    // variables
    public WatchHistoryData.Content content;

    /**
     * Views reach this constructor from the subclass in a fixed argument order; the local field
     * count tells the base class how many observed fields it tracks.
     */
    public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView description
        , android.widget.TextView duration
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView ivCover
        , com.zalsaro.common.views.GifView ivLiveAnimation
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
    }
    public abstract void setContent(WatchHistoryData.Content content);
}
