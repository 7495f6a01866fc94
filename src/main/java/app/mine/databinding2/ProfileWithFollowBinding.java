/*
 * Abstract binding for a profile page with a follow-state control in place of counters, holding
 * the avatar, back button, tab strip, top container and view pager, plus the current profile for
 * the concrete subclass to bind.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.tordaria.UserProfileData;

public abstract class ProfileWithFollowBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final ImageButton back;
    public final TextView edit;
    public final SuperTabLayoutView tabLayout;
    public final FrameLayout topContainer;
    public final ViewPager viewPager;
    public UserProfileData.Profile mProfile;

    public ProfileWithFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , ImageButton back
        , TextView followState
        , androidx.constraintlayout.widget.ConstraintLayout info
        , SuperTabLayoutView tabLayout
        , Toolbar toolbar
        , FrameLayout topContainer
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.back = back;
        // The view passed as followState is kept in the field named edit; the subclass fills that
        // parameter from slot 11, the follow_state view.
        this.edit = followState;
        this.tabLayout = tabLayout;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }

    public abstract void setProfile(UserProfileData.Profile Profile);

}
