/*
 * Holds the banner image, recycler list and swipe-refresh container as final fields. Subclasses
 * fill them from a mapped view array, and the constructor passes the component, root and local
 * field count straight up to ViewDataBinding before assigning the three views once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * The base class for the generated data binding class.
 */
public abstract class BannerSwipeRecyclerBindingBase extends ViewDataBinding {

    public BannerSwipeRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public final ImageView banner;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

}
