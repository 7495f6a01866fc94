/*
 * Declares the abstract binding for a tabbed pager layout. The constructor receives a search box,
 * a back icon, an expandable search list, a frame container, a tab layout, a search text and a
 * ViewPager, and keeps only the back icon and frame container as fields.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout frameContainer;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView backIcon, RecyclerView rvExpandSearch,
      FrameLayout frameContainer, SuperTabLayoutView superTabLayout, TextView tvSearch,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.frameContainer = frameContainer;
  }
}
