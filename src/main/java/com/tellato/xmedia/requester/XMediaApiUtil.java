/*
 * Builds request address strings for the backend API and holds request context values for the
 * whole process. Each address method calls XMediaAPIManager.newInstance().getAPIAddress() at call
 * time and appends a fixed relative path, so nothing is cached here and a changed base shows up on
 * the next call. Three groups of int constants choose among paths in getUserAPIAddress,
 * getReceiverAPIAddress and getProductAPIAddress, and each of these returns an empty string for an
 * unknown selector. A few methods splice a caller-supplied value into the path. The static fields
 * store key, tenant, token, device and locale values that callers write and read back; no address
 * method here reads them.
 */
package com.tellato.xmedia.requester;

import com.tellato.xmedia.acpi.XMediaAPIManager;

public class XMediaApiUtil {

    /**
     * Selectors for getUserAPIAddress, numbered 0 to 12 with no gaps, and each one matches exactly
     * one case there. That switch also handles 13, which has no named constant here, so any new
     * constant must avoid 13 or it will select that path. The values overlap with the
     * RECEIVER_TYPE and PRODUCT_TYPE groups and the compiler cannot tell them apart. For example,
     * passing RECEIVER_TYPE_QUERY (3) to getUserAPIAddress returns the user detail address.
     */
    public static final int USER_TYPE_REGISTER = 0;
    public static final int USER_TYPE_LOGIN = 1;
    public static final int USER_TYPE_LOGOUT = 2;
    public static final int USER_TYPE_QUERY = 3;
    public static final int USER_TYPE_UPDATE = 4;
    public static final int USER_TYPE_UPDATE_PSW = 5;
    public static final int USER_TYPE_GET_CODE = 6;
    public static final int USER_TYPE_CHECK_CODE = 7;
    public static final int USER_TYPE_CHECK_PSW = 8;
    public static final int USER_TYPE_WECHAT_LOGIN = 9;
    public static final int USER_TYPE_WECHAT_LOGIN_REL = 10;
    public static final int USER_TYPE_UPDATE_ICON = 11;
    public static final int USER_TYPE_PIN_CODE = 12;

    /**
     * Selectors 0 to 3, read only by getReceiverAPIAddress. The add, edit and delete values map to
     * v2 shop paths, but QUERY maps to a v1 member path. A change meant for all four receiver
     * paths therefore has to handle QUERY on its own.
     */
    public static final int RECEIVER_TYPE_ADD = 0;
    public static final int RECEIVER_TYPE_EDIT = 1;
    public static final int RECEIVER_TYPE_DELETE = 2;
    public static final int RECEIVER_TYPE_QUERY = 3;

    /**
     * Selectors 0 to 4, read only by getProductAPIAddress. Any other int, including a USER_TYPE
     * value above 4, falls to that method's default and returns an empty string rather than
     * throwing.
     */
    public static final int PRODUCT_TYPE_ORDER = 0;
    public static final int PRODUCT_TYPE_CAN_ORDER = 1;
    public static final int PRODUCT_TYPE_ALREADY_ORDER = 2;
    public static final int PRODUCT_TYPE_VALID_ORDER = 3;
    public static final int PRODUCT_TYPE_VOD_ORDER = 4;

    /**
     * Each context field starts as an empty string, so a getter called before its setter returns
     * "" rather than null. The fields are static, so one setter call changes what every later
     * getter call returns anywhere in the process. No setter checks its argument, so after
     * setX(null) the matching getter returns null.
     */
    private static String sAppVersion = "";
    private static String sApiKey = "";
    private static String sApiId = "";

    private static String sTenantCode = "";
    /**
     * Written only by setUserToken, since the field is private and no other method assigns it.
     * Passing "" or null to that setter is the only way to clear it.
     */
    private static String sUserToken = "";
    private static String sDeviceMac = "";
    private static String sDeviceModel = "";
    private static String sAreaCode = "";

    /**
     * getLanaguage reads this field and setLanguage writes it. The two method names are spelled
     * differently but share this one field.
     */
    private static String sLanaguage = "";
    /**
     * This field starts as "Y" instead of an empty string, so getLanucher returns "Y" until
     * setLanucher stores something else.
     */
    private static String sLauncher = "Y";
    private static String sDeviceType = "";


    /**
     * Returns whatever setApiKey last stored, or "" if it was never called. The value is not
     * trimmed or checked.
     */
    public static String getApiKey() {
        return sApiKey;
    }

    public static void setApiKey(String apiKey) {
        sApiKey = apiKey;
    }

    public static String getApiId() {
        return sApiId;
    }

    public static void setApiId(String apiId) {
        sApiId = apiId;
    }

    public static String getTenantCode() {
        return sTenantCode;
    }

    public static void setTenantCode(String tenantCode) {
        sTenantCode = tenantCode;
    }

    public static String getUserToken() {
        return sUserToken;
    }

    /**
     * Replaces the token that every later getUserToken call returns. No address method reads it,
     * so setting it has no effect on any address built here.
     */
    public static void setUserToken(String userToken) {
        sUserToken = userToken;
    }

    public static String getDeviceMac() {
        return sDeviceMac;
    }

    public static void setDeviceMac(String deviceMac) {
        sDeviceMac = deviceMac;
    }

    public static String getDeviceModel() {
        return sDeviceModel;
    }

    public static void setDeviceModel(String deviceModel) {
        sDeviceModel = deviceModel;
    }

    public static String getAreaCode() {
        return sAreaCode;
    }

    public static void setAreaCode(String areaCode) {
        sAreaCode = areaCode;
    }

    public static String getAppVersion() {
        return sAppVersion;
    }

    public static void setAppVersion(String appVersion) {
        sAppVersion = appVersion;
    }

    /**
     * The spelling differs from setLanguage, but both methods use sLanaguage, so a value set
     * through one is read through the other.
     */
    public static String getLanaguage() {
        return sLanaguage;
    }

    public static void setLanguage(String language) {
        sLanaguage = language;
    }

    /**
     * Reads sLauncher, whose default is "Y", unlike the other getters, which default to "".
     */
    public static String getLanucher() {
        return sLauncher;
    }

    /**
     * Stores the argument as given. The default "Y" is lost for the rest of the process unless the
     * caller writes it back.
     */
    public static void setLanucher(String lanucher) {
        sLauncher = lanucher;
    }

    public static String getDeviceType() {
        return sDeviceType;
    }

    public static void setDeviceType(String deviceType) {
        sDeviceType = deviceType;
    }

    /**
     * Joins the base and the path by plain concatenation, with no separator added. The result is a
     * well-formed path only if getAPIAddress already ends with the separator the relative path
     * needs. For a base B the result is B + "auth/v2/tenant/code/bydeviceid". The same joining
     * rule applies to every address method below.
     */
    public static String getTenantCodeByMACAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "auth/v2/tenant/code/bydeviceid";
    }

    /**
     * Like getTenantCodeByMACAPIAddress, this path starts with auth/ instead of boapi/. These two
     * are the only address methods here without the boapi/ prefix.
     */
    public static String getTemplateAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "auth/v2/tenant/template/bydeviceid";
    }

    /**
     * Starts the device-binding group, which here, at 152, 156 and 160 builds four distinct v2
     * device paths. Only this one ends in qrcode.
     */
    public static String getBindDeviceQRAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/bind/qrcode";
    }

    public static String getHomeAuthAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/tv/bootup/auth";
    }

    public static String getBindDeviceCheckAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/binding/status";
    }

    public static String getBindDeviceAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/binding";
    }

    public static String getUnbindDeviceAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/unbinding";
    }

    /**
     * The phone argument becomes the last path segment with no encoding or check. "12345" gives B
     * + "boapi/v2/device/phone/12345". String concatenation turns a null phone into the text
     * "null", and characters such as '/' or '?' go into the path unchanged.
     */
    public static String getBindDeviceByPhoneAPIAddress(String phone) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/phone/" + phone;
    }

    public static String getIsBindPhoneAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/binding/phone/check";
    }

    /**
     * Built fresh on each call like the rest. A caller that polls it repeatedly also calls
     * XMediaAPIManager.newInstance() on every poll.
     */
    public static String getDeviceHeartbeatAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/device/heartbeat/check";
    }

    /**
     * Matches type against fourteen cases, 0 to 12 by constant and 13 by literal. Each matching
     * case makes its own base lookup. For any other type, such as -1 or 14, the method returns ""
     * instead of throwing, so callers must check for the empty string before using the result.
     */
    public static String getUserAPIAddress(int type) {
        switch (type) {
            case USER_TYPE_REGISTER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/register";
            case USER_TYPE_LOGIN:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/login";
            case USER_TYPE_LOGOUT:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/logout";
            case USER_TYPE_QUERY:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/detail";
            case USER_TYPE_UPDATE:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/update";
            case USER_TYPE_UPDATE_PSW:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/password/update";
            case USER_TYPE_GET_CODE:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/verificationcode/get";
            case USER_TYPE_CHECK_CODE:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/verificationcode/check";
            case USER_TYPE_CHECK_PSW:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/password/isNeedReset";
            // Types 9 and 10 leave the user/ segment and build paths under wechat/. The other
            // named types stay under user/.
            case USER_TYPE_WECHAT_LOGIN:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/wechat/qr";
            case USER_TYPE_WECHAT_LOGIN_REL:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/wechat/login/check";
            case USER_TYPE_UPDATE_ICON:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/avatar/upload";
            case USER_TYPE_PIN_CODE:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/parentcontrolpin/get";
            // The literal 13 selects a path under wewatch/user. No USER_TYPE constant has this
            // value, so callers have to pass 13 directly.
            case 13:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/wewatch/user/login";
            // Reached for any type outside 0 to 13. No base lookup is made on this branch.
            default:
                return "";
        }
    }

    /**
     * Works the same way as getUserAPIAddress: one base lookup for the matching case, and "" for
     * any type outside 0 to 3.
     */
    public static String getReceiverAPIAddress(int type) {
        switch (type) {
            case RECEIVER_TYPE_ADD:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/user/address/add";
            case RECEIVER_TYPE_EDIT:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/user/address/update";
            case RECEIVER_TYPE_DELETE:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/user/address/delete";
            // Unlike the three cases above it, this case uses a v1 member path rather than a v2
            // shop path.
            case RECEIVER_TYPE_QUERY:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/member/address/list";
            default:
                return "";
        }
    }

    /**
     * Returns "" for types outside 0 to 4. The VALID_ORDER case uses a v1 product path, while
     * getCurrentEffectiveProducstListAPIAddress builds a separate v2 package path for effective
     * lists keyed by a tag.
     */
    public static String getProductAPIAddress(int type) {
        switch (type) {
            case PRODUCT_TYPE_ORDER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/purchase";
            case PRODUCT_TYPE_CAN_ORDER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/list";
            case PRODUCT_TYPE_ALREADY_ORDER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/order/list";
            case PRODUCT_TYPE_VALID_ORDER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/product/effective/list";
            case PRODUCT_TYPE_VOD_ORDER:
                return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/tvod/effective";
            default:
                return "";
        }
    }

    public static String getProductCheckAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/check";
    }

    public static String getProductDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/detail";
    }

    public static String getContentProductListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/content/package/list";
    }

    /**
     * Starts a group whose paths sit under boapi/v2/hotel, here and at 259, 263, 267, 279, 283 and
     * 287.
     */
    public static String getTCPServerAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/tcp/server/detail";
    }

    public static String getWelcomeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/welcome/message";
    }

    public static String getWeatherAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/weather";
    }

    public static String getBGMusicAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/background/music";
    }

    public static String getTipsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/tips";
    }

    public static String getStartAnnimationAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/startup/animation";
    }

    public static String getMessagesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/message/list";
    }

    public static String getMessageResultAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/message/update";
    }

    public static String getRoomInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/hotel/room/message";
    }

    public static String getPhoneAreasAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/phone/areacode/list";
    }

    public static String getAreasAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/area/list";
    }

    /**
     * Returns a v1 category path. getCategoryListAPIAddress returns a different v2 portal path, so
     * the two names are not interchangeable.
     */
    public static String getCategoryListByTypeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/category/list";
    }

    public static String getLiveCategoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/category/list";
    }

    public static String getChannelAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/channel/list";
    }

    public static String getChannelDetailsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/channel/detail";
    }

    public static String getChannelEPGAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/channel/program";
    }

    public static String getChannelClockAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/channel/program/clock";
    }

    public static String getVodScheduleAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/vodSchedule/list";
    }

    public static String getVodScheduleDetailsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/vodSchedule/detail";
    }

    public static String getVodScheduleAuthAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/vodSchedule/auth";
    }

    /**
     * The npvr list path and the single npvr path at 339 differ only by the trailing /list. This
     * one adds it and getChannelNpvrAPIAddress does not.
     */
    public static String getChannelNpvrsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/npvr/list";
    }

    public static String getChannelNpvrAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/npvr";
    }

    public static String getPictureCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/picture/category";
    }

    public static String getPicturesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/picture/list";
    }

    public static String getCategoryContentListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/category/content/list";
    }

    public static String getListByTimeOrCategoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/livetv/channel/query";
    }

    public static String getDetailSeasonsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/seasons/detail";
    }

    public static String getContentDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/content/detail";
    }

    public static String getRandomeContentListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/content/new/list";
    }

    /**
     * Three quality addresses exist: this v1 sys path, getQualitysAPIAddress with a v1 global
     * path, and getSysQualitysAPIAddress with a v2 system path. They are distinct strings, so
     * picking one over another changes which server path is reached.
     */
    public static String getPlayQualityAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/sys/quality";
    }

    public static String getQualitysAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/global/quality";
    }

    public static String getSysQualitysAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/quality";
    }

    public static String getRecommendSimilarAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/content/recommend/related";
    }

    /**
     * The base lookup and concatenation match the other address methods. The blank line after the
     * return has no effect on the result.
     */
    public static String getIntegralRuleAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/integral/rule";

    }

    public static String getIntegralQuestionAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/integral/question";
    }

    public static String getFavorityAddAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/favorites/add";
    }

    public static String getFavorityListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/favorites/list";
    }

    /**
     * Starts the watch-history group: list, add and delete here and at 408 and 412, plus the
     * duration path at 416. All four share the prefix boapi/v2/play/watch.
     */
    public static String getPlayRecordListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/watch/history/list";
    }

    public static String getPlayRecordAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/watch/history/add";
    }

    public static String getPlayRecordDelAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/watch/history/delete";
    }

    public static String getPlayDurationAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/watch/duration/add";
    }

    public static String getRecommendByPositionIDAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/recommend/content";
    }

    public static String getWMDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/content/detail";
    }

    public static String getWMReportTagsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/feedback/tags";
    }

    public static String getWMReportAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/feedback/add";
    }

    /**
     * Returns the v1 comment list path. getContentCommentListApiAdreess returns the v2 one and
     * getWMCommentListAPIAddress a third path under tordaria, so these three are separate
     * addresses.
     */
    public static String getWMCommentsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/comment/list";
    }

    public static String getContentCommentListApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/comment/list";
    }

    public static String getAddCommentApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/comment/add";

    }

    public static String getDeleteCommentApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/comment/delete";
    }

    public static String getCommentDetailApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/comment/detail";
    }

    /**
     * Returns the v1 praise path. getWMCommentThumbupAPIAddress builds the v2 comment/like path,
     * so the two names lead to different versions.
     */
    public static String getActionPraiseApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/comment/praise";
    }

    public static String getDeleteSearchHistoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/search/history/delete";
    }


    /**
     * Starts the v1 comment group of reply, delete and detail, here and at 470 and 474. The v2
     * counterparts are getDeleteCommentApiAdreess and getCommentDetailApiAdreess.
     */
    public static String getWMCommentReplyAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/comment/reply";
    }

    public static String getWMCommentDeleteAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/comment/delete";
    }

    public static String getWMCommentDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/comment/detail";
    }

    public static String getWMRecommendContentsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/content/recommend";
    }

    public static String getWMCommentThumbupAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/comment/like";
    }

    public static String getWMReportThumbUpAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/like/action";
    }

    public static String getWMContentThumbupAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/like/event";
    }

    public static String getWMCommentListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/comment/list";
    }

    public static String getWMInteractiveListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/message/list";
    }

    public static String getWMSubcribeActionAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/subscriber/update";
    }

    public static String getWMHomePageAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/homepage";
    }

    public static String getWMNewsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/feed";
    }

    public static String getWMProfileAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/profile";
    }

    public static String getWMVideoListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/content/list";
    }

    public static String getWMSubcribeUsersAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/subscriber/list";
    }

    public static String getWMSubcribeUpdatesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/subscriber/content/list";
    }

    public static String getWMPraiseListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/like/list";
    }

    public static String getWMBrowseListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/history";
    }

    public static String getDeleteWMBrowseListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/user/history/delete";
    }

    public static String getWMCategoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/category/content/list";
    }

    public static String getWMShareAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/tordaria/content/share";
    }

    public static String getSMSAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/list";
    }

    /**
     * Differs from getSMSUnreadAPIAddress only in the capital R. This one returns the new-message
     * count path and the other the new-message list path, so swapping the two names still compiles
     * but reaches the other path.
     */
    public static String getSMSUnReadAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/new/count";
    }

    public static String getSMSUnreadAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/new/list";
    }

    public static String getSMSShowAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/show";
    }

    public static String getCustomRecommendsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/menu/recommend/custom";
    }

    public static String getMenuClickRecordAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/menu/record";
    }

    /**
     * Lives under message/status rather than message/list. Like getSMSShowAPIAddress, it shares
     * the boapi/v2/message prefix.
     */
    public static String getSMSUpdateAllMessageAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/status/update";
    }

    public static String getDeleteAllFavoritesHistoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/favorites/delete";
    }

    public static String getHotLabelsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/lable/hot/list";
    }

    public static String getGroupLabelsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/label/group/list";
    }

    public static String getHotSearchListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/search/rank";
    }

    public static String getReportSearchLogAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/search/add";
    }

    /**
     * The base search path. getGlobalSearchLabelAPIAddress and getGlobalSearchByLabelAPIAddress
     * are v1 paths in different subtrees, and getGlobalSearchSpecificAPIAddress appends /specific
     * to this one.
     */
    public static String getGlobalSearchAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/search";
    }

    public static String getGlobalSearchLabelAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/search/label";
    }

    public static String getGlobalSearchByLabelAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/global/search/label";
    }

    public static String getFilterGroupAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/filter/group/list";
    }

    public static String getFilterContentsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/filter/content/list";
    }

    public static String getSearchHistoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/search/history/list";
    }

    public static String getGlobalSearchSpecificAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/search/specific";
    }

    /**
     * getPlayNoAuthorityAPIAddress shares the prefix boapi/v2/play/playback and differs only in
     * its last segment.
     */
    public static String getPlayAuthorityAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/playback/auth";
    }

    public static String getPlayNoAuthorityAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/play/playback/noauth";
    }

    public static String getGraphicListApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/graphic/list";
    }

    public static String getGraphicDetailApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/graphic/detail";
    }

    public static String getShortVideoListApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/list";
    }

    public static String getShortVideoAuthApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/playback/auth";
    }

    public static String getDetailApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/detail";
    }

    public static String getAddVideoApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/add";
    }

    public static String getUploadApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/poster/upload";
    }

    public static String getSignApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/cloud/sign";
    }

    public static String getRecommendApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/recommend";
    }

    public static String getRelatedApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/related";
    }

    public static String getthumbVideoAuthApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shortvideo/thumbup";
    }

    public static String getPlayListRecordAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/content/playlist/record";
    }

    public static String getPlayListContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/content/playlist/list";
    }

    /**
     * Returns a v1 auth/login path. This is a separate address from the v2 user/login path that
     * getUserAPIAddress returns for USER_TYPE_LOGIN.
     */
    public static String getUserLoginAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/auth/login";
    }

    public static String getRefreshTokenAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/member/refresh/token";
    }

    public static String getRateAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/vod/content/rate";
    }

    public static String getAddShopCartAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/cart/add";
    }

    public static String getCheckPasswordAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/password/auth";
    }

    /**
     * Builds exactly the same string as getAddIntegralAPIAddress, so callers of either method
     * reach the same path. Changing only one would split them.
     */
    public static String getIntegralAddAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/integral/add";
    }

    public static String getQueryShopCartAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/cart/list";
    }

    /**
     * Same output as getIntegralAddAPIAddress.
     */
    public static String getAddIntegralAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/integral/add";
    }

    /**
     * Returns the v2 integral history path. getInteralHistoryAPIAddress returns the v1 one, so the
     * two names differ in version, not only in spelling.
     */
    public static String getCurrentInteralAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/integral/history";
    }

    public static String getDelShopCartAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/cart/delete";
    }


    public static String getShopPreOrderAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/preorder";
    }

    public static String getBuyShopAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/order/add";
    }

    /**
     * Three order lists are built separately: this v2 shop/order/list path,
     * getIntegralOrdersAPIAddress with the shorter v2 shop/order path, and
     * getGoodsOrdersAPIAddress with a v1 integral/order path.
     */
    public static String getShopOrdersAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/order/list";
    }

    public static String getAddShopFavoritesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/favorites/add";
    }

    public static String getDeleteShopFavoritesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/favorites/delete";
    }

    public static String getShopFavoritesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/favorites/list";
    }

    public static String getCopyRightContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/cr/agreement";
    }

    public static String getFAQContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/faq/agreement";
    }

    public static String getFeedbackAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/feedback/record";
    }

    public static String getShopCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/category/list";
    }

    public static String getSpecialListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/special/list";
    }

    /**
     * Builds the same string as getInteralGoodListAPIAddress.
     */
    public static String getShopGoodsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/list";
    }

    public static String getSpecialHotListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/special/hotlist";
    }

    public static String getSpecialDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/special/detail";
    }

    public static String getShopGoodInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/detail";
    }

    /**
     * Returns the v2 refund list path. getApplyShopRefundAPIAddress returns a v1 refund
     * application path instead.
     */
    public static String getShopRefundAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/order/refund/list";
    }

    public static String getTelkomIdsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/telkom/indihomeId/list";
    }

    public static String getVisitorLoginTipsInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/guest/logintips";
    }

    public static String getTelkomLoginAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/telkom/login";
    }

    public static String getMusicSingerListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/singer";
    }

    public static String getMusicAlbumsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/album";
    }

    public static String getMusicRankCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/rank/category";
    }

    public static String getMusicRanksAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/rank";
    }

    public static String getMusicCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/category";
    }

    public static String getMusicSingerCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/singer/category";
    }

    /**
     * The int is converted to decimal text and placed between music/ and /list, with no range
     * check. For example, 7 gives B + "boapi/v2/music/7/list" and -1 gives B +
     * "boapi/v2/music/-1/list".
     */
    public static String getMusicsAPIAddress(int categoryId) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/" + categoryId + "/list";
    }

    public static String getMusicPlayAuthAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/play/auth";
    }

    public static String getMusicMenusAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/music/menu/list";
    }

    public static String getCategoryListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/category/list";
    }

    public static String getGoodsOrdersAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/integral/order";
    }

    public static String getHomeMenuAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/menu/list";
    }

    public static String getHomeMenuRecommendAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/menu/recommend/list";
    }

    public static String getHomeRecommendsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/portal/menu/recommend/home";
    }

    public static String getUserAgreementAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/user/agreement";
    }

    public static String getArticlesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/article/list";
    }

    public static String getArticleDetailAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/article/detail";
    }

    public static String getLinkInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/link/detail";
    }

    public static String getArticleCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/article/category";
    }

    public static String getConfigAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/system/config";
    }

    public static String getBProviderAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/bp/agreement";
    }

    public static String getActivityInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/activity/detail";
    }

    public static String getActivityResultAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/activity/result";
    }

    public static String getProsByAppAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/product/list";
    }

    /**
     * The tag is inserted between package/ and /effective/list without encoding. Tag "x" gives B +
     * "boapi/v2/package/x/effective/list". A null tag gives the text "null" in that position, and
     * an empty tag leaves a double slash.
     */
    public static String getCurrentEffectiveProducstListAPIAddress(String tag) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/" + tag + "/effective/list";
    }

    /**
     * Uses the same tag rule as getCurrentEffectiveProducstListAPIAddress but ends in /list. Tag
     * "x" gives B + "boapi/v2/package/x/list".
     */
    public static String getCurrentProducstList(String tag) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/" + tag + "/list";
    }

    public static String getIsPlaylistReservationAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/reservation";
    }

    public static String getPlayListReserveTimeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/playlist/reserve";
    }

    /**
     * The token record and click record paths here and at 919 sit under v2 message/firebase.
     * getFirebaseOpenAPIAddress uses a separate v1 device path.
     */
    public static String getFirebaseTokenAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/firebase/token/record";
    }

    public static String getFirebaseOpenRecordAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/message/firebase/click/record";
    }

    public static String getFirebaseOpenAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/device/firebase/openRecord";
    }

    public static String getDeviceLoginListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/device/logined/list";
    }

    public static String getDeviceRemoveByIdAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/device/logined/delete";
    }

    public static String getDeviceRenameByIdAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/device/rename";
    }

    public static String getAddRecommendContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/recommend/adcontent";
    }

    public static String getADContentsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/ad/content";
    }

    public static String getHelpLinksAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/sys/help";
    }

    /**
     * Builds the v2 qr/login path. getPostPhoneLoginResultAPIAddress adds /auth to the same
     * prefix.
     */
    public static String getPostTVLoginAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/qr/login";
    }

    public static String getPostPhoneLoginResultAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/qr/login/auth";
    }

    public static String getTelkomPinCodeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/telkom/getVerificationCode";
    }

    public static String getTelkomResetPswAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/telkom/resetPassword";
    }

    public static String getTelkomAutoLoginAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/telkom/autologin";
    }

    public static String getADAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/ads/query";
    }

    public static String getADAgreementAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/ad/agreement";
    }

    /**
     * paymentId is placed between payment/ and /check without encoding. "42" gives B +
     * "boapi/v2/payment/42/check", and a null id gives the text "null" there.
     */
    public static String getPayResultAPIAddress(String paymentId) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/payment/" + paymentId + "/check";
    }

    public static String getPaidInfoApiAdreess() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/product/postpaid/bill";
    }

    public static String getPhonepayCallbackAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/googlepay/callback";
    }

    public static String getATVChannelsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/android/tv/recommend/list";
    }

    public static String getATVContentsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/android/tv/datasource";
    }

    public static String getIntegralOrdersAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/order";
    }

    public static String getShareContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/share/save";
    }

    public static String getUploadPosterAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/upload/poster";
    }

    public static String getGoodsCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/integral/goods/category";
    }

    public static String getGoodsListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/integral/goods/list";
    }

    public static String getPurchaseGoodsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/integral/buy";
    }

    public static String getInteralHistoryAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/integral/history";
    }

    public static String getInteralGoodListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/shop/goods/list";
    }

    /**
     * type fills the segment before /list, so "a" gives B + "boapi/v1/browsing/history/a/list".
     * getAddBrowsingHistoryAPIAddress uses the same prefix with type as the final segment.
     */
    public static String getBrowsingHistoryAPIAddress(String type) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/browsing/history/" + type + "/list";
    }

    /**
     * With type "a" the result is B + "boapi/v1/browsing/history/a". An empty type leaves a
     * trailing slash.
     */
    public static String getAddBrowsingHistoryAPIAddress(String type) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/browsing/history/" + type;
    }

    public static String getConsumeProductContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/product/consume/list";
    }

    public static String getProductContentAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/content/list";
    }

    public static String getParentLockChangeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/parentControl/change";
    }

    /**
     * The name has no APIAddress suffix, but the method builds its address the same way as the
     * others. It is separate from getMobilePayResultAPIAddress, whose callback segment depends on
     * the caller.
     */
    public static String getPaywayCallback() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/payment/payway/callback";
    }

    public static String getPaymentGatewayAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/payment/gateway";
    }

    public static String getUpdatePhoneOrEmaliAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/phoneoremail/update";
    }

    public static String getMobiComProductsAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/subcription/list";
    }

    /**
     * payway fills the whole segment after v2/, so "p" gives B + "boapi/v2/p/callback". An empty
     * payway gives B + "boapi/v2//callback". The caller decides which callback subtree is reached.
     */
    public static String getMobilePayResultAPIAddress(String payway) {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/" + payway + "/callback";
    }

    public static String getSubscribeUserInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/subscribe/userInfo";
    }

    public static String getRedeemCodeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/user/redemption";
    }

    public static String getWechatBindAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/wechat/bind";
    }

    public static String getWechatUnBindAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/wechat/unbind";
    }

    /**
     * Builds exactly the same string as getCurrentSubscribeList, so both names reach one path.
     */
    public static String getCurrentSubscribeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/current/subscribe";
    }

    public static String getCurrentSubscribeList() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/package/current/subscribe";
    }

    /**
     * The upgrade group of versions, log and download, here and at 1099 and 1103, shares the
     * prefix boapi/v2/client/upgrade.
     */
    public static String getAppUpgradeCheckAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/client/upgrade/versions";
    }

    public static String getAppUpgradePostStatusAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/client/upgrade/log";
    }

    public static String getAppUpgradeDownloadUrlAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/client/upgrade/download";
    }

    /**
     * Starts the app-store group, which runs through 1135 under boapi/v2/appstore.
     * getProsByAppAPIAddress builds another appstore path, product/list.
     */
    public static String getAppStoreAppInfoAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/app/detail";
    }

    public static String getAppStoreHomeAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/home";
    }

    public static String getAppStoreCategoriesAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/category";
    }

    public static String getAppStoreMenusAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/menu/list";
    }

    public static String getAppStoreListAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/app/list";
    }

    public static String getAppStoreSearchAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/search";
    }

    /**
     * Appends /pageno to the path that getAppStoreSearchAPIAddress builds, so the two differ only
     * by that segment.
     */
    public static String getAppStoreSearchByCategoryIdAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/search/pageno";
    }

    public static String getAppStoreDownloadUrlAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v2/appstore/app/download";
    }

    /**
     * Returns the v1 path for applying for a refund. The v2 refund list comes from
     * getShopRefundAPIAddress.
     */
    public static String getApplyShopRefundAPIAddress() {
        return XMediaAPIManager.newInstance().getAPIAddress() + "boapi/v1/shop/order/apply/refund";
    }
}
