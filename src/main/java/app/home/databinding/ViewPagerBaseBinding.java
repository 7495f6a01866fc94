/*
 * Base for a tabbed pager layout binding with no fields or variables. Its constructor takes the
 * view pager and tab layout in slot order and forwards only the binding component, root and field
 * count to ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.zalsaro.common.views.NoScrollViewPager;

public abstract class ViewPagerBaseBinding extends androidx.databinding.ViewDataBinding {

    public ViewPagerBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull NoScrollViewPager viewPager, @NonNull TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
