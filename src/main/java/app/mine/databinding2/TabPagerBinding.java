/*
 * Abstract binding that keeps a SuperTabLayoutView and a ViewPager as public final fields and
 * passes the binding component, the root view and the observed-field count to ViewDataBinding.
 * TabPagerBindingImpl adds an included toolbar binding on top of this.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final SuperTabLayoutView tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
