/*
 * Collects the string and integer constants shared across the app: menu, recommendation and
 * content type codes, Firebase analytics parameter keys, language tags, mark corner positions and
 * extra keys. Small nested objects cover ads, payment types, category layout and the Firebase
 * topic. Callers compare against these values verbatim, so the exact string, including case and
 * spaces, is what must match.
 */
package com.zalsaro.common

class Constant {

    companion object {

        const val DRM_TYPE_AES = "ase128"
        const val DRM_TYPE_DRM = "drm"

        const val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"

        const val SERVER_ROOT_URI = ""
        const val GOOGLE_CLIENT_ID =
            "YOUR_GOOGLE_CLIENT_ID"

        const val CACHE_PATH = ""

        const val MENU_TYPE_ARTICLE = "article"
        const val MENU_TYPE_PICTURE = "picture"
        const val MENU_TYPE_SPECIAL_TOPIC = "special"
        const val MENU_TYPE_VOD = "vod"
        const val MENU_TYPE_TORDARIA = "tordaria"
        const val MENU_TYPE_LIVE = "live"
        const val MENU_TYPE_ONLINELIVE = "onlinelive"
        const val MENU_TYPE_LIVE_SHOPPING = "liveshop"
        const val MENU_TYPE_LIVE_SHOW = "liveshow"
        const val MENU_TYPE_RSS = "rss"
        const val MENU_TYPE_SHOP = "shop"
        const val MENU_TYPE_FIND = "find"
        const val MENU_TYPE_USER = "user"
        const val MENU_TYPE_SMALL_VIDEO = "smallvideo"
        const val MENU_TYPE_SHORT_VIDEO = "shortvideo"

        /**
         * Auth statuses are digit strings, not Ints, so comparisons have to use the string forms
         * "0" to "3".
         */
        const val AUTH_STATUS_ZERO = "0"
        const val AUTH_STATUS_ONE = "1"
        const val AUTH_STATUS_TWO = "2"
        const val AUTH_STATUS_THREE = "3"

        const val RECOMMEND_TYPE_CATEGORY = "category"
        const val RECOMMEND_TYPE_SVOD = "svod"
        const val RECOMMEND_TYPE_YOUTUBE_CATEGORY = "youtube_category"
        const val RECOMMEND_TYPE_YOUTUBE_CONTENT = "youtube_content"
        const val RECOMMEND_TYPE_REGISTER = "register"

        const val LIVE_CHANNEL_DEFAULT_TYPE = "default"

        /**
         * Drama types are upper case and several contain a space, as in "CATCH UP", so they only
         * match an identical string.
         */
        const val DRAMA_TYPE_VARIETY = "VARIETY"
        const val DRAMA_TYPE_TVSERIES = "TVSERIES"
        const val DRAMA_TYPE_MOVIES = "MOVIES"
        const val DRAMA_TYPE_CLIPS = "CLIPS"
        const val DRAMA_TYPE_LIVE = "LIVE"
        const val DRAMA_TYPE_CACHE = "CACHE"
        const val DRAMA_TYPE_CATCHUP = "CATCH UP"
        const val DRAMA_TYPE_TIME_SHIFT = "TIME SHIFT"
        const val DRAMA_TYPE_EMPTY = "EMPTY"
        const val DRAMA_TYPE_PREVIEW = "PREVIEW"
        const val DRAMA_TYPE_PREVIEW_ONLY = "PREVIEW_ONLY"
        const val DRAMA_TYPE_SHORT_VIDEO = "SHORT VIDEO"
        const val DRAMA_TYPE_SHORT_VIDEO_LIST = "SHORT VIDEO LIST"
        const val DRAMA_TYPE_DOU_YIN_LIST = "DOU YIN LIST"



        /**
         * VARIETY is 2 while DETAILS is 3, so the numbering follows the values, not the order of
         * declaration, and PLAYER jumps to 10.
         */
        const val VIDEO = 0
        const val EPISODES = 1
        const val DETAILS = 3
        const val VARIETY = 2
        const val LIVE = 4
        const val PLAYER = 10

        /**
         * DIALOG also holds 3, the same as DETAILS, so an Int of 3 alone cannot tell the two
         * apart.
         */
        const val DIALOG = 3


        const val AD_SHOW_OK = "ok"

        const val POSITION = "position"

        const val TYPE_GRAPHIC = "graphic"

        const val FIRST_OPEN = "first_open"

        const val STYLE_DARK = ""
        const val STYLE_MGR = "mgr"
        const val STYLE_LIGHT = "light"
        const val STYLE_NEWS = "news"

        const val TEMPLATE_MOBILE_OTT = "mobile_ott"
        const val TEMPLATE_MOBILE_INDUSTRY = "mobile_industry"
        const val TEMPLATE_MOBILE_TV = "mobile_tv"

        /**
         * VOD and live here hold the same strings as MENU_TYPE_VOD and MENU_TYPE_LIVE, so an
         * equality check cannot tell which set a value came from.
         */
        const val RECOMMENT_TYPE_VOD = "vod"
        const val RECOMMENT_TYPE_LIVE = "live"
        const val RECOMMENT_TYPE_AD = "ad"
        const val RECOMMENT_TYPE_URL = "url"
        const val RECOMMENT_TYPE_HUANJU_LIVE = "huanju_live"

        /**
         * The WE_MEDIA style holds "tordaria", the same value as MENU_TYPE_TORDARIA and
         * FIREBASE_TORDARIA.
         */
        const val LIVE_RELATED_STYLE_WE_MEDIA = "tordaria"
        const val LIVE_RELATED_STYLE_VOD = "vod"
        const val LIVE_RELATED_STYLE_SHORT_VIDEO = "shortVideo"
        const val LIVE_RELATED_STYLE_LIVE = "live"
        const val LIVE_RELATED_STYLE_SERIES = "series"
        const val LIVE_RELATED_STYLE_ARTICLE = "article"

        /**
         * Clock flags are strings: "1" adds and "0" cancels.
         */
        const val LIVE_CLOCK_ADD = "1"
        const val LIVE_CLOCK_CANCEL = "0"

        const val FIREBASE_EVENT = "activity"
        const val FIREBASE_HOME = "home"
        const val FIREBASE_SUBSCRIPTION = "subscription"

        const val FIREBASE_LIVE = "live"
        const val FIREBASE_SHORT_VIDEO = "shortVideo"
        const val FIREBASE_VOD = "vod"

        const val FIREBASE_ARTICLE = "article"
        const val FIREBASE_GRAPHIC = "graphic"
        const val FIREBASE_TORDARIA = "tordaria"
        const val FIREBASE_MESSAGE_ID = "messageId"
        const val FIREBASE_FROM = "from"
        const val FIREBASE_ACCOUNT = "account"
        const val FIREBASE_SORT = "sort"
        const val FIREBASE_ASSET_ID = "assetId"
        /**
         * FIREBASE_CHANNEL_ID and FIREBASE_CHANNELID, like the two schedule keys, hold identical
         * strings, so either name yields the same parameter key.
         */
        const val FIREBASE_CHANNEL_ID = "channelId"
        const val FIREBASE_SCHEDULE_ID = "scheduleId"
        const val FIREBASE_CHANNELID = "channelId"
        const val FIREBASE_SCHEDULEID = "scheduleId"
        const val FIREBASE_VIDEO_ID = "videoId"
        const val FIREBASE_CONTENT_ID = "contentId"
        const val FIREBASE_TITLE = "title"
        const val FIREBASE_TYPE = "type"

        /**
         * Interaction types are digit strings whose values do not follow declaration order: follow
         * is "1", praise "0", praise-comment "2" and comment "3".
         */
        const val TYPE_FOLLOW = "1"
        const val TYPE_PRAISE = "0"
        const val TYPE_PRAISE_COMMENT = "2"
        const val TYPE_COMMENT = "3"

        const val TYPE_ALL = "all"

        const val TYPE_SINGLE_PIC = "M_SinglePictureArticle"
        const val TYPE_MULTIPLE_PIC = "M_MultiplePicturesArticle"

        const val MEMBER_ID = "member_id"

        const val EXTRA_BUNDLE = "bundle"

        /**
         * Language tags use the language_REGION form with an underscore, as in "en_US".
         */
        const val LANGUAGE_EL_RGR = "el_GR"
        const val LANGUAGE_EN = "en_US"
        const val LANGUAGE_TH = "th_TH"
        const val LANGUAGE_CH = "zh_CN"
        const val LANGUAGE_HK = "zh_HK"

        const val MARK_RIGHT_TOP = "right_top"
        const val MARK_RIGHT_BOTTOM = "right_bottom"

        const val MARK_LEFT_TOP = "left_top"
        const val MARK_LEFT_BOTTOM = "left_bottom"

        const val MENU_STRING_EXTRA = "menu_str"

    }

    object GoogleAD {
        const val TEST_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"
        const val APP_ID = "YOUR_ADMOB_APP_ID"

        /**
         * Returns its argument unchanged, so callers get back exactly the unit ID they pass in.
         */
        fun checkGoogleBannerUnitID(googleBannerUnitID: String):String{
            return googleBannerUnitID
        }
    }

    object PayType{
        const val ALIPAY = "alipay"
        const val PAYPAL = "paypal"
    }

    /**
     * Layout direction strings for the category detail screen, matched exactly as "horizontal" or
     * "vertical".
     */
    object CategoryDetailStyle{
        const val HORIZONTAL = "horizontal"
        const val VERTICAL = "vertical"
    }

    object FireBase{
        const val TOPIC = "DigitalTV"
    }

}
