/*
 * Gives home screen code typed access to its search icon, list and pull-to-refresh container. A
 * subclass looks these up in the inflated layout and hands them to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class AbstractHomeBinding extends ViewDataBinding {

  public final ImageView homeSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Argument order must match the casts in the subclass constructor. The three stored views become
   * the public fields.
   */
  public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeSearch, RecyclerView recyclerView, RelativeLayout searchParent,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearch = homeSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

}
