/*
 * Collects the search screen's input row views, tab strip and pager into final fields, so screen
 * code can reach them without lookups. A subclass supplies the views after mapping the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class AbstractSearchBinding extends ViewDataBinding {

  public final TextView searchCancel;

  public final ImageView searchClose;

  public final EditText searchContent;

  public final ImageView searchIcon;

  public final SuperTabLayoutView tabLayout;

  public final ViewPager viewPager;

  /**
   * Two parameters are ImageView (searchClose and searchIcon), so swapping them in the subclass
   * would still compile but wire the wrong view. SearchBinding2 passes slots 5 and 3 for them.
   */
  public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchCancel, ImageView searchClose, EditText searchContent, ImageView searchIcon,
      RelativeLayout searchParent, SuperTabLayoutView tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCancel = searchCancel;
    this.searchClose = searchClose;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
