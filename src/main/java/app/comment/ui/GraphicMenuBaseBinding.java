/*
 * Abstract base for the menu-bar binding: subclasses pass the root LinearLayout, the refresh view
 * and the RecyclerView through the constructor, and the LinearLayout is kept as the public
 * container field.
 */
package app.comment.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

/**
 * 图文菜单栏
 */
public abstract class GraphicMenuBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public GraphicMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
