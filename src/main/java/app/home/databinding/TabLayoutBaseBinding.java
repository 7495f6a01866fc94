/*
 * Base binding for a tab layout screen. Of the three views its constructor receives, only the
 * FrameLayout tab container is kept as a field; the tab layout and view pager are passed in and
 * not stored.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout tabContainer;

    public TabLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout tabContainer, SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
    }

}
