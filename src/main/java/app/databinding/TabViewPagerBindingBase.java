/*
 * Holds the tab strip and the view pager as final fields. They are set once from constructor
 * arguments, after the component, root and local field count are passed up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

/**
 * The abstract data binding class for the generated data binding class.
 */
public abstract class TabViewPagerBindingBase extends ViewDataBinding {

    public TabViewPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final SuperTabLayoutView tabLayout;
    public final ViewPager viewPager;

}
