/*
 * Declares the abstract binding for the home screen. It holds final references to the drawer
 * layout, the top bar (menu button, logo, scrolling title, message badge, search), the pager, the
 * bottom navigation bar, the slide-out menu (avatar, name, email, expandable menu list, settings)
 * and the divider lines. It has no bindable variables, so it is a typed lookup for these views
 * only. The constructor is the only place the fields are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalsaro.widget.MarqueeTextView;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;

/**
 * Code that drives the home screen reaches its views through these public final fields rather than
 * through id lookups.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * The DrawerLayout is also the layout's root view in HomeActivityBindingImpl.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final FrameLayout homeMessage;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final MarqueeTextView homeTitle;

  @NonNull
  public final ExpandableListView menuList;

  /**
   * A plain TextView, so any count shown in it has to be written by the caller.
   */
  @NonNull
  public final TextView messageCount;

  @NonNull
  public final NavigationBarView navigationBar;

  @NonNull
  public final View navigationBarLine;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageView slideMenu;

  @NonNull
  public final ConstraintLayout slideMenuLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout topParent;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives the views in a fixed order that the subclass must follow. It passes only the
   * component, root and observed-field count to ViewDataBinding.
   */
  public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomBar, View bottomLine, DrawerLayout drawerLayout, LinearLayout email,
      ImageView homeLogo, FrameLayout homeMessage, ImageView homeSearch, MarqueeTextView homeTitle,
      ExpandableListView menuList, TextView messageCount, NavigationBarView navigationBar,
      View navigationBarLine, ImageView notify, TextView setting, ImageView slideMenu,
      ConstraintLayout slideMenuLayout, View topLine, RelativeLayout topParent,
      ImageView userAvatar, TextView userEmail, TextView userName, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.drawerLayout = drawerLayout;
    this.email = email;
    this.homeLogo = homeLogo;
    this.homeMessage = homeMessage;
    this.homeSearch = homeSearch;
    this.homeTitle = homeTitle;
    this.menuList = menuList;
    this.messageCount = messageCount;
    this.navigationBar = navigationBar;
    this.navigationBarLine = navigationBarLine;
    this.notify = notify;
    this.setting = setting;
    this.slideMenu = slideMenu;
    this.slideMenuLayout = slideMenuLayout;
    this.topLine = topLine;
    this.topParent = topParent;
    this.userAvatar = userAvatar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.viewPager = viewPager;
  }
}
