/*
 * Abstract base for a screen with a top bar, a back button, a title, a tab strip and a view pager.
 * A concrete binding maps the views and passes them in, and the constructor stores the back
 * button, tab layout, title and pager as public final fields after forwarding the local field
 * count.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final ImageButton backButton;
    /**
     * The project's SuperTabLayoutView rather than a platform tab widget.
     */
    @NonNull
    public final SuperTabLayoutView tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    
    
    /**
     * Subclasses supply the six views in this parameter order, which need not match their slot
     * order in the mapped array.
     */
    public TabViewPagerBinding(
                 Object bindingComponent, View root, int localFieldCount
                , ImageButton backButton
                , SuperTabLayoutView tabLayout
                , RelativeLayout topBar
                , TextView titleText
                , TextView cancelText
                , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    
    
}
