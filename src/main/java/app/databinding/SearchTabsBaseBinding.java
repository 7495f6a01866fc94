/*
 * Holds references to a tabbed search layout: a container, a search icon, a tab layout and a view
 * pager. It binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SearchTabsBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView searchIcon;

    public final SuperTabLayoutView tabLayout;

    public final ViewPager viewPager;

    /**
     * Views are assigned once and are not replaced afterwards.
     */
    public SearchTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView searchIcon, SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
