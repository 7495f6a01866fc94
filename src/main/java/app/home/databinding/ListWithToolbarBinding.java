/*
 * Declares the abstract binding for a list screen with a toolbar: it exposes the RecyclerView and
 * the included toolbar's own CommonToolbarBinding, which the constructor stores after passing
 * setup values to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class ListWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the nested binding of the included toolbar layout, not a plain view; its state is
   * driven through this binding.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public ListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
