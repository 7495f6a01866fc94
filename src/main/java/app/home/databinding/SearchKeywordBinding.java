/*
 * Declares the bindable search history keyword that a subclass's setKeyword stores and shows.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchHistoryData;

public abstract class SearchKeywordBinding extends ViewDataBinding {

    @Bindable
    public SearchHistoryData.Keyword mKeyword;

    public SearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
