/*
 * Abstract holder for a search screen's views. It is constructed with nine views and keeps six of
 * them as public final fields for callers to wire up. Subclasses supply the views in the parameter
 * order shown.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchActivityBinding extends ViewDataBinding {
    public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , android.widget.ImageView clearText
        , android.widget.EditText etSearch
        , android.widget.RelativeLayout searchContainer
        , android.widget.ImageView searchIcon
        , com.zalsaro.common.views.SuperTabLayoutView tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // Only cancel, clearText, etSearch, searchIcon, tabLayout and viewPager are stored. The
        // searchContainer, toolbar and topLayout arguments are not kept in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.clearText = clearText;
        this.etSearch = etSearch;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final android.widget.TextView cancel;
    public final android.widget.ImageView clearText;
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView searchIcon;
    public final com.zalsaro.common.views.SuperTabLayoutView tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
}
