/*
 * Abstract base for a pull-to-refresh list with a bottom menu that holds select-all and delete
 * texts. A concrete binding maps the five views and passes them in, and the constructor stores
 * each one as a public final field after forwarding the local field count to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeListBottomBarBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final LinearLayout bottomMenu;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The project's own SwipeRefreshLayout from its common views package, not the androidx widget.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView deleteText;

    /**
     * Subclasses pass the bottom menu, list, refresh layout, select-all text and delete text in
     * that order.
     */
    public SwipeListBottomBarBinding(
                 Object bindingComponent, View root, int localFieldCount
                , LinearLayout bottomMenu
                , RecyclerView recyclerView
                , SwipeRefreshLayout swipeRefresh
                , TextView selectAllText
                , TextView deleteText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomMenu = bottomMenu;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.selectAllText = selectAllText;
        this.deleteText = deleteText;
    }
    
    
}
