/*
 * Abstract binding for a layout with a SuperTabLayoutView and a ViewPager. The constructor passes
 * only the root and local field count on and stores neither view.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutViewPagerBinding extends ViewDataBinding {

    public TabLayoutViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , com.zalsaro.common.views.SuperTabLayoutView tabLayout
                                        , androidx.viewpager.widget.ViewPager viewPager
                                        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
