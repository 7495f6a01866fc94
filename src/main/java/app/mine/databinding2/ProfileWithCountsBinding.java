/*
 * Abstract binding for a profile page with follower, following and praise counters, a tab strip
 * over a view pager, an avatar, a back button and an edit text. The concrete subclass passes the
 * views it finds in the layout to the constructor, which keeps the ones declared as fields. The
 * subclass also decides how setProfile turns a UserProfileData.Profile into text.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.tordaria.UserProfileData;

public abstract class ProfileWithCountsBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final ImageButton back;
    public final TextView edit;
    public final LinearLayout followers;
    public final LinearLayout following;
    public final LinearLayout praised;
    public final SuperTabLayoutView tabLayout;
    public final FrameLayout topContainer;
    public final ViewPager viewPager;
    public UserProfileData.Profile mProfile;

    public ProfileWithCountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , ImageButton back
        , TextView edit
        , LinearLayout followers
        , LinearLayout following
        , androidx.constraintlayout.widget.ConstraintLayout info
        , LinearLayout praised
        , SuperTabLayoutView tabLayout
        , Toolbar toolbar
        , FrameLayout topContainer
        , ViewPager viewPager
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.back = back;
        this.edit = edit;
        this.followers = followers;
        this.following = following;
        this.praised = praised;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }

    public abstract void setProfile(UserProfileData.Profile Profile);

}
