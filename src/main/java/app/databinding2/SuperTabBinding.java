/*
 * Abstract binding holding a tab strip and its ViewPager for a tabbed layout. A subclass maps both
 * views and passes them to the constructor, which stores them as public final fields. No data
 * variables are kept.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SuperTabBinding extends ViewDataBinding {

    public final SuperTabLayoutView tabLayout;

    public final ViewPager viewPager;

    public SuperTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SuperTabLayoutView tabLayout
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
