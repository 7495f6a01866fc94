/*
 * Abstract holder that keeps a layout's RecyclerView and SwipeRefreshLayout as public final
 * fields. The constructor's swipeLayout argument is stored under the name swipeRefreshLayout.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
    public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalsaro.common.views.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeLayout;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefreshLayout;
}
