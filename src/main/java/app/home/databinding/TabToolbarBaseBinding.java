/*
 * Base binding for a toolbar with tabs. Its constructor takes seven views, including the back
 * button, two titles, the tab layout, the toolbar and the view pager. It only forwards the binding
 * component, root and local field count to ViewDataBinding, so subclasses get no view fields from
 * here.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabToolbarBaseBinding extends ViewDataBinding {
    public TabToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton appToolbarBack, TextView appToolbarCenterTitle, RelativeLayout appToolbarLayout
        , SuperTabLayoutView appToolbarTabLayout, Toolbar appToolbarRoot
        , TextView appToolbarTopTitle, ViewPager appToolbarViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
