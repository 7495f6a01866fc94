/*
 * Base binding for a filterable list screen that holds the filter checkbox, the filter condition
 * panel, the list and its swipe-to-refresh container as public fields, so screen code reaches them
 * without lookups. A subclass supplies every view through the constructor after mapping the
 * inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.category.view.FilterConditionView;

public abstract class AbstractFilterListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FilterConditionView filterConditionView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only four of the eight views passed in are stored; the back button, search container,
     * toolbar and title reach the superclass call only as arguments.
     */
    public AbstractFilterListBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ImageButton back, @NonNull CheckBox checkBox, @NonNull FilterConditionView filterConditionView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchParent, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.filterConditionView = filterConditionView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
