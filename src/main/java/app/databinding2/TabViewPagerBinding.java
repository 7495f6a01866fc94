/*
 * Declares the abstract binding for a tab strip paired with a ViewPager, exposing both views for
 * callers to connect.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final SuperTabLayoutView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Passes the binding plumbing to ViewDataBinding and keeps the tab layout and the pager, in that
   * order.
   */
  public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
