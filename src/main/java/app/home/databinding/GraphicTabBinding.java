/*
 * Abstract binding for a layout with a tab bar over a ViewPager. Its constructor passes only the
 * root and local field count to ViewDataBinding and keeps neither view.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GraphicTabBinding extends ViewDataBinding {

    public GraphicTabBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , androidx.viewpager.widget.ViewPager graphicMainViewpager
                                , com.zalsaro.common.views.SuperTabLayoutView tabLayout
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
