/*
 * Passes only the binding component, root and field count on to ViewDataBinding. The RecyclerView
 * and SwipeRefreshLayout arguments are accepted by position but not kept in any field.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RecyclerSwipeBindingBase extends ViewDataBinding {
  public RecyclerSwipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
