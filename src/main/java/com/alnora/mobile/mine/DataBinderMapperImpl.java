/*
 * Maps Android layout resource ids and root-view tags to binding classes for this module's
 * screens, list rows and included blocks. A layout id is first turned into a dense local id from 1
 * to 58 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a tag on the view and hands
 * off to one of two factory methods, each covering a block of up to 50 local ids, which build the
 * binding only if the tag matches. Two nested static tables run the other way, from tag string to
 * layout id and from binding-variable id to name. collectDependencies lists the mappers of six
 * other packages.
 */
package com.alnora.mobile.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding.AboutBinding;
import app.mine.databinding.AreaListBinding;
import app.mine.databinding.AvatarEditDialogBinding;
import app.mine.databinding.BottomMenuBinding;
import app.mine.databinding.BottomMenuListBinding;
import app.mine.databinding.CheckInBinding;
import app.mine.databinding.ChangePasswordBinding;
import app.mine.databinding.ChangePasswordBinding2;
import app.mine.databinding.ContentTimeBindingImpl;
import app.mine.databinding.EditInfoBinding;
import app.mine.databinding.EmailVerifyBinding;
import app.mine.databinding.EventCardItemBinding;
import app.mine.databinding.EventDetailsBindingImpl;
import app.mine.databinding.ExchangeCodeActivityBinding;
import app.mine.databinding.ForgetPasswordPhoneBinding;
import app.mine.databinding.HistoryItemBinding;
import app.mine.databinding.IntegralBinding;
import app.mine.databinding.LanguageBinding;
import app.mine.databinding.ListEditBinding;
import app.mine.databinding.LoginBinding;
import app.mine.databinding.LoginBinding2;
import app.mine.databinding.MyContainerBinding;
import app.mine.databinding.PackageDetailBinding;
import app.mine.databinding.PhoneLoginBinding;
import app.mine.databinding.PhoneVerifyBindingImpl;
import app.mine.databinding.PinLockBindingImpl;
import app.mine.databinding.ProfileBinding;
import app.mine.databinding.ProfileBinding2;
import app.mine.databinding.ProfileSettingsBinding;
import app.mine.databinding.PurchaseHistoryItemBinding;
import app.mine.databinding.PurchaseItemBinding;
import app.mine.databinding.PurchaseProductItemBinding;
import app.mine.databinding.RecyclerBinding;
import app.mine.databinding.RecyclerToolbarBinding;
import app.mine.databinding.RecyclerToolbarBinding2;
import app.mine.databinding.RefreshListBinding;
import app.mine.databinding.RefreshScreenBinding;
import app.mine.databinding.RegisterBinding;
import app.mine.databinding.RegisterBinding2;
import app.mine.databinding.SearchTabsBinding;
import app.mine.databinding.SettingBinding;
import app.mine.databinding.SettingsBinding;
import app.mine.databinding.SubscriptionBindingImpl;
import app.mine.databinding.SwipeListBinding;
import app.mine.databinding.SwipeListBottomMenuBinding;
import app.mine.databinding.SwipeRecyclerBinding2;
import app.mine.databinding.SwipeRecyclerToolbarBinding;
import app.mine.databinding.SwipeRecyclerToolbarBinding2;
import app.mine.databinding.TabLayoutBinding;
import app.mine.databinding.ThemeSettingsBinding;
import app.mine.databinding.TopBarTabPagerBinding;
import app.mine.databinding.ToolbarBinding;
import app.mine.databinding.ToolbarSwipeListBinding;
import app.mine.databinding.ToolbarWebViewBinding;
import app.mine.databinding.UserCenterBinding2;
import app.mine.databinding.VerificationBinding;
import app.mine.databinding.VerificationCodeBinding;
import app.mine.databinding.VerificationCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which the data binding runtime queries to turn a layout
 * id and inflated view into a ViewDataBinding. The class has no instance fields. Every table lives
 * in static fields filled once in static initialisers, and the methods shown only read them, so
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run densely from 1 to 58, following the alphabetical order of the layout names.
     * None of them is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
     * reads 0 as "not a layout of this mapper". Adding a layout means taking the next number,
     * adding a put to both lookup tables and adding a case to the factory method whose group the
     * number falls in.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYACCOUNT = 2;

    private static final int LAYOUT_ACTIVITYAREA = 3;

    private static final int LAYOUT_ACTIVITYBACKGROUNDCOLOR = 4;

    private static final int LAYOUT_ACTIVITYCAPTURE = 5;

    private static final int LAYOUT_ACTIVITYCAPTURELOGIN = 6;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

    private static final int LAYOUT_ACTIVITYCOMMENTS = 8;

    private static final int LAYOUT_ACTIVITYCOUPONMOVIE = 9;

    private static final int LAYOUT_ACTIVITYEDITEMAIL = 10;

    private static final int LAYOUT_ACTIVITYEDITINFO = 11;

    private static final int LAYOUT_ACTIVITYEDITPHONE = 12;

    /**
     * The event details screen gets local id 13, so (13 - 1) / 50 = 0 routes it to
     * createBindingGroupOne.
     */
    private static final int LAYOUT_ACTIVITYEVENTDETAILS = 13;

    private static final int LAYOUT_ACTIVITYEVENTLIST = 14;

    private static final int LAYOUT_ACTIVITYFANS = 15;

    private static final int LAYOUT_ACTIVITYFAVORITES = 16;

    private static final int LAYOUT_ACTIVITYFORGETPIN = 17;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

    private static final int LAYOUT_ACTIVITYGETPARISE = 19;

    private static final int LAYOUT_ACTIVITYHISTORY = 20;

    private static final int LAYOUT_ACTIVITYLANGUAGE = 21;

    private static final int LAYOUT_ACTIVITYLOGIN = 22;

    private static final int LAYOUT_ACTIVITYME = 23;

    private static final int LAYOUT_ACTIVITYNOTIFICATION = 24;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 25;

    private static final int LAYOUT_ACTIVITYPARENTLOCK = 26;

    private static final int LAYOUT_ACTIVITYPERSONCENTER = 27;

    private static final int LAYOUT_ACTIVITYPERSONCENTEREDITINFO = 28;

    private static final int LAYOUT_ACTIVITYPERSONCENTERFOLLOWER = 29;

    private static final int LAYOUT_ACTIVITYPURCHASE = 30;

    private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 31;

    private static final int LAYOUT_ACTIVITYREDEEMCODE = 32;

    private static final int LAYOUT_ACTIVITYREGISTER = 33;

    private static final int LAYOUT_ACTIVITYREWARDS = 34;

    private static final int LAYOUT_ACTIVITYREWARDSRECORD = 35;

    private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 36;

    private static final int LAYOUT_ACTIVITYSETTING = 37;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 38;

    private static final int LAYOUT_ACTIVITYWEB = 39;

    /**
     * The empty_view_ layout sits between the activity_ and fragment_ names and gets 40. It is
     * dispatched exactly like a screen layout, through group one.
     */
    private static final int LAYOUT_EMPTYVIEWRECORDSRECORD = 40;

    private static final int LAYOUT_FRAGMENTFAVOURSHORTVIDEO = 41;

    private static final int LAYOUT_FRAGMENTFAVOURVOD = 42;

    private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 43;

    private static final int LAYOUT_FRAGMENTHISTORYSHORTVIDEO = 44;

    private static final int LAYOUT_FRAGMENTHISTORYVIDEO = 45;

    private static final int LAYOUT_FRAGMENTME = 46;

    private static final int LAYOUT_FRAGMENTNOTIFCATION = 47;

    private static final int LAYOUT_FRAGMENTPERSONCENTER = 48;

    private static final int LAYOUT_FRAGMENTREGISTERVERIFY = 49;

    /**
     * Local id 50 is the last one createBindingGroupOne serves, since (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE = 50;

    /**
     * From here on, ids go to createBindingGroupTwo: (51 - 1) / 50 = 1. Any id up to 100 would
     * land in that group as well, so ids 59 to 100 need cases there.
     */
    private static final int LAYOUT_INCLUDEMEEDITITEM = 51;

    private static final int LAYOUT_INCLUDEMEREGISTEREDITITEM = 52;

    private static final int LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM = 53;

    private static final int LAYOUT_ITEMBUYBASEPACKAGE = 54;

    private static final int LAYOUT_ITEMEVENTLIST = 55;

    private static final int LAYOUT_ITEMPURCHASEHISTORY = 56;

    private static final int LAYOUT_ITEMSMALLVIDEODETAILRECOMMEND = 57;

    /**
     * 58 is the highest local id. (58 - 1) / 50 = 1 keeps it in group two, and the table and map
     * capacities below are sized to this count.
     */
    private static final int LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE = 58;

    /**
     * Keys are R.layout resource ids and values are the local ids above. The initial capacity of
     * 58 equals the number of puts in the static block, so the array is filled without growing.
     * getDataBinder reads it with get, which yields 0 for any layout not put here, for example one
     * owned by a dependency mapper.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Each put ties one layout to one local id. A layout with a case in a factory method but
        // no put here is never bound, because getDataBinder stops at the 0 the lookup returns.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_background_color, LAYOUT_ACTIVITYBACKGROUNDCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_login, LAYOUT_ACTIVITYCAPTURELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_movie, LAYOUT_ACTIVITYCOUPONMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pin, LAYOUT_ACTIVITYFORGETPIN);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_parise, LAYOUT_ACTIVITYGETPARISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        // R.layout.activity_login maps to 22. Traced: getDataBinder gets 22, computes (22 - 1) /
        // 50 = 0 and calls createBindingGroupOne, which builds LoginBinding2 when the tag is
        // "layout/activity_login_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_lock, LAYOUT_ACTIVITYPARENTLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_person_center, LAYOUT_ACTIVITYPERSONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_edit_info,
                LAYOUT_ACTIVITYPERSONCENTEREDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_center_follower,
                LAYOUT_ACTIVITYPERSONCENTERFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_code, LAYOUT_ACTIVITYREDEEMCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_rewards_record, LAYOUT_ACTIVITYREWARDSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.activity_set_new_password, LAYOUT_ACTIVITYSETNEWPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_records_record, LAYOUT_EMPTYVIEWRECORDSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favour_short_video,
                LAYOUT_FRAGMENTFAVOURSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favour_vod, LAYOUT_FRAGMENTFAVOURVOD);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_short_video,
                LAYOUT_FRAGMENTHISTORYSHORTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_video, LAYOUT_FRAGMENTHISTORYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.fragment_notifcation, LAYOUT_FRAGMENTNOTIFCATION);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.fragment_register_verify, LAYOUT_FRAGMENTREGISTERVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_base_package,
                LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE);
        // The first layout of group two. Local ids from 51 upward reach their case only through
        // createBindingGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_edit_item, LAYOUT_INCLUDEMEEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.include_me_register_edit_item, LAYOUT_INCLUDEMEREGISTEREDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_me_register_next_edit_item,
                LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_base_package, LAYOUT_ITEMBUYBASEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP
                .put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_video_detail_recommend,
                LAYOUT_ITEMSMALLVIDEODETAILRECOMMEND);
        // Keys must be distinct. A second put for the same layout id would overwrite the first,
        // leaving the earlier local id without any layout that maps to it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_base_package,
                LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE);
    }

    /**
     * Entry point for a layout inflated with a single root view. It translates the layout id,
     * reads and checks the root's tag, then chooses a factory by group. Example:
     * R.layout.activity_web maps to 39 and (39 - 1) / 50 = 0, so createBindingGroupOne receives 39
     * and builds ToolbarWebViewBinding if the tag is "layout/activity_web_0". A layout missing
     * from the lookup returns null without the view being touched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Yields 0 when layoutId is not a key, which covers layouts of other modules and any plain
        // resource id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so untagged views of
            // unrelated layouts pass through to the null return instead of throwing.
            final Object tag = view.getTag();
            // For a known layout, a root with no tag cannot be matched to any case. This is
            // treated as an error rather than a quiet null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Quotient 0 covers local ids 1 to 50.
                case 0: {
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                }
                // Quotient 1 covers local ids 51 to 58. A quotient of 2 or more has no case and
                // falls through to the null return.
                case 1: {
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }

    /**
     * Dispatches local ids 1 to 50. In each case the tag must equal the exact literal
     * "layout/<layout name>_0". Because equals is called on the literal, a non-string or null tag
     * simply fails the match. A match constructs the class named in that case from the component
     * and root view. A mismatch throws IllegalArgumentException naming the layout and the received
     * tag. An id outside 1 to 50 matches no case and returns null.
     */
    public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case (LAYOUT_ACTIVITYABOUT): {
                // The whole string is compared, including the "layout/" prefix and the "_0"
                // suffix. A tag of "layout/activity_about_1", or the tag of a different layout,
                // fails here and reaches the throw.
                if ("layout/activity_about_0".equals(tag)) {
                    return new AboutBinding(component, view);
                }
                // Throwing instead of returning null means a wrong or mismatched view fails at
                // once, with the received tag in the message. Example: passing a root tagged
                // "layout/activity_web_0" with the about layout id reports "Received:
                // layout/activity_web_0".
                throw new IllegalArgumentException(
                        "The tag for activity_about is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYACCOUNT): {
                if ("layout/activity_account_0".equals(tag)) {
                    // The class built for a layout is the one named in its case and is not derived
                    // from the layout name; here activity_account yields SettingsBinding. The
                    // return type is only ViewDataBinding, so the compiler does not tie each case
                    // to the type the screen's code expects. Changing a class here changes what
                    // every caller for that layout receives.
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_account is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYAREA): {
                if ("layout/activity_area_0".equals(tag)) {
                    return new AreaListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_area is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYBACKGROUNDCOLOR): {
                if ("layout/activity_background_color_0".equals(tag)) {
                    // activity_background_color, local id 4, yields ThemeSettingsBinding when its
                    // tag matches.
                    return new ThemeSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_background_color is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYCAPTURE): {
                if ("layout/activity_capture_0".equals(tag)) {
                    return new MyContainerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_capture is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYCAPTURELOGIN): {
                if ("layout/activity_capture_login_0".equals(tag)) {
                    return new AvatarEditDialogBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_capture_login is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYCHANGEPASSWORD): {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_change_password is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYCOMMENTS): {
                if ("layout/activity_comments_0".equals(tag)) {
                    // activity_comments (8) builds SwipeRecyclerToolbarBinding and
                    // activity_coupon_movie (9) builds SwipeRecyclerToolbarBinding2. Each class
                    // comes only from its own case, so the two must not be swapped when editing.
                    return new SwipeRecyclerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_comments is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYCOUPONMOVIE): {
                if ("layout/activity_coupon_movie_0".equals(tag)) {
                    return new SwipeRecyclerToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_coupon_movie is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYEDITEMAIL): {
                if ("layout/activity_edit_email_0".equals(tag)) {
                    return new EmailVerifyBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_edit_email is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYEDITINFO): {
                if ("layout/activity_edit_info_0".equals(tag)) {
                    return new EditInfoBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_edit_info is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYEDITPHONE): {
                if ("layout/activity_edit_phone_0".equals(tag)) {
                    // PhoneVerifyBindingImpl, like the other ...Impl classes in these switches, is
                    // constructed directly, the same as the classes without that suffix.
                    return new PhoneVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_edit_phone is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYEVENTDETAILS): {
                if ("layout/activity_event_details_0".equals(tag)) {
                    return new EventDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_event_details is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYEVENTLIST): {
                if ("layout/activity_event_list_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_event_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYFANS): {
                if ("layout/activity_fans_0".equals(tag)) {
                    return new RefreshScreenBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_fans is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYFAVORITES): {
                if ("layout/activity_favorites_0".equals(tag)) {
                    return new TopBarTabPagerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_favorites is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYFORGETPIN): {
                if ("layout/activity_forget_pin_0".equals(tag)) {
                    return new PhoneLoginBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_forget_pin is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYFORGOTPASSWORD): {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    // activity_forgot_password (18) builds LoginBinding, while activity_login (22)
                    // further down builds LoginBinding2. Callers of each layout depend on getting
                    // exactly these types.
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYGETPARISE): {
                if ("layout/activity_get_parise_0".equals(tag)) {
                    return new RecyclerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_get_parise is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYHISTORY): {
                if ("layout/activity_history_0".equals(tag)) {
                    return new SearchTabsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_history is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYLANGUAGE): {
                if ("layout/activity_language_0".equals(tag)) {
                    return new LanguageBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_language is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYLOGIN): {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_login is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYME): {
                if ("layout/activity_me_0".equals(tag)) {
                    // Local id 23, traced: (23 - 1) / 50 = 0, so activity_me is served here and
                    // yields UserCenterBinding2.
                    return new UserCenterBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_me is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYNOTIFICATION): {
                if ("layout/activity_notification_0".equals(tag)) {
                    return new TabLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_notification is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYNOTIFICATIONDETAIL): {
                if ("layout/activity_notification_detail_0".equals(tag)) {
                    return new ContentTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_notification_detail is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYPARENTLOCK): {
                if ("layout/activity_parent_lock_0".equals(tag)) {
                    // activity_parent_lock is local id 26 and yields PinLockBindingImpl for the
                    // tag "layout/activity_parent_lock_0".
                    return new PinLockBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_parent_lock is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYPERSONCENTER): {
                if ("layout/activity_person_center_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_person_center is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYPERSONCENTEREDITINFO): {
                if ("layout/activity_person_center_edit_info_0".equals(tag)) {
                    // The person-center layouts take three consecutive ids, 27 to 29, each with
                    // its own class: ToolbarBinding, ProfileBinding and ToolbarSwipeListBinding.
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_person_center_edit_info is invalid. Received: "
                                + tag);
            }
            case (LAYOUT_ACTIVITYPERSONCENTERFOLLOWER): {
                if ("layout/activity_person_center_follower_0".equals(tag)) {
                    return new ToolbarSwipeListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_person_center_follower is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYPURCHASE): {
                if ("layout/activity_purchase_0".equals(tag)) {
                    return new PackageDetailBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_purchase is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYPURCHASEHISTORY): {
                if ("layout/activity_purchase_history_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_purchase_history is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYREDEEMCODE): {
                if ("layout/activity_redeem_code_0".equals(tag)) {
                    return new ExchangeCodeActivityBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_redeem_code is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYREGISTER): {
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_register is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYREWARDS): {
                if ("layout/activity_rewards_0".equals(tag)) {
                    return new IntegralBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_rewards is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYREWARDSRECORD): {
                if ("layout/activity_rewards_record_0".equals(tag)) {
                    return new RecyclerToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_rewards_record is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYSETNEWPASSWORD): {
                if ("layout/activity_set_new_password_0".equals(tag)) {
                    // activity_set_new_password (36) builds ChangePasswordBinding2, distinct from
                    // the ChangePasswordBinding built for activity_change_password (7).
                    return new ChangePasswordBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_set_new_password is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYSETTING): {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_setting is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYSUBSCRIPTION): {
                if ("layout/activity_subscription_0".equals(tag)) {
                    return new SubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_subscription is invalid. Received: " + tag);
            }
            case (LAYOUT_ACTIVITYWEB): {
                if ("layout/activity_web_0".equals(tag)) {
                    // Local id 39. The worked example in getDataBinder ends in this case.
                    return new ToolbarWebViewBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_web is invalid. Received: " + tag);
            }
            case (LAYOUT_EMPTYVIEWRECORDSRECORD): {
                if ("layout/empty_view_records_record_0".equals(tag)) {
                    // empty_view_records_record, id 40, is matched like any screen. Its tag
                    // literal also keeps the layout's own name.
                    return new CheckInBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for empty_view_records_record is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTFAVOURSHORTVIDEO): {
                if ("layout/fragment_favour_short_video_0".equals(tag)) {
                    return new BottomMenuListBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_favour_short_video is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTFAVOURVOD): {
                if ("layout/fragment_favour_vod_0".equals(tag)) {
                    return new SwipeListBottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_favour_vod is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTFORGETPASSWORD): {
                if ("layout/fragment_forget_password_0".equals(tag)) {
                    return new ForgetPasswordPhoneBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_forget_password is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTHISTORYSHORTVIDEO): {
                if ("layout/fragment_history_short_video_0".equals(tag)) {
                    return new ListEditBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_history_short_video is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTHISTORYVIDEO): {
                if ("layout/fragment_history_video_0".equals(tag)) {
                    return new BottomMenuBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_history_video is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTME): {
                if ("layout/fragment_me_0".equals(tag)) {
                    // fragment_me (46) yields ProfileBinding2; activity_person_center_edit_info
                    // (28) yields the unsuffixed ProfileBinding.
                    return new ProfileBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_me is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTNOTIFCATION): {
                if ("layout/fragment_notifcation_0".equals(tag)) {
                    return new SwipeRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_notifcation is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTPERSONCENTER): {
                if ("layout/fragment_person_center_0".equals(tag)) {
                    return new ProfileSettingsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_person_center is invalid. Received: " + tag);
            }
            case (LAYOUT_FRAGMENTREGISTERVERIFY): {
                if ("layout/fragment_register_verify_0".equals(tag)) {
                    return new RegisterBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_register_verify is invalid. Received: " + tag);
            }
            // Local id 50, the last case this group can receive from getDataBinder.
            case (LAYOUT_FRAGMENTSUBSCRIPTIONBASEPACKAGE): {
                if ("layout/fragment_subscription_base_package_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_subscription_base_package is invalid. Received: "
                                + tag);
            }
        }
        // Reached only for ids this group does not cover. getDataBinder never sends such an id
        // here, but a direct call with, say, 51 ends in this null.
        return null;
    }

    /**
     * Same match-or-throw pattern for local ids 51 to 58: the include_me_ edit blocks and the
     * item_ list rows. Called through getDataBinder, it receives only ids whose quotient (id - 1)
     * / 50 is 1. A direct call with an id from 1 to 50, or above 58, finds no case and returns
     * null.
     */
    public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case (LAYOUT_INCLUDEMEEDITITEM): {
                if ("layout/include_me_edit_item_0".equals(tag)) {
                    // include_me_edit_item (51) builds VerificationCodeBindingImpl, while
                    // include_me_register_edit_item (52) builds the plain VerificationCodeBinding.
                    // Keep these pairings when editing either case.
                    return new VerificationCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for include_me_edit_item is invalid. Received: " + tag);
            }
            case (LAYOUT_INCLUDEMEREGISTEREDITITEM): {
                if ("layout/include_me_register_edit_item_0".equals(tag)) {
                    return new VerificationCodeBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for include_me_register_edit_item is invalid. Received: " + tag);
            }
            case (LAYOUT_INCLUDEMEREGISTERNEXTEDITITEM): {
                if ("layout/include_me_register_next_edit_item_0".equals(tag)) {
                    // Local id 53, traced: (53 - 1) / 50 = 1, so getDataBinder routes it here, and
                    // the tag "layout/include_me_register_next_edit_item_0" yields
                    // VerificationBinding.
                    return new VerificationBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for include_me_register_next_edit_item is invalid. Received: "
                                + tag);
            }
            case (LAYOUT_ITEMBUYBASEPACKAGE): {
                if ("layout/item_buy_base_package_0".equals(tag)) {
                    // item_buy_base_package (54) yields PurchaseProductItemBinding, while
                    // item_subscription_base_package (58) yields PurchaseItemBinding further down.
                    return new PurchaseProductItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for item_buy_base_package is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMEVENTLIST): {
                if ("layout/item_event_list_0".equals(tag)) {
                    return new EventCardItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for item_event_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMPURCHASEHISTORY): {
                if ("layout/item_purchase_history_0".equals(tag)) {
                    return new PurchaseHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for item_purchase_history is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMSMALLVIDEODETAILRECOMMEND): {
                if ("layout/item_small_video_detail_recommend_0".equals(tag)) {
                    // item_small_video_detail_recommend, local id 57, yields HistoryItemBinding
                    // when its tag matches.
                    return new HistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for item_small_video_detail_recommend is invalid. Received: "
                                + tag);
            }
            case (LAYOUT_ITEMSUBSCRIPTIONBASEPACKAGE): {
                if ("layout/item_subscription_base_package_0".equals(tag)) {
                    // Local id 58, the highest in use. (58 - 1) / 50 = 1 keeps it in this group.
                    return new PurchaseItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        "The tag for item_subscription_base_package is invalid. Received: " + tag);
            }
        }
        // Null for any id this group has no case for.
        return null;
    }

    /**
     * Variant for a binding built from several root views, keyed by the tag of views[0]. A null or
     * empty array returns null before any lookup. For a known layout, a first view with no tag
     * still throws. Past that check, the method returns null for every layoutId, because it builds
     * no binding from a view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; views[1] onward are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null is returned here both for unknown layouts and for known ones whose first view
        // carries a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. Example: "layout/fragment_me_0" yields
     * R.layout.fragment_me. A null tag, or any string not put in InnerLayoutIdLookup, such as the
     * same name with a different suffix, yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, so this check only shortcuts to the same 0 result the
        // lookup would give.
        if (tag == null) {
            return 0;
        }
        // The value is held as an Integer so a missing key shows up as null. Unboxing it directly
        // would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 7 are known.
     * SparseArray.get returns null for any other id, for example 8.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list with six fresh mapper instances on every call; the capacity of 6 matches
     * the number of adds. The data binding runtime uses this list to consult further mappers for
     * layouts and ids this class does not know. The list holds the androidx base adapters mapper
     * first, then mappers from five other packages, in the order added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The androidx library's own mapper, listed ahead of the package-specific ones.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.alnora.firebase.DataBinderMapperImpl());
        result.add(new com.alnora.pay.DataBinderMapperImpl());
        result.add(new com.zalsaro.common.DataBinderMapperImpl());
        result.add(new com.zalsaro.im.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of binding variables keyed by their integer ids, read here only by
     * convertBrIdToString. The names after id 0 are in alphabetical order and are used exactly as
     * written, including detialsInfo.
     */
    public static class InnerBrLookup {

        /**
         * Capacity 8 equals the eight puts below, so the array is filled without growing.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // Id 0 holds "_all", kept apart from the variable names at ids 1 to 7.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "detialsInfo");
            sKeys.put(3, "eventData");
            sKeys.put(4, "orderInfo");
            sKeys.put(5, "purchaseInfo");
            sKeys.put(6, "subscriptionInfo");
            // Id 7 is the highest. convertBrIdToString returns null for anything past it.
            sKeys.put(7, "userInfo");
        }
    }

    /**
     * The inverse of the tag checks in the factory methods: each tag string maps to its R.layout
     * id, for getLayoutId. Keys are plain Strings, so a lookup needs an exact match, including
     * case, the "layout/" prefix and the "_0" suffix.
     */
    public static class InnerLayoutIdLookup {

        /**
         * 58 is the number of entries put below, one for each local id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

        static {
            // Each key here must equal the literal the factory methods compare for the same
            // layout. Otherwise getLayoutId and getDataBinder disagree about which tag belongs to
            // that layout.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/activity_area_0", R.layout.activity_area);
            sKeys.put("layout/activity_background_color_0", R.layout.activity_background_color);
            sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
            sKeys.put("layout/activity_capture_login_0", R.layout.activity_capture_login);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
            sKeys.put("layout/activity_coupon_movie_0", R.layout.activity_coupon_movie);
            sKeys.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
            sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
            sKeys.put("layout/activity_edit_phone_0", R.layout.activity_edit_phone);
            sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
            sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
            sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
            sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
            sKeys.put("layout/activity_forget_pin_0", R.layout.activity_forget_pin);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_get_parise_0", R.layout.activity_get_parise);
            sKeys.put("layout/activity_history_0", R.layout.activity_history);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_me_0", R.layout.activity_me);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_notification_detail_0",
                    R.layout.activity_notification_detail);
            sKeys.put("layout/activity_parent_lock_0", R.layout.activity_parent_lock);
            sKeys.put("layout/activity_person_center_0", R.layout.activity_person_center);
            sKeys.put("layout/activity_person_center_edit_info_0",
                    R.layout.activity_person_center_edit_info);
            sKeys.put("layout/activity_person_center_follower_0",
                    R.layout.activity_person_center_follower);
            sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
            sKeys.put("layout/activity_purchase_history_0",
                    R.layout.activity_purchase_history);
            sKeys.put("layout/activity_redeem_code_0", R.layout.activity_redeem_code);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_rewards_0", R.layout.activity_rewards);
            sKeys.put("layout/activity_rewards_record_0",
                    R.layout.activity_rewards_record);
            sKeys.put("layout/activity_set_new_password_0",
                    R.layout.activity_set_new_password);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/empty_view_records_record_0",
                    R.layout.empty_view_records_record);
            sKeys.put("layout/fragment_favour_short_video_0",
                    R.layout.fragment_favour_short_video);
            sKeys.put("layout/fragment_favour_vod_0", R.layout.fragment_favour_vod);
            sKeys.put("layout/fragment_forget_password_0",
                    R.layout.fragment_forget_password);
            sKeys.put("layout/fragment_history_short_video_0",
                    R.layout.fragment_history_short_video);
            sKeys.put("layout/fragment_history_video_0", R.layout.fragment_history_video);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_notifcation_0", R.layout.fragment_notifcation);
            sKeys.put("layout/fragment_person_center_0", R.layout.fragment_person_center);
            sKeys.put("layout/fragment_register_verify_0",
                    R.layout.fragment_register_verify);
            sKeys.put("layout/fragment_subscription_base_package_0",
                    R.layout.fragment_subscription_base_package);
            sKeys.put("layout/include_me_edit_item_0", R.layout.include_me_edit_item);
            sKeys.put("layout/include_me_register_edit_item_0",
                    R.layout.include_me_register_edit_item);
            sKeys.put("layout/include_me_register_next_edit_item_0",
                    R.layout.include_me_register_next_edit_item);
            sKeys.put("layout/item_buy_base_package_0", R.layout.item_buy_base_package);
            sKeys.put("layout/item_event_list_0", R.layout.item_event_list);
            sKeys.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
            sKeys.put("layout/item_small_video_detail_recommend_0",
                    R.layout.item_small_video_detail_recommend);
            // The last of 58 entries. A new layout needs an entry here as well as in
            // INTERNAL_LAYOUT_ID_LOOKUP and a case in its group's factory method.
            sKeys.put("layout/item_subscription_base_package_0",
                    R.layout.item_subscription_base_package);
        }
    }
}
