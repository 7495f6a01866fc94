/*
 * Holds references to a list screen's views: a swipe-refresh view, a recycler view, and a bottom
 * menu with two text actions. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class ManageListBaseBinding extends ViewDataBinding {

    public final LinearLayout bottomMenu;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvAll;

    public final TextView tvDelete;

    /**
     * Each view is stored once in a final field and not replaced afterwards.
     */
    public ManageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomMenu, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvAll, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }

}
