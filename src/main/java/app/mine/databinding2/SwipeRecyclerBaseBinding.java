/*
 * Base binding for a list screen that holds a RecyclerView and the common views package's
 * SwipeRefreshLayout, both stored once from constructor arguments; it declares no variables and
 * leaves the binding passes to subclasses.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Positional: the list view comes before the refresh layout.
     */
    public SwipeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView,
                                    SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
