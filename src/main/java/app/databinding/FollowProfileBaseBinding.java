/*
 * Declares the typed view references of a profile screen that has a follow-state text, plus the
 * profile the subclass displays. The subclass maps the layout, passes the views into the
 * constructor, and implements setProfile to push avatar, nickname, about-me and the counts into
 * them. The tab layout, view pager, back button and top container are held for callers and are not
 * filled from the profile.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.tordaria.UserProfileData;

public abstract class FollowProfileBaseBinding extends ViewDataBinding {

    /**
     * Set only through setProfile and read during each binding pass. Null is allowed and yields
     * null texts and "0" counts.
     */
    public UserProfileData.Profile profile;

    public final RoundedImageView avatar;

    public final ImageView back;

    public final TextView fansCount;

    public final TextView followState;

    public final TextView aboutMe;

    public final TextView praiseCount;

    public final TextView subscribeCount;

    public final SuperTabLayoutView tabLayout;

    public final FrameLayout topContainer;

    public final TextView nickname;

    public final ViewPager viewPager;

    /**
     * The card view, toolbar and three row layouts arrive as arguments but are not kept. The
     * remaining views are stored once.
     */
    public FollowProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, ImageView back, CardView cardView, LinearLayout fansLayout, TextView fansCount, LinearLayout followLayout, TextView followState, TextView aboutMe, LinearLayout praiseLayout, TextView praiseCount, TextView subscribeCount, SuperTabLayoutView tabLayout, Toolbar toolbar, FrameLayout topContainer, TextView nickname, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.back = back;
        this.fansCount = fansCount;
        this.followState = followState;
        this.aboutMe = aboutMe;
        this.praiseCount = praiseCount;
        this.subscribeCount = subscribeCount;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
        this.nickname = nickname;
        this.viewPager = viewPager;
    }

    public abstract void setProfile(UserProfileData.Profile profile);

}
