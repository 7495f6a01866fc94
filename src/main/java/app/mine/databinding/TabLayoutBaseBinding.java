/*
 * Abstract base binding that exposes a SuperTabLayoutView and a ViewPager, both passed in by a
 * subclass constructor with the observed-field count.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final SuperTabLayoutView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public TabLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
