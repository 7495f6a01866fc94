/*
 * Base binding for a list screen with a RecyclerView, a SwipeRefreshLayout and an included toolbar
 * binding; a concrete subclass passes them in by position.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwipeListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeLayout;
    /**
     * This is a binding of an included layout rather than a view, so it keeps its own variables
     * and pending work.
     */
    public final com.zalsaro.common.databinding.CommonToolbarBinding toolbar;

    public AbstractSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalsaro.common.views.SwipeRefreshLayout swipeLayout
        , com.zalsaro.common.databinding.CommonToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
    }
}
