/*
 * Holds the root linear layout of a pull-to-refresh list screen. The constructor also receives the
 * RecyclerView and the SwipeRefreshLayout but does not keep them, so rootLayout is the only field.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding{

    @NonNull
    public final LinearLayout rootLayout;


    public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
