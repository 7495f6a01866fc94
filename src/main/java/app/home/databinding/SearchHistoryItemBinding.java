/*
 * Declares a search history row binding with a single bindable keyword. Subclasses implement
 * setKeyword to store the keyword and refresh the row, and the constructor takes no view
 * arguments.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.SearchHistoryData;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {
    @Bindable
    public SearchHistoryData.Keyword keyword;

    public SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setKeyword(@Nullable SearchHistoryData.Keyword keyword);
}
