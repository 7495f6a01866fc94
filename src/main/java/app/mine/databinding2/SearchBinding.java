/*
 * Abstract binding for a layout with a back ImageButton and a cancel TextView over a
 * SuperTabLayoutView and a ViewPager. The constructor passes the binding component, the root view
 * and the observed-field count to ViewDataBinding, and keeps those four views as public final
 * fields. It declares no layout variables.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SearchBinding extends ViewDataBinding {

    public final ImageButton back;

    public final TextView cancel;

    public final SuperTabLayoutView tabLayout;

    public final ViewPager viewPager;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton back, TextView cancel, RelativeLayout searchParent,
        SuperTabLayoutView tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
