/*
 * Declares the abstract binding for the category filter layout: a ViewDataBinding whose
 * constructor receives the toolbar, search parent, back button, title, filter checkbox, filter
 * condition view, swipe-refresh layout and recycler view, and hands only the binding component,
 * root view and local field count on to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.category.view.FilterConditionView;
import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class CategoryFilterBinding extends ViewDataBinding {
  public CategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, CheckBox filter, FilterConditionView filterConditionView,
      RecyclerView recyclerView, RelativeLayout searchParent, SwipeRefreshLayout swipeRefresh,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
