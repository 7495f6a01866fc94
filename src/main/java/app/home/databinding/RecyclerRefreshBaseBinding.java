/*
 * Base binding for layouts made of a swipe-refresh container around a recycler view. It passes the
 * binding component, root and observed-field count to ViewDataBinding. It keeps both views as
 * public final fields for subclasses and callers.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding  {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;

    public RecyclerRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
