/*
 * Abstract binding for a home layout that exposes an ad banner, an ad image, a search icon, a list
 * and a pull-to-refresh container as public fields. A subclass supplies eight views, and the
 * binding keeps no data variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.common.views.ad.XMediaBannerAdView;

public abstract class HomeBinding extends ViewDataBinding {

    public final XMediaBannerAdView adBanner;

    public final ImageView adImage;

    public final ImageView homeSearch;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The adView parameter is stored as adBanner. searchParent, toolbar and tvTitle are received
     * but not kept.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageView adImage
, XMediaBannerAdView adView
, ImageView homeSearch
, RecyclerView recyclerView
, RelativeLayout searchParent
, SwipeRefreshLayout swipeRefreshLayout
, Toolbar toolbar
, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adBanner = adView;
        this.homeSearch = homeSearch;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

}
