/*
 * Turns an inflated layout's root view into its typed binding object for the 53 layouts listed
 * here, and answers the reverse lookups the binding runtime asks for. A layout resource id is
 * first translated through layoutCodes into a private code from 1 to 53. getDataBinder then
 * requires the root view to carry a tag and sends the code to createBindingUpTo50 or
 * createBindingAbove50 by its group of fifty. The switch case there compares the tag with the
 * expected layout/<name>_0 string before constructing the binding. getLayoutId goes the other way,
 * from tag string to resource id through LayoutIdLookup, and convertBrIdToString names variable
 * ids through BrIdLookup. All three static tables are filled once by static initialisers, so they
 * must stay consistent with each other and with the switch cases.
 */
package com.zalsaro.tablet_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding2.AccountInfoBinding;
import app.mine.databinding2.AreaBindingImpl;
import app.mine.databinding2.AreaCodeItemBinding;
import app.mine.databinding2.ChangePasswordBindingImpl;
import app.mine.databinding2.ColorSettingBindingImpl;
import app.mine.databinding2.CommentItemBinding2;
import app.mine.databinding2.CommentItemBindingImpl;
import app.mine.databinding2.ConstraintContainerBinding;
import app.mine.databinding2.ContactUsBinding;
import app.mine.databinding2.DialogBinding;
import app.mine.databinding2.EditInfoActivityBinding;
import app.mine.databinding2.EditInfoBindingImpl;
import app.mine.databinding2.EditInfoDialogBinding;
import app.mine.databinding2.EditNickNameBinding;
import app.mine.databinding2.EditProfileBinding;
import app.mine.databinding2.EmailVerifyBinding;
import app.mine.databinding2.FavoriteItemBindingImpl;
import app.mine.databinding2.FavoritesItemBinding;
import app.mine.databinding2.FavoritesItemBinding2;
import app.mine.databinding2.ForgetPwBinding;
import app.mine.databinding2.GenderSelectBinding;
import app.mine.databinding2.LanguageSettingsBinding;
import app.mine.databinding2.LoginBindingImpl;
import app.mine.databinding2.MessageItemBinding;
import app.mine.databinding2.MySubscriptionBinding;
import app.mine.databinding2.OrderDetailBinding;
import app.mine.databinding2.PairTextBinding;
import app.mine.databinding2.ParentLockBinding;
import app.mine.databinding2.ParentLockPinBinding;
import app.mine.databinding2.PhoneLoginBinding;
import app.mine.databinding2.ProfileBindingImpl;
import app.mine.databinding2.ProfileWithCountsBindingImpl;
import app.mine.databinding2.ProfileWithFollowBindingImpl;
import app.mine.databinding2.PurchaseItemBindingImpl;
import app.mine.databinding2.PurchaseOrderItemBinding;
import app.mine.databinding2.RecyclerBinding;
import app.mine.databinding2.RecyclerRefreshBindingImpl;
import app.mine.databinding2.RedemptionCodeBindingImpl;
import app.mine.databinding2.ResetPasswordBinding;
import app.mine.databinding2.SearchBindingImpl;
import app.mine.databinding2.SelectableListBinding;
import app.mine.databinding2.SettingsAboutBinding;
import app.mine.databinding2.SettingsBinding;
import app.mine.databinding2.SignUpBinding;
import app.mine.databinding2.SwipeToolbarListBinding;
import app.mine.databinding2.TabPagerBindingImpl;
import app.mine.databinding2.SwipeRecyclerBinding;
import app.mine.databinding2.TopContainerBindingImpl;
import app.mine.databinding2.UserCenterBindingImpl;
import app.mine.databinding2.WatchHistoryItemBinding2;
import app.mine.databinding2.TordaRiaBrowseItemImplBinding;
import app.mine.databinding2.TordaRiaHistoryItemBinding;
import app.mine.databinding2.WebActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base, so the binding runtime can ask it for bindings,
 * layout ids and variable names. It holds no instance fields, so every instance behaves the same
 * and reads only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any code not above 0 as an unknown layout. The codes run without gaps to
   * 53 in the alphabetical order of the layout names. layoutCodes and the switch cases use these
   * constants by name, so renumbering carries through to both. A code that crosses 50, though,
   * must have its case moved to the other dispatch method.
   */
  private static final int TABLET_DIALOG_EDIT_INFO = 1;
  private static final int TABLET_MINE_ACTIVITY_ABOUT = 2;
  private static final int TABLET_MINE_ACTIVITY_ACCOUNT = 3;
  private static final int TABLET_MINE_ACTIVITY_AREA = 4;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_BACKGROUND = 5;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_BIRTH = 6;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_EMAIL = 7;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_GENDER = 8;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_LANGUAGE = 9;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_NICK_NAME = 10;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_PASSWORD = 11;
  private static final int TABLET_MINE_ACTIVITY_CHANGE_PHONE = 12;
  private static final int TABLET_MINE_ACTIVITY_EDITINFO = 13;
  private static final int TABLET_MINE_ACTIVITY_EDITINFO_V1 = 14;
  private static final int TABLET_MINE_ACTIVITY_FOLLOW = 15;
  private static final int TABLET_MINE_ACTIVITY_FORGET_PASSWORD = 16;
  private static final int TABLET_MINE_ACTIVITY_FORGET_PIN_ACTIVITY = 17;
  private static final int TABLET_MINE_ACTIVITY_HOME_PAGE = 18;
  private static final int TABLET_MINE_ACTIVITY_LOGIN = 19;
  private static final int TABLET_MINE_ACTIVITY_NOTIFICATION = 20;
  private static final int TABLET_MINE_ACTIVITY_NOTIFICATION_DETAIL = 21;
  private static final int TABLET_MINE_ACTIVITY_PROFILE = 22;
  private static final int TABLET_MINE_ACTIVITY_PURCHASE_HISTORY = 23;
  private static final int TABLET_MINE_ACTIVITY_REDEMPTION_CODE = 24;
  private static final int TABLET_MINE_ACTIVITY_REGISTER = 25;
  private static final int TABLET_MINE_ACTIVITY_RESET_PASSWORD = 26;
  private static final int TABLET_MINE_ACTIVITY_SET_NEW_PIN_ACTIVITY = 27;
  private static final int TABLET_MINE_ACTIVITY_SETTING = 28;
  private static final int TABLET_MINE_ACTIVITY_SETTING_MGR = 29;
  private static final int TABLET_MINE_ACTIVITY_SUBSCRIPTION = 30;
  private static final int TABLET_MINE_ACTIVITY_THIRD_PART_PAGE = 31;
  private static final int TABLET_MINE_ACTIVITY_TOP_CONTAINER = 32;
  private static final int TABLET_MINE_ACTIVITY_WATCH_HISTORY = 33;
  private static final int TABLET_MINE_ACTIVITY_WEB = 34;
  private static final int TABLET_MINE_DIALOG_TOP_CONTAINER = 35;
  private static final int TABLET_MINE_FRAGMENT_ME = 36;
  private static final int TABLET_MINE_FRAGMENT_ME_MGR = 37;
  private static final int TABLET_MINE_FRAGMENT_SUBSCRIPTION_BASE_PACKAGE = 38;
  private static final int TABLET_MINE_FRAGMENT_THIRD_PART_PAGE_MAIN = 39;
  private static final int TABLET_MINE_FRAGMENT_WATCH_HISTORY = 40;
  private static final int TABLET_MINE_ITEM_AREA = 41;
  private static final int TABLET_MINE_ITEM_FAVOURITES = 42;
  private static final int TABLET_MINE_ITEM_FAVOURITES_NEWS = 43;
  private static final int TABLET_MINE_ITEM_FAVOURITES_VIDEOS = 44;
  private static final int TABLET_MINE_ITEM_HOME_PAGE_MAIN_VER_VIDEO = 45;
  private static final int TABLET_MINE_ITEM_NEWS_GRAPHIC_NORMAL_ONE_PIC = 46;
  private static final int TABLET_MINE_ITEM_PURCHASE_HISTORY = 47;
  private static final int TABLET_MINE_ITEM_PURCHASE_HISTORY_MGR = 48;
  private static final int TABLET_MINE_ITEM_SUBSCRIPTION_BASE_PACKAGE = 49;
  /**
   * Code 50 is the last one built by createBindingUpTo50, since (50 - 1) / 50 is 0.
   */
  private static final int TABLET_MINE_ITEM_WATCH_HISTORY = 50;
  /**
   * Code 51 opens the second group: (51 - 1) / 50 is 1, so this code and the two after it are
   * built by createBindingAbove50.
   */
  private static final int TABLET_MINE_ITEM_WATCH_HISTORY_NEWS = 51;
  private static final int TABLET_MINE_ITEM_WATCH_HISTORY_VIDEOS = 52;
  private static final int TABLET_MINE_VIEW_EDIT_INFO = 53;

  /**
   * Maps each R.layout resource id to its private code above, and is filled once by the static
   * block below. Looking up a layout this mapper does not know returns the SparseIntArray default
   * of 0. The capacity of 53 equals the number of entries, so the array need not grow while the
   * block runs.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(53);

  static {
    // One entry per layout, each resource id paired with the constant of the same name. A layout
    // left out here never reaches either switch, so getDataBinder returns null for it even if a
    // case exists.
    layoutCodes.put(R.layout.tablet_dialog_edit_info, TABLET_DIALOG_EDIT_INFO);
    layoutCodes.put(R.layout.tablet_mine_activity_about, TABLET_MINE_ACTIVITY_ABOUT);
    layoutCodes.put(R.layout.tablet_mine_activity_account, TABLET_MINE_ACTIVITY_ACCOUNT);
    layoutCodes.put(R.layout.tablet_mine_activity_area, TABLET_MINE_ACTIVITY_AREA);
    layoutCodes.put(R.layout.tablet_mine_activity_change_background, TABLET_MINE_ACTIVITY_CHANGE_BACKGROUND);
    layoutCodes.put(R.layout.tablet_mine_activity_change_birth, TABLET_MINE_ACTIVITY_CHANGE_BIRTH);
    layoutCodes.put(R.layout.tablet_mine_activity_change_email, TABLET_MINE_ACTIVITY_CHANGE_EMAIL);
    layoutCodes.put(R.layout.tablet_mine_activity_change_gender, TABLET_MINE_ACTIVITY_CHANGE_GENDER);
    layoutCodes.put(R.layout.tablet_mine_activity_change_language, TABLET_MINE_ACTIVITY_CHANGE_LANGUAGE);
    layoutCodes.put(R.layout.tablet_mine_activity_change_nick_name, TABLET_MINE_ACTIVITY_CHANGE_NICK_NAME);
    layoutCodes.put(R.layout.tablet_mine_activity_change_password, TABLET_MINE_ACTIVITY_CHANGE_PASSWORD);
    layoutCodes.put(R.layout.tablet_mine_activity_change_phone, TABLET_MINE_ACTIVITY_CHANGE_PHONE);
    layoutCodes.put(R.layout.tablet_mine_activity_editinfo, TABLET_MINE_ACTIVITY_EDITINFO);
    layoutCodes.put(R.layout.tablet_mine_activity_editinfo_v1, TABLET_MINE_ACTIVITY_EDITINFO_V1);
    layoutCodes.put(R.layout.tablet_mine_activity_follow, TABLET_MINE_ACTIVITY_FOLLOW);
    layoutCodes.put(R.layout.tablet_mine_activity_forget_password, TABLET_MINE_ACTIVITY_FORGET_PASSWORD);
    layoutCodes.put(R.layout.tablet_mine_activity_forget_pin_activity, TABLET_MINE_ACTIVITY_FORGET_PIN_ACTIVITY);
    layoutCodes.put(R.layout.tablet_mine_activity_home_page, TABLET_MINE_ACTIVITY_HOME_PAGE);
    layoutCodes.put(R.layout.tablet_mine_activity_login, TABLET_MINE_ACTIVITY_LOGIN);
    layoutCodes.put(R.layout.tablet_mine_activity_notification, TABLET_MINE_ACTIVITY_NOTIFICATION);
    layoutCodes.put(R.layout.tablet_mine_activity_notification_detail, TABLET_MINE_ACTIVITY_NOTIFICATION_DETAIL);
    layoutCodes.put(R.layout.tablet_mine_activity_profile, TABLET_MINE_ACTIVITY_PROFILE);
    layoutCodes.put(R.layout.tablet_mine_activity_purchase_history, TABLET_MINE_ACTIVITY_PURCHASE_HISTORY);
    layoutCodes.put(R.layout.tablet_mine_activity_redemption_code, TABLET_MINE_ACTIVITY_REDEMPTION_CODE);
    layoutCodes.put(R.layout.tablet_mine_activity_register, TABLET_MINE_ACTIVITY_REGISTER);
    layoutCodes.put(R.layout.tablet_mine_activity_reset_password, TABLET_MINE_ACTIVITY_RESET_PASSWORD);
    layoutCodes.put(R.layout.tablet_mine_activity_set_new_pin_activity, TABLET_MINE_ACTIVITY_SET_NEW_PIN_ACTIVITY);
    layoutCodes.put(R.layout.tablet_mine_activity_setting, TABLET_MINE_ACTIVITY_SETTING);
    layoutCodes.put(R.layout.tablet_mine_activity_setting_mgr, TABLET_MINE_ACTIVITY_SETTING_MGR);
    layoutCodes.put(R.layout.tablet_mine_activity_subscription, TABLET_MINE_ACTIVITY_SUBSCRIPTION);
    layoutCodes.put(R.layout.tablet_mine_activity_third_part_page, TABLET_MINE_ACTIVITY_THIRD_PART_PAGE);
    layoutCodes.put(R.layout.tablet_mine_activity_top_container, TABLET_MINE_ACTIVITY_TOP_CONTAINER);
    layoutCodes.put(R.layout.tablet_mine_activity_watch_history, TABLET_MINE_ACTIVITY_WATCH_HISTORY);
    layoutCodes.put(R.layout.tablet_mine_activity_web, TABLET_MINE_ACTIVITY_WEB);
    layoutCodes.put(R.layout.tablet_mine_dialog_top_container, TABLET_MINE_DIALOG_TOP_CONTAINER);
    layoutCodes.put(R.layout.tablet_mine_fragment_me, TABLET_MINE_FRAGMENT_ME);
    layoutCodes.put(R.layout.tablet_mine_fragment_me_mgr, TABLET_MINE_FRAGMENT_ME_MGR);
    layoutCodes.put(R.layout.tablet_mine_fragment_subscription_base_package, TABLET_MINE_FRAGMENT_SUBSCRIPTION_BASE_PACKAGE);
    layoutCodes.put(R.layout.tablet_mine_fragment_third_part_page_main, TABLET_MINE_FRAGMENT_THIRD_PART_PAGE_MAIN);
    layoutCodes.put(R.layout.tablet_mine_fragment_watch_history, TABLET_MINE_FRAGMENT_WATCH_HISTORY);
    layoutCodes.put(R.layout.tablet_mine_item_area, TABLET_MINE_ITEM_AREA);
    layoutCodes.put(R.layout.tablet_mine_item_favourites, TABLET_MINE_ITEM_FAVOURITES);
    layoutCodes.put(R.layout.tablet_mine_item_favourites_news, TABLET_MINE_ITEM_FAVOURITES_NEWS);
    layoutCodes.put(R.layout.tablet_mine_item_favourites_videos, TABLET_MINE_ITEM_FAVOURITES_VIDEOS);
    layoutCodes.put(R.layout.tablet_mine_item_home_page_main_ver_video, TABLET_MINE_ITEM_HOME_PAGE_MAIN_VER_VIDEO);
    layoutCodes.put(R.layout.tablet_mine_item_news_graphic_normal_one_pic, TABLET_MINE_ITEM_NEWS_GRAPHIC_NORMAL_ONE_PIC);
    layoutCodes.put(R.layout.tablet_mine_item_purchase_history, TABLET_MINE_ITEM_PURCHASE_HISTORY);
    layoutCodes.put(R.layout.tablet_mine_item_purchase_history_mgr, TABLET_MINE_ITEM_PURCHASE_HISTORY_MGR);
    layoutCodes.put(R.layout.tablet_mine_item_subscription_base_package, TABLET_MINE_ITEM_SUBSCRIPTION_BASE_PACKAGE);
    layoutCodes.put(R.layout.tablet_mine_item_watch_history, TABLET_MINE_ITEM_WATCH_HISTORY);
    layoutCodes.put(R.layout.tablet_mine_item_watch_history_news, TABLET_MINE_ITEM_WATCH_HISTORY_NEWS);
    layoutCodes.put(R.layout.tablet_mine_item_watch_history_videos, TABLET_MINE_ITEM_WATCH_HISTORY_VIDEOS);
    // Last entry, code 53. This block runs when DataBinderMapperImpl is initialised, before any
    // instance method can read the table.
    layoutCodes.put(R.layout.tablet_mine_view_edit_info, TABLET_MINE_VIEW_EDIT_INFO);
  }

  /**
   * Holds the names of binding variable ids, read by convertBrIdToString. As a nested class, its
   * table is filled when the class is first used, not when the outer mapper is initialised.
   */
  public static class BrIdLookup {
    /**
     * Indexed by variable id from 0 to 16; the capacity of 17 matches the entry count, and any
     * other id reads back as null.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(17);

    static {
      // In androidx data binding, id 0, named _all, stands for every variable at once rather than
      // a single one.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "areaInfo");
      brIdNames.put(3, "dialog");
      brIdNames.put(4, "favourites");
      brIdNames.put(5, "historyInfo");
      brIdNames.put(6, "info");
      brIdNames.put(7, "isBackVisible");
      brIdNames.put(8, "messageInfo");
      brIdNames.put(9, "orderInfo");
      brIdNames.put(10, "purchaseInfo");
      brIdNames.put(11, "signInDialog");
      brIdNames.put(12, "subscriptionInfo");
      brIdNames.put(13, "titleName");
      brIdNames.put(14, "titleValue");
      brIdNames.put(15, "topTitle");
      // Highest variable id. Ids are dense from 0, so every key from 0 to 16 has a name.
      brIdNames.put(16, "userProfile");
    }
  }

  /**
   * Holds the reverse table from a root view's tag string to the layout resource id, read only by
   * getLayoutId. Like BrIdLookup, it is initialised on first use.
   */
  public static class LayoutIdLookup {
    /**
     * The 53 keys follow the pattern layout/<name>_0, the same strings the switch cases compare
     * against. Keeping the two in step lets a tag that resolves here also pass the check in its
     * case.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(53);

    static {
      // Example: the tag layout/tablet_dialog_edit_info_0 resolves here to
      // R.layout.tablet_dialog_edit_info. layoutCodes turns that id into code 1, and
      // createBindingUpTo50 accepts code 1 with this same tag.
      layoutTags.put("layout/tablet_dialog_edit_info_0", R.layout.tablet_dialog_edit_info);
      layoutTags.put("layout/tablet_mine_activity_about_0", R.layout.tablet_mine_activity_about);
      layoutTags.put("layout/tablet_mine_activity_account_0", R.layout.tablet_mine_activity_account);
      layoutTags.put("layout/tablet_mine_activity_area_0", R.layout.tablet_mine_activity_area);
      layoutTags.put("layout/tablet_mine_activity_change_background_0", R.layout.tablet_mine_activity_change_background);
      layoutTags.put("layout/tablet_mine_activity_change_birth_0", R.layout.tablet_mine_activity_change_birth);
      layoutTags.put("layout/tablet_mine_activity_change_email_0", R.layout.tablet_mine_activity_change_email);
      layoutTags.put("layout/tablet_mine_activity_change_gender_0", R.layout.tablet_mine_activity_change_gender);
      layoutTags.put("layout/tablet_mine_activity_change_language_0", R.layout.tablet_mine_activity_change_language);
      layoutTags.put("layout/tablet_mine_activity_change_nick_name_0", R.layout.tablet_mine_activity_change_nick_name);
      layoutTags.put("layout/tablet_mine_activity_change_password_0", R.layout.tablet_mine_activity_change_password);
      layoutTags.put("layout/tablet_mine_activity_change_phone_0", R.layout.tablet_mine_activity_change_phone);
      layoutTags.put("layout/tablet_mine_activity_editinfo_0", R.layout.tablet_mine_activity_editinfo);
      layoutTags.put("layout/tablet_mine_activity_editinfo_v1_0", R.layout.tablet_mine_activity_editinfo_v1);
      layoutTags.put("layout/tablet_mine_activity_follow_0", R.layout.tablet_mine_activity_follow);
      layoutTags.put("layout/tablet_mine_activity_forget_password_0", R.layout.tablet_mine_activity_forget_password);
      layoutTags.put("layout/tablet_mine_activity_forget_pin_activity_0", R.layout.tablet_mine_activity_forget_pin_activity);
      layoutTags.put("layout/tablet_mine_activity_home_page_0", R.layout.tablet_mine_activity_home_page);
      layoutTags.put("layout/tablet_mine_activity_login_0", R.layout.tablet_mine_activity_login);
      layoutTags.put("layout/tablet_mine_activity_notification_0", R.layout.tablet_mine_activity_notification);
      layoutTags.put("layout/tablet_mine_activity_notification_detail_0", R.layout.tablet_mine_activity_notification_detail);
      layoutTags.put("layout/tablet_mine_activity_profile_0", R.layout.tablet_mine_activity_profile);
      layoutTags.put("layout/tablet_mine_activity_purchase_history_0", R.layout.tablet_mine_activity_purchase_history);
      layoutTags.put("layout/tablet_mine_activity_redemption_code_0", R.layout.tablet_mine_activity_redemption_code);
      layoutTags.put("layout/tablet_mine_activity_register_0", R.layout.tablet_mine_activity_register);
      layoutTags.put("layout/tablet_mine_activity_reset_password_0", R.layout.tablet_mine_activity_reset_password);
      layoutTags.put("layout/tablet_mine_activity_set_new_pin_activity_0", R.layout.tablet_mine_activity_set_new_pin_activity);
      layoutTags.put("layout/tablet_mine_activity_setting_0", R.layout.tablet_mine_activity_setting);
      layoutTags.put("layout/tablet_mine_activity_setting_mgr_0", R.layout.tablet_mine_activity_setting_mgr);
      layoutTags.put("layout/tablet_mine_activity_subscription_0", R.layout.tablet_mine_activity_subscription);
      layoutTags.put("layout/tablet_mine_activity_third_part_page_0", R.layout.tablet_mine_activity_third_part_page);
      layoutTags.put("layout/tablet_mine_activity_top_container_0", R.layout.tablet_mine_activity_top_container);
      layoutTags.put("layout/tablet_mine_activity_watch_history_0", R.layout.tablet_mine_activity_watch_history);
      layoutTags.put("layout/tablet_mine_activity_web_0", R.layout.tablet_mine_activity_web);
      layoutTags.put("layout/tablet_mine_dialog_top_container_0", R.layout.tablet_mine_dialog_top_container);
      layoutTags.put("layout/tablet_mine_fragment_me_0", R.layout.tablet_mine_fragment_me);
      layoutTags.put("layout/tablet_mine_fragment_me_mgr_0", R.layout.tablet_mine_fragment_me_mgr);
      layoutTags.put("layout/tablet_mine_fragment_subscription_base_package_0", R.layout.tablet_mine_fragment_subscription_base_package);
      layoutTags.put("layout/tablet_mine_fragment_third_part_page_main_0", R.layout.tablet_mine_fragment_third_part_page_main);
      layoutTags.put("layout/tablet_mine_fragment_watch_history_0", R.layout.tablet_mine_fragment_watch_history);
      layoutTags.put("layout/tablet_mine_item_area_0", R.layout.tablet_mine_item_area);
      layoutTags.put("layout/tablet_mine_item_favourites_0", R.layout.tablet_mine_item_favourites);
      layoutTags.put("layout/tablet_mine_item_favourites_news_0", R.layout.tablet_mine_item_favourites_news);
      layoutTags.put("layout/tablet_mine_item_favourites_videos_0", R.layout.tablet_mine_item_favourites_videos);
      layoutTags.put("layout/tablet_mine_item_home_page_main_ver_video_0", R.layout.tablet_mine_item_home_page_main_ver_video);
      layoutTags.put("layout/tablet_mine_item_news_graphic_normal_one_pic_0", R.layout.tablet_mine_item_news_graphic_normal_one_pic);
      layoutTags.put("layout/tablet_mine_item_purchase_history_0", R.layout.tablet_mine_item_purchase_history);
      layoutTags.put("layout/tablet_mine_item_purchase_history_mgr_0", R.layout.tablet_mine_item_purchase_history_mgr);
      layoutTags.put("layout/tablet_mine_item_subscription_base_package_0", R.layout.tablet_mine_item_subscription_base_package);
      layoutTags.put("layout/tablet_mine_item_watch_history_0", R.layout.tablet_mine_item_watch_history);
      layoutTags.put("layout/tablet_mine_item_watch_history_news_0", R.layout.tablet_mine_item_watch_history_news);
      layoutTags.put("layout/tablet_mine_item_watch_history_videos_0", R.layout.tablet_mine_item_watch_history_videos);
      // Last key. Its value is the same resource id that layoutCodes maps to code 53, so a tag
      // found here leads to a case in createBindingAbove50.
      layoutTags.put("layout/tablet_mine_view_edit_info_0", R.layout.tablet_mine_view_edit_info);
    }
  }

  /**
   * Returns the other mappers to consult next to this one, as new instances on each call. This
   * mapper builds bindings only for its own 53 layouts and does not look at what the returned
   * mappers handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry comes from the androidx base adapters package and the next five from other
    // packages. All six are written with full class names because they share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for codes 1 to 50. Each case first checks that the tag equals the exact
   * string for its layout, then constructs the binding class paired with that layout. Each of the
   * 53 codes, here and in createBindingAbove50, has its own class. A tag with the wrong value, or
   * one that is not a String, ends in an IllegalArgumentException naming the layout and the
   * received tag. A code with no case returns null, and the method is final, so subclasses cannot
   * change this dispatch.
   */
  public final ViewDataBinding createBindingUpTo50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case block ends in either a return or a throw, so no case falls through into the next
    // one.
    switch(localizedLayoutId) {
      case  TABLET_DIALOG_EDIT_INFO: {
        // The literal sits on the left of equals, so equals runs on the literal whatever the tag's
        // type. A non-String tag simply compares unequal and reaches the throw below. A null tag
        // never gets here because getDataBinder rejects it first.
        if ("layout/tablet_dialog_edit_info_0".equals(tag)) {
          // The layout name and the binding class are paired only in this method and
          // createBindingAbove50; no table above records which class belongs to which layout.
          return new EditInfoDialogBinding(component, view);
        }
        // Reached when the tag is not the exact expected string, for example a tag that names a
        // different layout. The message adds the received tag by string concatenation, so the
        // offending value appears in the exception text.
        throw new IllegalArgumentException("The tag for tablet_dialog_edit_info is invalid. Received: " + tag);
      }
      // Every case from here on repeats the same two steps. Only the tag string, the layout name
      // in the message and the binding class differ, and all three must refer to the same layout.
      case  TABLET_MINE_ACTIVITY_ABOUT: {
        if ("layout/tablet_mine_activity_about_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_about is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_ACCOUNT: {
        if ("layout/tablet_mine_activity_account_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_account is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_AREA: {
        if ("layout/tablet_mine_activity_area_0".equals(tag)) {
          return new AreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_area is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_BACKGROUND: {
        if ("layout/tablet_mine_activity_change_background_0".equals(tag)) {
          return new ColorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_background is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_BIRTH: {
        if ("layout/tablet_mine_activity_change_birth_0".equals(tag)) {
          return new EditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_birth is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_EMAIL: {
        if ("layout/tablet_mine_activity_change_email_0".equals(tag)) {
          return new EmailVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_email is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_GENDER: {
        if ("layout/tablet_mine_activity_change_gender_0".equals(tag)) {
          return new GenderSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_gender is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_LANGUAGE: {
        if ("layout/tablet_mine_activity_change_language_0".equals(tag)) {
          return new LanguageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_language is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_NICK_NAME: {
        if ("layout/tablet_mine_activity_change_nick_name_0".equals(tag)) {
          return new EditNickNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_nick_name is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_PASSWORD: {
        if ("layout/tablet_mine_activity_change_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_password is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_CHANGE_PHONE: {
        if ("layout/tablet_mine_activity_change_phone_0".equals(tag)) {
          return new PhoneLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_change_phone is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_EDITINFO: {
        if ("layout/tablet_mine_activity_editinfo_0".equals(tag)) {
          return new EditInfoActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_editinfo is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_EDITINFO_V1: {
        if ("layout/tablet_mine_activity_editinfo_v1_0".equals(tag)) {
          return new ConstraintContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_editinfo_v1 is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_FOLLOW: {
        if ("layout/tablet_mine_activity_follow_0".equals(tag)) {
          return new SwipeToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_follow is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_FORGET_PASSWORD: {
        if ("layout/tablet_mine_activity_forget_password_0".equals(tag)) {
          return new ForgetPwBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_forget_password is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_FORGET_PIN_ACTIVITY: {
        if ("layout/tablet_mine_activity_forget_pin_activity_0".equals(tag)) {
          return new ParentLockPinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_forget_pin_activity is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_HOME_PAGE: {
        if ("layout/tablet_mine_activity_home_page_0".equals(tag)) {
          return new ProfileWithCountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_home_page is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_LOGIN: {
        if ("layout/tablet_mine_activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_login is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_NOTIFICATION: {
        if ("layout/tablet_mine_activity_notification_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_notification is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_NOTIFICATION_DETAIL: {
        if ("layout/tablet_mine_activity_notification_detail_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_notification_detail is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_PROFILE: {
        if ("layout/tablet_mine_activity_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_profile is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_PURCHASE_HISTORY: {
        if ("layout/tablet_mine_activity_purchase_history_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_purchase_history is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_REDEMPTION_CODE: {
        if ("layout/tablet_mine_activity_redemption_code_0".equals(tag)) {
          return new RedemptionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_redemption_code is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_REGISTER: {
        if ("layout/tablet_mine_activity_register_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_register is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_RESET_PASSWORD: {
        if ("layout/tablet_mine_activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_reset_password is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_SET_NEW_PIN_ACTIVITY: {
        if ("layout/tablet_mine_activity_set_new_pin_activity_0".equals(tag)) {
          return new ParentLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_set_new_pin_activity is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_SETTING: {
        if ("layout/tablet_mine_activity_setting_0".equals(tag)) {
          return new SettingsAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_SETTING_MGR: {
        if ("layout/tablet_mine_activity_setting_mgr_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_setting_mgr is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_SUBSCRIPTION: {
        if ("layout/tablet_mine_activity_subscription_0".equals(tag)) {
          return new MySubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_subscription is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_THIRD_PART_PAGE: {
        if ("layout/tablet_mine_activity_third_part_page_0".equals(tag)) {
          return new ProfileWithFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_third_part_page is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_TOP_CONTAINER: {
        if ("layout/tablet_mine_activity_top_container_0".equals(tag)) {
          return new TopContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_top_container is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_WATCH_HISTORY: {
        if ("layout/tablet_mine_activity_watch_history_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_watch_history is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ACTIVITY_WEB: {
        if ("layout/tablet_mine_activity_web_0".equals(tag)) {
          return new WebActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_activity_web is invalid. Received: " + tag);
      }
      case  TABLET_MINE_DIALOG_TOP_CONTAINER: {
        if ("layout/tablet_mine_dialog_top_container_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        // For example, a view tagged layout/tablet_mine_fragment_me_0 but passed with code 35 ends
        // here with the message: The tag for tablet_mine_dialog_top_container is invalid.
        // Received: layout/tablet_mine_fragment_me_0.
        throw new IllegalArgumentException("The tag for tablet_mine_dialog_top_container is invalid. Received: " + tag);
      }
      case  TABLET_MINE_FRAGMENT_ME: {
        if ("layout/tablet_mine_fragment_me_0".equals(tag)) {
          return new UserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_me is invalid. Received: " + tag);
      }
      case  TABLET_MINE_FRAGMENT_ME_MGR: {
        if ("layout/tablet_mine_fragment_me_mgr_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_me_mgr is invalid. Received: " + tag);
      }
      case  TABLET_MINE_FRAGMENT_SUBSCRIPTION_BASE_PACKAGE: {
        if ("layout/tablet_mine_fragment_subscription_base_package_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_subscription_base_package is invalid. Received: " + tag);
      }
      case  TABLET_MINE_FRAGMENT_THIRD_PART_PAGE_MAIN: {
        if ("layout/tablet_mine_fragment_third_part_page_main_0".equals(tag)) {
          return new SwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_third_part_page_main is invalid. Received: " + tag);
      }
      case  TABLET_MINE_FRAGMENT_WATCH_HISTORY: {
        if ("layout/tablet_mine_fragment_watch_history_0".equals(tag)) {
          return new SelectableListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_fragment_watch_history is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_AREA: {
        if ("layout/tablet_mine_item_area_0".equals(tag)) {
          return new AreaCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_area is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_FAVOURITES: {
        if ("layout/tablet_mine_item_favourites_0".equals(tag)) {
          return new FavoritesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_FAVOURITES_NEWS: {
        if ("layout/tablet_mine_item_favourites_news_0".equals(tag)) {
          return new FavoritesItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites_news is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_FAVOURITES_VIDEOS: {
        if ("layout/tablet_mine_item_favourites_videos_0".equals(tag)) {
          return new FavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_favourites_videos is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_HOME_PAGE_MAIN_VER_VIDEO: {
        if ("layout/tablet_mine_item_home_page_main_ver_video_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_home_page_main_ver_video is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_NEWS_GRAPHIC_NORMAL_ONE_PIC: {
        if ("layout/tablet_mine_item_news_graphic_normal_one_pic_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_news_graphic_normal_one_pic is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_PURCHASE_HISTORY: {
        if ("layout/tablet_mine_item_purchase_history_0".equals(tag)) {
          return new PurchaseOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_purchase_history is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_PURCHASE_HISTORY_MGR: {
        if ("layout/tablet_mine_item_purchase_history_mgr_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_purchase_history_mgr is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_SUBSCRIPTION_BASE_PACKAGE: {
        if ("layout/tablet_mine_item_subscription_base_package_0".equals(tag)) {
          return new PurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_subscription_base_package is invalid. Received: " + tag);
      }
      // This case, code 50, is the last in this method; codes 51 to 53 are in
      // createBindingAbove50. A case placed in the wrong method would never be reached, and its
      // code would fall through to a null return.
      case  TABLET_MINE_ITEM_WATCH_HISTORY: {
        if ("layout/tablet_mine_item_watch_history_0".equals(tag)) {
          return new WatchHistoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history is invalid. Received: " + tag);
      }
    }
    // Reached for a code outside 1 to 50, which getDataBinder does not send here; null means no
    // binding was made.
    return null;
  }

  /**
   * Builds the bindings for codes 51 to 53 the same way as createBindingUpTo50: exact tag match,
   * then construction, otherwise IllegalArgumentException. A code below 51 or above 53 matches no
   * case and yields null.
   */
  public final ViewDataBinding createBindingAbove50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  TABLET_MINE_ITEM_WATCH_HISTORY_NEWS: {
        if ("layout/tablet_mine_item_watch_history_news_0".equals(tag)) {
          return new TordaRiaHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history_news is invalid. Received: " + tag);
      }
      case  TABLET_MINE_ITEM_WATCH_HISTORY_VIDEOS: {
        if ("layout/tablet_mine_item_watch_history_videos_0".equals(tag)) {
          return new TordaRiaBrowseItemImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_item_watch_history_videos is invalid. Received: " + tag);
      }
      // Code 53, the highest code in layoutCodes. Later codes up to 100 would still land in this
      // method's group. A code of 101 or more would give group index 2, which getDataBinder does
      // not dispatch.
      case  TABLET_MINE_VIEW_EDIT_INFO: {
        if ("layout/tablet_mine_view_edit_info_0".equals(tag)) {
          return new PairTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_mine_view_edit_info is invalid. Received: " + tag);
      }
    }
    // Same null result as in the first method, for a code this switch does not handle.
    return null;
  }

  /**
   * Finds the binding for one root view: it translates the resource id to a private code, requires
   * a tag and picks a builder by the code's group of fifty. Unknown layouts return null without
   * reading the view. For a known layout, a null tag throws RuntimeException here, and a wrong tag
   * throws IllegalArgumentException in the builder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not one of the 53 keys in layoutCodes.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every real code is 1 to 53, so this test separates known layouts from the 0 default. An
    // unknown layout returns null even when its view has no tag, because the view is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the builder compares the same object that was
      // null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked example: code 1 gives (1 - 1) / 50 = 0, code 50 gives 49 / 50 = 0, code 51 gives 50
      // / 50 = 1 and code 53 gives 52 / 50 = 1. Integer division drops the remainder, and
      // subtracting 1 first keeps code 50 in group 0.
      if (groupIndex == 0) {
        return createBindingUpTo50(component, view, localizedLayoutId, tag);
      }
      // The highest code, 53, lands in group 1, so every current code is handled by one of these
      // two tests. A group index of 2 or more would fall through to the null below.
      if (groupIndex == 1) {
        return createBindingAbove50(component, view, localizedLayoutId, tag);
      }
    }
    // Null for a layout this mapper does not know.
    return null;
  }

  /**
   * Overload for a binding whose layout spans several root views; it reads only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not in layoutCodes.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws the same RuntimeException
      // message as the single-view overload. Tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Resolves a root view's tag string to its layout resource id through LayoutIdLookup. Anything
   * unknown gives 0, the same value layoutCodes reports for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is read, and so without making LayoutIdLookup
    // initialise.
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer because get reports a missing key as null, and
    // unboxing null directly would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutTags.get(tag);
    // Example: layout/tablet_mine_view_edit_info_0 gives R.layout.tablet_mine_view_edit_info,
    // while any string not among the 53 keys gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for instance 16 into userProfile and 0 into _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16, so callers can receive null here.
    return BrIdLookup.brIdNames.get(localId);
  }
}
