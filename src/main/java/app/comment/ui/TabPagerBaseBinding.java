/*
 * Exposes the tab strip and view pager of a tabbed screen so callers can link them; the
 * constructor takes the pager before the tab layout.
 */
package app.comment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final SuperTabLayoutView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, SuperTabLayoutView tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
