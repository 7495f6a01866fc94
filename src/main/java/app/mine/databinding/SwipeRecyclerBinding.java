/*
 * Abstract data-binding base exposing a RecyclerView and its pull-to-refresh wrapper; the concrete
 * subclass finds both views, and the constructor stores them as public final fields.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

  // views

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

/**
 * _localFieldCount goes to ViewDataBinding to size its observed-field table; SwipeListBinding
 * passes zero.
 */
public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount 
      , @NonNull RecyclerView recyclerView
      , @NonNull SwipeRefreshLayout swipeLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }
}
