/*
 * Base binding for a tab-and-pager screen with a banner image; it keeps only the banner ImageView
 * as a field, while the tab layout and view pager passed to the constructor are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class AbstractTabBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView bannerAdImage;

    public AbstractTabBannerBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ImageView bannerAdImage, @NonNull SuperTabLayoutView tabLayout, @NonNull ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bannerAdImage = bannerAdImage;
    }
}
