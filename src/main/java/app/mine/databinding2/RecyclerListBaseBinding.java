/*
 * Abstract binding for a list layout with no variables: it exposes the LinearLayout container, the
 * RecyclerView, the SwipeRefreshLayout and two TextViews for an empty state and a footer.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerData
        , com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // Constructor arguments are renamed when stored: recyclerData becomes recyclerView,
        // tvEmpty becomes emptyText and tvFooter becomes footerText.
        this.recyclerView = recyclerData;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = tvEmpty;
        this.footerText = tvFooter;
    }

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView footerText;
}
