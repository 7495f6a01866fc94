/*
 * Declares the abstract binding for a pager layout with an "open" text view and a LinearLayout
 * container named pointParent, exposing all three views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView open;

  @NonNull
  public final LinearLayout pointParent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Passes the binding plumbing to ViewDataBinding and stores the views in the order open,
   * pointParent, pager.
   */
  public ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView open, LinearLayout pointParent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.open = open;
    this.pointParent = pointParent;
    this.viewPager = viewPager;
  }
}
