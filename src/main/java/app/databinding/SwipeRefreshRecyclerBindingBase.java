/*
 * Keeps a recycler list and a swipe-refresh container as final fields set in the constructor,
 * after handing the component, root and observable field count to ViewDataBinding.
 * SwipeListBinding supplies both views from its mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * The base class for the generated data binding class.
 */
public abstract class SwipeRefreshRecyclerBindingBase extends ViewDataBinding {

    public SwipeRefreshRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

}
