/*
 * Abstract holder for a search episode item. It keeps the episode TextView and the
 * RoundedImageView poster as fields and declares setSearchInfo. The implementing class stores that
 * value in mSearchInfo and schedules a rebind.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchEpisodeItemBinding extends ViewDataBinding {
    public SearchEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , android.widget.TextView episode
        , com.makeramen.roundedimageview.RoundedImageView poster
    ) {
        // The checkbox argument is passed in but not stored in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.episode = episode;
        this.poster = poster;
    }
    public final android.widget.TextView episode;
    public final com.makeramen.roundedimageview.RoundedImageView poster;
    public abstract void setSearchInfo(com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo SearchInfo);
    public com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo mSearchInfo;
}
