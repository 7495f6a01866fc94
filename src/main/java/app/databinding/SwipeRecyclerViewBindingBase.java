/*
 * Exposes a recycler list and a swipe-refresh container as final fields. They are assigned once
 * from constructor arguments, after the component, root and local field count are passed up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * The base class for the generated data binding class.
 */
public abstract class SwipeRecyclerViewBindingBase extends ViewDataBinding {

    public SwipeRecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

}
