/*
 * Holds the refresh layout and recycler view of a list page as final public fields. A subclass
 * passes both in after the binding component, root view and local field count that go to
 * ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * Base binding of the event list: refresh layout and recycler view.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Order is recycler view, then refresh layout; both types are distinct, so a swap fails to
   * compile.
   */
  public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RecyclerView recyclerView
      , @NonNull SwipeRefreshLayout swipeRefresh
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
