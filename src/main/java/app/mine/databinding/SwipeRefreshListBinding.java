/*
 * Abstract base that keeps the recycler view and the project's swipe-refresh layout for a
 * pull-to-refresh list. A concrete binding maps both views and passes them in, and the constructor
 * forwards the local field count to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    
    /**
     * The list comes before the refresh layout in this signature. Subclasses must match that order
     * when casting slots.
     */
    public SwipeRefreshListBinding(
                 Object bindingComponent, View root, int localFieldCount
                , RecyclerView recyclerView
                , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    
    
}
