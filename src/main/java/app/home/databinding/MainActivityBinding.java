/*
 * Holds typed references to the main screen's views: top bar icons, avatar, drawer, bottom
 * navigation, content and fullscreen frames, tab strip and status bar spacer. A concrete subclass
 * finds the views and passes them to the constructor in a fixed order, and the constructor stores
 * those that have a matching field here. No bindable variables are declared, so the class serves
 * as a lookup of views rather than as a source of data updates.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final NavigationBarView bottomNav;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ImageView notifyIcon;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout fullscreenFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final ImageView helpIcon;

    /**
     * Parameter order is the contract with the subclass. Many parameters share the ImageView or
     * TextView type, so passing two of them in swapped order still compiles but wires each field
     * to the wrong view.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , androidx.constraintlayout.widget.Group group
        , ImageView searchIcon
        , android.widget.TextView textView
        , com.zalsaro.common.views.NavigationBarView navigationBarView
        , android.widget.TextView textView2
        , DrawerLayout drawerLayout
        , android.widget.LinearLayout linearLayout
        , ImageView messageIcon
        , android.widget.TextView userName
        , ImageView closeIcon
        , android.widget.TextView linkAccount
        , TextView logoutText
        , android.view.View divider
        , android.widget.TextView textView1
        , android.widget.TextView appName
        , android.widget.TextView version
        , NavigationBarView bottomNav
        , HorizontalScrollView horizontalScrollView
        , ImageView menuIcon
        , android.widget.TextView textView3
        , ImageView notifyIcon
        , android.widget.TextView dot4
        , android.widget.TextView textView4
        , ImageView scanIcon
        , RelativeLayout topBar
        , ImageView moreIcon
        , ImageView liveIcon
        , android.widget.TextView notificationCount
        , FrameLayout contentFrame
        , FrameLayout fullscreenFrame
        , ConstraintLayout rootLayout
        , LinearLayout tabLayout
        , RelativeLayout relativeLayout
        , View statusBarView
        , NoScrollViewPager pager
        , ImageView helpIcon
        ) {
        // Hands the binding component, root view and local field count on to ViewDataBinding,
        // which keeps them for its rebind handling.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments mirror the parameter list, so adding a field means adding a parameter
        // here and updating every subclass call to match.
        this.avatar = avatar;
        this.searchIcon = searchIcon;
        this.drawerLayout = drawerLayout;
        this.messageIcon = messageIcon;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.bottomNav = bottomNav;
        this.menuIcon = menuIcon;
        this.notifyIcon = notifyIcon;
        this.scanIcon = scanIcon;
        this.topBar = topBar;
        this.moreIcon = moreIcon;
        this.liveIcon = liveIcon;
        this.contentFrame = contentFrame;
        this.fullscreenFrame = fullscreenFrame;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.statusBarView = statusBarView;
        this.helpIcon = helpIcon;
    }
}
