/*
 * Holds typed references to a search header's container and icon, plus a tab layout and a view
 * pager. No variable is bound. The toolbar is passed in but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SearchHeaderBaseBinding extends ViewDataBinding {

    public final RelativeLayout searchContainer;

    public final ImageView searchIcon;

    public final SuperTabLayoutView tabLayout;

    public final ViewPager viewPager;

    /**
     * The toolbar is accepted but not stored; the other four views become final fields.
     */
    public SearchHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout searchContainer, ImageView searchIcon, SuperTabLayoutView tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
