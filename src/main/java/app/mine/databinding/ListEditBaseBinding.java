/*
 * Abstract data-binding base for an editable list screen: a pull-to-refresh wrapper, a
 * RecyclerView, and a bottom menu with two text views. The concrete subclass locates each view in
 * the inflated layout and passes it in, and the constructor only stores them as public final
 * fields.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class ListEditBaseBinding extends ViewDataBinding {

  // views

  @NonNull
  public final LinearLayout bottomMenu;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView tvAll;
  @NonNull
  public final TextView tvDelete;

/**
 * The argument order must match the casts in ListEditBinding, which takes the views from binding
 * slots 3, 2, 1, 4 and 5 in that order.
 */
public ListEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount 
      , @NonNull LinearLayout bottomMenu
      , @NonNull RecyclerView recyclerView
      , @NonNull SwipeRefreshLayout swipeRefresh
      , @NonNull TextView tvAll
      , @NonNull TextView tvDelete
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }
}
