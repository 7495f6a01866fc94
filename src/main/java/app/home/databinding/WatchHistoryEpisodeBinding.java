/*
 * Abstract holder for a watch-history episode item. It keeps only the poster image, as posterView,
 * and exposes mWatchContent, which the implementing class fills through its setter.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WatchHistoryEpisodeBinding extends ViewDataBinding {
    public WatchHistoryEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView episode
        , com.zalsaro.common.views.GifView playingImg
        , com.makeramen.roundedimageview.RoundedImageView poster
    ) {
        // The checkbox, episode and playingImg arguments are passed in but not stored in any
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.posterView = poster;
    }
    public com.zalsaro.network.bean.WatchHistoryData.Content mWatchContent;
    public final com.makeramen.roundedimageview.RoundedImageView posterView;
}
