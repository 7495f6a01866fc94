/*
 * Abstract binding for a search result entry. It keeps the cover image view and the current
 * SearchInfo value, and leaves setSearchInfo to a subclass. nameView is received but not stored.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchResultData;

public abstract class SearchInfoBinding extends ViewDataBinding {

    /**
     * The last value given to setSearchInfo.
     */
    public SearchResultData.Content.SearchInfo mSearchInfo;
    public final com.zalsaro.common.views.RoundImageView coverView;

    public SearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , com.zalsaro.common.views.RoundImageView coverView
                                , TextView nameView
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
    }
    public abstract void setSearchInfo(SearchResultData.Content.SearchInfo searchInfo);
}
