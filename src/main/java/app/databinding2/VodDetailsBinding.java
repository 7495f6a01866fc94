/*
 * Abstract binding for a video details screen that exposes twenty-four views as public final
 * fields. These include the player and its ad view, a rating bar, tabs with a pager, comment
 * controls, a banner ad and several title and value text pairs. It also keeps the current
 * VodDetailsData in mVodDetails. A subclass assigns mVodDetails through setVodDetails and, when
 * bindings run, copies the object's content info into six text views and the favourite check box.
 * Every other view is left for calling code to manage directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.player.PlayerView;
import com.zalsaro.widget.MarqueeTextView;

public abstract class VodDetailsBinding extends ViewDataBinding {
    /**
     * Holds the last details object passed to setVodDetails and is null until then. With null, a
     * rebind in the subclass leaves the bound text views empty and the favourite box unchecked.
     */
    public VodDetailsData mVodDetails;

    /**
     * Only descriptionText, favoriteCheckBox, directorText, starText, titleText, writerText and
     * yearText receive data in the subclass. The other fields, such as the Title views and comment
     * controls, are not written by any binding expression here.
     */
    public final XMediaBannerAdView adManagerAdView;
    public final TextView descriptionText;
    public final CheckBox favoriteCheckBox;
    public final TextView commentEdit;
    public final ImageView commentSend;
    public final TextView directorTitle;
    public final TextView directorText;
    public final CheckBox infoArrow;
    public final ConstraintLayout infoParent;
    public final ConstraintLayout moreInfo;
    public final FrameLayout playerParent;
    public final PlayerView playerView;
    public final PlayerAdView playerViewAd;
    public final StarBar ratingBar;
    public final LinearLayout ratingContainer;
    public final TextView starTitle;
    public final TextView starText;
    public final SuperTabLayoutView tabLayout;
    public final MarqueeTextView titleText;
    public final ViewPager viewPager;
    public final TextView writerTitle;
    public final TextView writerText;
    public final TextView yearText;
    public final TextView yearTitle;

    /**
     * Thirty views arrive. The four Barrier parameters, commentEditParent and titleLayout are
     * received but not stored. Every other parameter is assigned to the field of the same name.
     */
    public VodDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XMediaBannerAdView adManagerAdView
        , TextView descriptionText
        , CheckBox favoriteCheckBox
        , TextView commentEdit
        , RelativeLayout commentEditParent
        , ImageView commentSend
        , Barrier directorBottom
        , TextView directorTitle
        , TextView directorText
        , CheckBox infoArrow
        , ConstraintLayout infoParent
        , ConstraintLayout moreInfo
        , FrameLayout playerParent
        , PlayerView playerView
        , PlayerAdView playerViewAd
        , StarBar ratingBar
        , LinearLayout ratingContainer
        , Barrier starBottom
        , TextView starTitle
        , TextView starText
        , SuperTabLayoutView tabLayout
        , LinearLayout titleLayout
        , MarqueeTextView titleText
        , ViewPager viewPager
        , Barrier writerBottom
        , TextView writerTitle
        , TextView writerText
        , TextView yearText
        , Barrier yearBottom
        , TextView yearTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adManagerAdView = adManagerAdView;
        this.descriptionText = descriptionText;
        this.favoriteCheckBox = favoriteCheckBox;
        this.commentEdit = commentEdit;
        this.commentSend = commentSend;
        this.directorTitle = directorTitle;
        this.directorText = directorText;
        this.infoArrow = infoArrow;
        this.infoParent = infoParent;
        this.moreInfo = moreInfo;
        this.playerParent = playerParent;
        this.playerView = playerView;
        this.playerViewAd = playerViewAd;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.starTitle = starTitle;
        this.starText = starText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.writerTitle = writerTitle;
        this.writerText = writerText;
        this.yearText = yearText;
        this.yearTitle = yearTitle;
    }

    /**
     * The implementation shown stores the value, sets a dirty bit and requests a rebind, so the
     * views follow the new details on the next pass.
     */
    public abstract void setVodDetails(VodDetailsData vodDetails);

}
