/*
 * Holds typed references to the views of a profile screen that has an edit button, plus the
 * profile those views show. The concrete subclass finds the views, passes them to the constructor
 * once, and implements setProfile to push the profile's fields into them. The tab layout and view
 * pager are kept as fields but get no data from the profile.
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

public abstract class EditProfileBaseBinding extends ViewDataBinding {

    /**
     * Profile currently shown. The subclass writes it in setProfile and reads it on each binding
     * pass. It may be null; then the text views get null and the counts show "0".
     */
    public UserProfileData.Profile profile;

    public final RoundedImageView avatar;

    public final ImageView back;

    public final TextView editInfo;

    public final LinearLayout fansLayout;

    public final TextView fansCount;

    public final LinearLayout followLayout;

    public final TextView aboutMe;

    public final LinearLayout praiseLayout;

    public final TextView praiseCount;

    public final TextView subscribeCount;

    public final SuperTabLayoutView tabLayout;

    public final FrameLayout topContainer;

    public final TextView nickname;

    public final ViewPager viewPager;

    /**
     * The card view and toolbar are taken as arguments but not kept as fields. Every other view is
     * stored once and never reassigned.
     */
    public EditProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, ImageView back, CardView cardView, TextView editInfo, LinearLayout fansLayout, TextView fansCount, LinearLayout followLayout, TextView aboutMe, LinearLayout praiseLayout, TextView praiseCount, TextView subscribeCount, SuperTabLayoutView tabLayout, Toolbar toolbar, FrameLayout topContainer, TextView nickname, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.back = back;
        this.editInfo = editInfo;
        this.fansLayout = fansLayout;
        this.fansCount = fansCount;
        this.followLayout = followLayout;
        this.aboutMe = aboutMe;
        this.praiseLayout = praiseLayout;
        this.praiseCount = praiseCount;
        this.subscribeCount = subscribeCount;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
        this.nickname = nickname;
        this.viewPager = viewPager;
    }

    public abstract void setProfile(UserProfileData.Profile profile);

}
