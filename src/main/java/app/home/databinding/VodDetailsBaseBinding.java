/*
 * Base binding for the Vod details screen. It keeps the views that show content text, the favorite
 * checkbox, the player, the ad banner, the drawer and the bottom-container stub as public fields.
 * It also declares setVodDetails so that a subclass can bind a VodDetailsData to them. The
 * constructor takes all 41 views of the layout, including barriers, groups, recycler views and
 * containers, and keeps 19 of them.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.MarqueeTextView;

public abstract class VodDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final XMediaBannerAdView adView;
    @NonNull
    public final TextView briefBottom;
    @NonNull
    public final TextView briefTop;
    @NonNull
    public final CheckBox favorite;
    @NonNull
    public final TextView director;
    @NonNull
    public final TextView directorBottom;
    /**
     * In VodDetailsBinding this is the layout root, taken from slot 0.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView yearBottom;
    @NonNull
    public final FrameLayout playerParent;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView qualitySelectIcon;
    @NonNull
    public final TextView starBottom;
    @NonNull
    public final TextView starTop;
    @NonNull
    public final MarqueeTextView title;
    @NonNull
    public final View view;
    /**
     * A ViewStubProxy rather than a view: the bottom container exists as a stub until it is
     * inflated, and the proxy exposes its binding after that.
     */
    @NonNull
    public final ViewStubProxy vodDetailsBottomContainer;
    @NonNull
    public final TextView writerBottom;
    @NonNull
    public final TextView writerTop;
    @NonNull
    public final TextView yearTop;

    /**
     * Written by setVodDetails in VodDetailsBinding and read at the start of each of its passes;
     * it is null until then.
     */
    public VodDetailsData mVodDetails;

    public VodDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, XMediaBannerAdView adView
        , TextView briefBottom, Barrier briefBottomBarrier, TextView briefTop, CheckBox favorite
        , TextView editComment, RelativeLayout editCommentParent, RecyclerView commentRecyclerView
        , TextView commentsTitle, Barrier directorBottomBarrier, TextView director, TextView directorBottom
        , TextView downloadTitle, DrawerLayout drawerLayout, LinearLayout layoutChooseQuality
        , LinearLayout llMyDownloads, TextView yearBottom, FrameLayout playerParent, PlayerView playerView
        , PlayerAdView playerViewAd, TextView quality, ImageView qualitySelectIcon, StarBar ratingBar
        , LinearLayout ratingContainer, RecyclerView recyclerViewEpisode, RecyclerView recyclerViewQuality
        , Barrier starBottomBarrier, TextView starBottom, TextView starTop, TextView textviewQuality
        , Group titleGroup, TextView tvMyDownloads, MarqueeTextView title, View view, ViewStubProxy vodDetailsBottomContainer
        , NestedScrollView vodInfoParent, Barrier writerBottomBarrier, TextView writerBottom, TextView writerTop
        , Barrier yearBottomBarrier, TextView yearTop) {
        // Only the binding component, root and field count go to ViewDataBinding; the barriers,
        // group, recycler views, rating views, comment and download views and player ad view are
        // not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.briefBottom = briefBottom;
        this.briefTop = briefTop;
        this.favorite = favorite;
        this.director = director;
        this.directorBottom = directorBottom;
        this.drawerLayout = drawerLayout;
        this.yearBottom = yearBottom;
        this.playerParent = playerParent;
        this.playerView = playerView;
        this.qualitySelectIcon = qualitySelectIcon;
        this.starBottom = starBottom;
        this.starTop = starTop;
        this.title = title;
        this.view = view;
        this.vodDetailsBottomContainer = vodDetailsBottomContainer;
        this.writerBottom = writerBottom;
        this.writerTop = writerTop;
        this.yearTop = yearTop;
    }

    /**
     * VodDetailsBinding implements this by storing the data, setting dirty bit 0x1, notifying
     * BR.vodDetails and requesting a rebind.
     */
    public abstract void setVodDetails(@Nullable VodDetailsData vodDetails);

}
