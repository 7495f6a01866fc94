/*
 * Exposes the recycler view and swipe-refresh layout of an editable list screen as final fields
 * set once in the constructor. The screen has no data variables, so this type declares no setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class EditableListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public EditableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomMenu, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvAll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
