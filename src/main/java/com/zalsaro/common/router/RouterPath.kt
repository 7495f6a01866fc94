/*
 * Holds the route path strings that screens are addressed by, and the key names under which
 * arguments and results travel with them, as compile-time constants. They sit in the companion
 * object of an interface, so callers read them as RouterPath.MOBILE_HOME without needing an
 * instance. Each path starts with "/" and is grouped by its first segment, such as mobile, pay,
 * shopping, live, mobile_mine, mobile_graphics, tablet and tablet_mine. Many paths are followed by
 * key constants whose names mark IN for values sent to the screen, OUT for values it returns, and
 * NULLABLE for optional ones. Because const val strings are inlined into the code that uses them,
 * a changed value takes effect only in code that is recompiled.
 */
package com.zalsaro.common.router

interface RouterPath {
    companion object {
        // mobile
        const val MOBILE_SPLASH = "/mobile/SplashActivity"
        const val MOBILE_HOME = "/mobile/HomeActivity" // in: recreate:Boolean?=false
        /**
         * The key is the whole text, ":Boolean?=false" included, because nothing here splits off a
         * type or a default. Sender and receiver must use exactly this string, and
         * TABLET_HOME_IN_RECREATE_BOOLEAN holds the same text.
         */
        const val MOBILE_HOME_IN_RECREATE_BOOLEAN = "recreate:Boolean?=false"
        const val MOBILE_SEARCH = "/mobile/SearchActivity"
        /**
         * Paths are compared as exact strings, so "/mobile/vodDetailActivity" here and
         * "/mobile/fragment/VodDetailActivity" below are different routes.
         */
        const val MOBILE_VOD_DETAIL = "/mobile/vodDetailActivity"
        const val MOBILE_YOUTUBE = "/mobile/YoutubeActivity"
        const val MOBILE_LIVE = "/mobile/LiveDetailActivity"
        const val MOBILE_SHORT_VIDEO = "/mobile/graphic/ShortVideoDetailActivity"
        /**
         * "contentId" and "sort" are also the values of the TABLET_VOD_DETAIL keys, so both detail
         * screens use the same key text. Editing one constant leaves its tablet twin unchanged.
         */
        const val MOBILE_VOD_DETAIL_IN_CONTENT_ID_STRING = "contentId"
        const val MOBILE_VOD_DETAIL_IN_SORT_NULLABLE_STRING = "sort"
        const val MOBILE_MORE_ACTIVITY = "/mobile/MoreActivity"

        // pageFragment
        const val MOBILE_FRAGMENT_VOD = "/mobile/fragment/VodDetailActivity"

        // Payment
        const val PAY_TYPE_SELECT = "/pay/type/select" // in: title:String?, confirmText:String?=Pay Now out: payType:String
        /**
         * Shares the text "title:String?" with PAY_PAYPAL_WEB_IN_TITLE_NULLABLE_STRING.
         */
        const val PAY_TYPE_SELECT_IN_TITLE_NULLABLE_STRING = "title:String?"
        /**
         * "=Pay Now" is part of the key string itself. As a constant it supplies no value, so
         * whatever appears when this extra is absent is decided by the code that reads it.
         */
        const val PAY_TYPE_SELECT_IN_CONFIRM_TEXT_NULLABLE_STRING = "confirmText:String?=Pay Now"
        const val PAY_TYPE_SELECT_OUT_PAY_TYPE_NULLABLE_STRING = "payType:String"
        const val PAY_PAYPAL_WEB = "/pay/paypal/web" // in: paypalUrl:String, title:String?
        const val PAY_PAYPAL_WEB_IN_PAYPAL_URL_STRING = "paypalUrl:String"
        const val PAY_PAYPAL_WEB_IN_TITLE_NULLABLE_STRING = "title:String?"
        const val PAY_ACTIVITY = "/pay/activity"

        // shopping
        const val SHOPPING_GOODS_LIST = "/shopping/goods/list"
        const val SHOPPING_GOODS_DETAIL = "/shopping/goods/detail" // in: Goods ID String
        /**
         * Keys may contain spaces, as "Goods ID" and "Preorder List" do, and they are matched as
         * whole strings.
         */
        const val SHOPPING_GOODS_DETAIL_IN_GOODS_ID_STRING = "Goods ID"
        const val SHOPPING_CART = "/shopping/cart"
        const val SHOPPING_ORDER_ADD =
            "/shopping/order/add" // in: Preorder List String, Goods From Cart Boolean?
        const val SHOPPING_ORDER_ADD_IN_NULLABLE_GOODS_FROM_CART_BOOLEAN = "Goods From Cart"
        const val SHOPPING_ORDER_ADD_IN_GOODS_LIST_STRING = "Preorder List"
        const val SHOPPING_ORDER_DETAIL = "/shopping/order/detail" // in: Order String
        /**
         * "Order" is also the value of SHOPPING_UNPAID_ORDER_DETAIL_IN_ORDER_OBJECT_STRING, so an
         * extra written under either constant is found under the other.
         */
        const val SHOPPING_ORDER_DETAIL_IN_ORDER_OBJECT_STRING = "Order"
        const val SHOPPING_GOODS_SEARCH = "/shopping/goods/search"
        const val SHOPPING_ADDRESS_ADD =
            "/shopping/address/add" // in: Address String
        /**
         * The same text "Address" is the input key of the add screen and the output key of the
         * list screen below.
         */
        const val SHOPPING_ADDRESS_ADD_IN_ADDRESS_OBJECT_STRING = "Address"
        const val SHOPPING_ADDRESS_LIST =
            "/shopping/address/list" // in: SelectAddress Boolean? out: Address String
        const val SHOPPING_ADDRESS_LIST_NULLABLE_IN_SELECT_ADDRESS_BOOLEAN = "SelectAddress"
        const val SHOPPING_ADDRESS_LIST_OUT_ADDRESS_OBJECT_STRING = "Address"
        const val SHOPPING_ORDER_LIST = "/shopping/order/list"
        const val SHOPPING_SHOP = "/shopping/shop" // in: PageID Int
        /**
         * The shop screen takes a page number under "PageID". The three constants that follow are
         * the values sent; for example, SHOPPING_SHOP_PAGE_ID_CART sends 1. They must stay
         * distinct for the receiver to tell the pages apart.
         */
        const val SHOPPING_SHOP_IN_PAGE_ID_INT = "PageID"
        const val SHOPPING_SHOP_PAGE_ID_GOODS_LIST = 0
        const val SHOPPING_SHOP_PAGE_ID_CART = 1
        const val SHOPPING_SHOP_PAGE_ID_ORDER = 2
        const val SHOPPING_UNPAID_ORDER_DETAIL = "/shopping/order/pay" // in: Order
        const val SHOPPING_UNPAID_ORDER_DETAIL_IN_ORDER_OBJECT_STRING = "Order"

        //去选择国家
        const val SHOPPING_SELECT_REGION =
            "/shopping/select/region" // out: Country, State?
        /**
         * The region picker hands back two results: "Country", and "State", which may be absent.
         * Each is read back under its own key.
         */
        const val SHOPPING_SELECT_REGION_OUT_COUNTRY_OBJECT_STRING = "Country"
        const val SHOPPING_SELECT_REGION_OUT_STATE_NULLABLE_OBJECT_STRING = "State"

        //live
        const val LIVE_ANCHOR_LIVE_PREVIEW = "/live/anchor/preview"
        const val LIVE_FAKE_ANCHOR = "/live/anchor/fake"
        const val LIVE_GIFT_WALLET = "/live/gift/wallet"
        const val LIVE_GIFT_REWARD_HISTORY = "/live/gift/rewardHistory"
        const val LIVE_AUDIENCE = "/live/audience"
        const val LIVE_MANAGE_USER_GOODS = "/live/user/goods/manage"
        const val LIVE_LIST_PARENT = "/live/room/category" // in: menuId:Int
        /**
         * "menuId" is also the value of RSS_PARENT_MENU_ID and
         * TABLET_GRAPHIC_FRAGMENT_IN_MENU_ID_INT, so these three constants name one and the same
         * key.
         */
        const val LIVE_LIST_PARENT_IN_MENU_ID_INT = "menuId"
        const val LIVE_LIST = "/live/room/category/list"
        const val LIVE_LIST_IN_CATEGORY_ID_STRING = "categoryId"
        const val LIVE_LIST_IN_NULLABLE_LIVE_ROOM_LIST_PARCEL_ARRAY = "fakeList"

        //mine
        const val MOBILE_MINE_ME = "/mobile_mine/MeActivity"
        const val MOBILE_MINE_ME_FRAGMENT = "/mobile_mine/MeFragment"
        const val MOBILE_MINE_PERSON_CENTER = "/mobile_mine/PersonCenterActivity"
        const val MOBILE_MINE_PERSON_CENTER_FRAGMENT = "/mobile_mine/PersonCenterFragment"
        const val MOBILE_MINE_AREA = "/mobile_mine/AreaActivity"
        const val MOBILE_MINE_COMMENT = "/mobile_mine/CommentActivity"
        const val MOBILE_MINE_EDIT_INFO = "/mobile_mine/EditInfoActivity"
        /**
         * The extra "/v1/" segment makes this a separate route from MOBILE_MINE_EDIT_INFO, not a
         * variant chosen by an argument.
         */
        const val MOBILE_MINE_V1_EDIT_INFO = "/mobile_mine/v1/EditInfoActivity"
        const val MOBILE_MINE_EVENT = "/mobile_mine/EventActivity"
        const val MOBILE_MINE_FAVOURITES = "/mobile_mine/FavouritesActivity"
        const val MOBILE_MINE_FOLLOWER = "/mobile_mine/FollowerActivity"
        const val MOBILE_MINE_FORGET_PIN = "/mobile_mine/ForgetPinActivity"
        const val MOBILE_MINE_LOGIN = "/mobile_mine/LoginActivity"
        const val MOBILE_MINE_NOTIFICATION = "/mobile_mine/NotificationActivity"
        const val MOBILE_MINE_PURCHASE = "/mobile_mine/PurchaseActivity"
        const val MOBILE_MINE_REGISTER = "/mobile_mine/RegisterActivity"
        const val MOBILE_MINE_SETTING = "/mobile_mine/SettingActivity"
        const val MOBILE_MINE_SET_NEW_PASSWORD = "/mobile_mine/SetNewPasswordActivity"
        const val MOBILE_MINE_WEB_ACTIVITY = "/mobile_mine/WebActivity"

        //graphics
        const val MOBILE_GRAPHIC_RSS = "/mobile_graphics/RssFragment"//页面
        const val MOBILE_GRAPHIC_RSS_PARENT = "/mobile_graphics/RssParentFragment"//父页面
        const val MOBILE_GRAPHIC_Detail = "/mobile_graphics/GraphicDetailActivity"//详情
        const val MOBILE_GRAPHIC_FIND_CONTAINER = "/mobile_graphics/FindContainer"//搜索
        const val MOBILE_GRAPHIC_HOME_PAGE = "/mobile_graphics/HomePageActivity"
        const val MOBILE_GRAPHIC_THIRD_HOME_PAGE = "/mobile_graphics/ThirdHomePageActivity"
        const val MOBILE_GRAPHIC_SEARCH_GRAPHIC = "/mobile_graphics/SearchGraphicFragment"
        const val MOBILE_GRAPHICS_GRAPHICS = "/mobile_graphics/GraphicsFragment"
        const val MOBILE_GRAPHICS_GRAPHICS_PARENT = "/mobile_graphics/GraphicsParentFragment"
        const val MOBILE_GRAPHICS_FAVOUR_GRAPHICS = "/mobile_graphics/FavourGraphicsFragment"
        const val MOBILE_GRAPHICS_HISTORY_GRAPHICS = "/mobile_graphics/HistoryGraphicsFragment"
        /**
         * These keys carry no route prefix, and none of them is tied by name to any one path here.
         * RSS_PARENT_MENU_ID equals the live and tablet menuId keys.
         */
        const val RSS_PARENT_MENU_ID = "menuId"
        const val RSS_DESCRIPTION = "description"
        const val RSS_IS_CHILD_FRAGMENT = "isChildFragment"

        //tablet
        const val TABLET_SPLASH = "/tablet/splash"
        const val TABLET_HOME = "/tablet/home_activity" // in: recreate:Boolean?
        const val TABLET_HOME_IN_RECREATE_BOOLEAN = "recreate:Boolean?=false"
        const val TABLET_EVENT_LIST_ACTIVITY = "/tablet/TabletEventListActivity"
        const val TABLET_YOUTUBE_ACTIVITY = "/tablet/YoutubePlayerActivity"
        const val TABLET_HOME_NEWS = "/tablet/home_news_activity"
        const val TABLET_VOD_DETAIL = "/tablet/vod_detail" // in: contentId String, sort String?
        const val TABLET_VOD_DETAIL_IN_CONTENT_ID_STRING = "contentId"
        const val TABLET_VOD_DETAIL_IN_SORT_NULLABLE_STRING = "sort"
        /**
         * Its first segment is "tablet_graphic", while TABLET_GRAPHIC_FRAGMENT and
         * TABLET_GRAPHIC_DETAIL_ACTIVITY use "tablet_graphics", so grouping routes by prefix puts
         * them apart.
         */
        const val TABLET_NEWS = "/tablet_graphic/news"

        const val TABLET_LIVE_ACTIVITY = "/tablet/live"
        const val TABLET_EVENT = "/tablet/event"
        const val TABLET_GRAPHIC = "/tablet/graphic"
        const val TABLET_GRAPHIC_FRAGMENT = "/tablet_graphics/TabletGraphicFragment"
        const val TABLET_GRAPHIC_FRAGMENT_IN_MENU_ID_INT = "menuId"
        const val TABLET_SHORT_VIDEO = "/tablet/TabletShortVideoActivity"
        const val TABLET_GRAPHIC_DETAIL_ACTIVITY = "/tablet_graphics/TabletNewsDetailActivity"

        //TABLET MINE
        const val TABLET_LOGIN_ACTIVITY = "/tablet_mine/TabletLoginActivity"
        const val TABLET_REGISTER_ACTIVITY = "/tablet_mine/TabletRegisterActivity"
        const val TABLET_FORGET_PIN_ACTIVITY = "/tablet_mine/TabletForgetPINActivity"
        const val TABLET_ME_FRAGMENT = "/tablet_mine/TabletMeFragment"
        const val TABLET_MGR_ME_FRAGMENT = "/tablet_mine/TabletMgrMeFragment"
        const val TABLET_SETTING_ACTIVITY = "/tablet_mine/TabletSettingActivity"
        /**
         * Casing differs between paths, as in "TabletMGRSettingActivity", "TabletMgrMeFragment"
         * and "TabletForgetPINActivity" against the mobile "ForgetPinActivity". Since matching is
         * exact, copy each path as written.
         */
        const val TABLET_SETTING_ACTIVITY_MGR = "/tablet_mine/TabletMGRSettingActivity"
        const val TABLET_ACCOUNT_ACTIVITY = "/tablet_mine/TabletAccountActivity"
        const val TABLET_AREA_ACTIVITY = "/tablet_mine/TabletAreaActivity"
        const val TABLET_BIND_PHONE_ACTIVITY = "/tablet_mine/TabletBindPhoneActivity"
        const val TABLET_THIRD_PART_PAGE_ACTIVITY = "/tablet_mine/TabletThirdPartPageActivity"
        const val TABLET_CHANGE_PASSWORD_ACTIVITY = "/tablet_mine/TabletChangePasswordActivity"
        const val TABLET_EDIT_INFO_ACTIVITY = "/tablet_mine/TabletEditInfoActivity"
        /**
         * Follows the same "/v1/" pattern under tablet_mine and stays distinct from
         * TABLET_EDIT_INFO_ACTIVITY.
         */
        const val TABLET_V1_EDIT_INFO_ACTIVITY = "/tablet_mine/v1/EditInfoActivity"
        const val TABLET_PURCHASE_HISTORY_ACTIVITY = "/tablet_mine/TabletPurchaseHistoryActivity"
        const val TABLET_SUBSCRIPTION_ACTIVITY = "/tablet_mine/TabletSubscriptionActivity"
        const val TABLET_FAVOURITES_ACTIVITY = "/tablet_mine/TabletFavouritesActivity"
        const val TABLET_WATCH_HISTORY_ACTIVITY = "/tablet_mine/TabletWatchHistoryActivity"
        const val TABLET_REDEMPTION_CODE_ACTIVITY = "/tablet_mine/TabletRedemptionCodeActivity"
        const val TABLET_CHANGE_BACKGROUND_ACTIVITY = "/tablet_mine/TabletChangeBackgroundActivity"
        const val TABLET_CHANGE_LANGUAGE_ACTIVITY = "/tablet_mine/TabletChangeLanguageActivity"
        const val TABLET_ABOUT_ACTIVITY = "/tablet_mine/TabletAboutActivity"
        const val TABLET_WEB_ACTIVITY = "/tablet_mine/TabletWebActivity"
        const val TABLET_HOME_PAGE_ACTIVITY = "/tablet_mine/TabletHomePageActivity"
        /**
         * This is the last tablet_mine route. A new route needs a path string not used by any
         * constant above, or two names would open the same destination.
         */
        const val TABLET_SET_NEW_PIN_ACTIVITY = "/tablet_mine/TabletSetNewPINActivity"
    }
}
