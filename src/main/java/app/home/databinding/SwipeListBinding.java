/*
 * A base binding for a swipe-refresh list layout that stores no view fields. The RecyclerView and
 * the SwipeRefreshLayout passed to the constructor are accepted and not kept.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding{


    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
