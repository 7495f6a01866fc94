/*
 * Pairs a tab strip with a ViewPager as final fields so callers can link the two. A subclass
 * supplies both after mapping the layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {

  public final SuperTabLayoutView tabLayout;

  public final ViewPager viewPager;

  public AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
