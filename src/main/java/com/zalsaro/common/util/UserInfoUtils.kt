/*
 * Keeps the app's login session and per-device settings in Hawk key-value storage, through
 * companion functions that each pair a private string key with a typed getter and setter. Most
 * getters pass a default to Hawk.get, so a missing key yields that value. The menu cache, the
 * login type and the two offline-download readers pass no default. Login data enters through
 * saveUserInfo, which also writes both tokens under their own keys, and isLogged reads only the
 * token. clearAllData and clearUserInfo delete different subsets of keys, so each keeps whatever
 * the other removes.
 */
package com.zalsaro.common.util

import com.orhanobut.hawk.Hawk
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.LoginData
import java.util.UUID

class UserInfoUtils {
    companion object {
        /**
         * Public payment-type values for callers, unlike the private storage keys that follow.
         */
        const val PAY_PRE_PAID: String = "prepaid"
        const val PAY_POST_PAID: String = "postpaid"

        /**
         * Each key must stay unique and unchanged: renaming one leaves values already saved on a
         * device unreachable, and its getter falls back to the default.
         */
        private const val ACCESS_TOKEN = "access_token"
        private const val TOKEN = "token"
        private const val USER_INFO = "user_info"
        private const val USER_AREA_STR = "area_str"
        private const val USER_AREA_NUM = "area_num" // 无 +
        private const val PASSWORD = "password"
        private const val THIRD_PART = "thirdPart"
        private const val TIME_SHIFT_DURATION = "timeShiftDuration"
        private const val LANGUAGE_CHANGE = "language_change"
        private const val SKIN_CHANGE = "skin_change"
        private const val MAX_PARALLEL_DOWNLOADS = "maxParallelDownloads"
        private const val VOD_DURATION = "vod_duration"
        private const val MENU_CACHE = "menu_cache"
        private const val DEVICE_MAC = "deviceMac"
        private const val LIVE_DURATION = "live_duration"
        private const val CUR_TENANT_CODE = "curTenantCode"
        private const val BG_THEME = "bg_theme"
        private const val LOGIN_TYPE = "loginType"

        private const val HOME_MENU_DATA = "home_menu_data"

        //语言
        private const val LANGUAGE = "language"

        //Notice
        private const val NOTICE = "notice"

        //是否第一次打开APP
        private const val IS_FIRST_OPEN = "is_first_open"
        private const val CUR_API_ADDRESS = "curApiAddress"

        //是否允许流量看
        private const val ALLOW_TRAFFIC = "allow_traffic"

        //流量收看状态的标记; true:流量收看收看状态。false:非流量收看状态。
        private const val TRAFFIC_TO_WATCH = "traffic to watch"

        //每次流量收看(默认值：false)
        private const val EACH_TRAFFIC_TO_WATCH = "each_traffic to watch"

        private const val AREA_CODE = "area_code"
        //收藏的uuid
        private const val COLLECTION_UUID = "collection_uuid"

        private const val FIRE_BASE_TOKEN = "firebaseToken"

        //用户是否支持h265
        private const val SUPPORT_H265 = "support_h265"

        private const val AD_SIGN = "adSign"

        private const val CONTENT_IS_DOWNLOAD = "content_is_download"

        //UI模板
        private const val UI_TEMPLATE = "uiTemplate"

        //离线下载authStatus字段保存
        private const val HAS_OFFLINE_DOWNLOAD_AUTH = "has_offline_download_auth"

        //离线下载授权过期时间
        private const val OFFLINE_DOWNLOAD_EXPIRED_TIME = "offline_download_expired_time"

        //MAC地址
        private const val MAC_ADDRESS = "mac_address"

        /**
         * Stored apart from the login data, yet both clear functions delete it.
         */
        fun saveFirebaseToken(firebaseToken: String) {
            Hawk.put(FIRE_BASE_TOKEN, firebaseToken)
        }


        /**
         * Empty string until a token has been saved.
         */
        fun getFirebaseToken(): String = Hawk.get(FIRE_BASE_TOKEN, "")

        /**
         * Private, so tokens are written only through saveUserInfo and stay in step with the
         * stored LoginData.
         */
        private fun saveAccessToken(accessToken: String) {
            Hawk.put(ACCESS_TOKEN, accessToken)
        }

        @JvmStatic
        fun getAccessToken(): String = Hawk.get(ACCESS_TOKEN, "")

        private fun saveToken(token: String) {
            Hawk.put(TOKEN, token)
        }

        /**
         * Empty when no session is stored or after either clear function; isLogged depends on
         * this.
         */
        @JvmStatic
        fun getToken(): String = Hawk.get(TOKEN, "")

        @JvmStatic
        fun saveUserInfo(data: LoginData?) {
            if (data != null) {
                saveAccessToken(data.accessToken)
                saveToken(data.token)
                Hawk.put(USER_INFO, data)
            }
        }

        @JvmStatic
        fun userInfo(): LoginData = Hawk.get(
            USER_INFO,
            LoginData(
                "",
                "",
                LoginData.UserInfo()
            )
        )

        @JvmStatic
        fun isLogged(): Boolean = getToken().isNotEmpty()

        fun setFirstOpen(isFirst: Boolean) {
            Hawk.put(IS_FIRST_OPEN, isFirst)
        }

        // 当前是否允许使用流量
        @JvmStatic
        fun setTrafficWatchState(trafficToWatch: Boolean) {
            Hawk.put(TRAFFIC_TO_WATCH, trafficToWatch)
        }

        @JvmStatic
        fun canUseTrafficWatch(): Boolean = Hawk.get(TRAFFIC_TO_WATCH, false)

        // 是否允许流量
        fun saveTrafficState(trafficState: Boolean) {
            Hawk.put(ALLOW_TRAFFIC, trafficState)
        }

        fun getTrafficState(): Boolean = Hawk.get(ALLOW_TRAFFIC, false)

        // 每次都会观看
        @JvmStatic
        fun saveEachTrafficWatchState(eachAlways: Boolean) {
            Hawk.put(EACH_TRAFFIC_TO_WATCH, eachAlways)
        }

        @JvmStatic
        fun getEachTrafficWatchState(): Boolean = Hawk.get(EACH_TRAFFIC_TO_WATCH, false)

        @JvmStatic
        fun setAreaNum(areaNum: String?) {
            Hawk.put(USER_AREA_NUM, areaNum)
        }

        @JvmStatic
        fun getAreaNum(): String = Hawk.get(USER_AREA_NUM, "86")

        @JvmStatic
        fun setSkinChange(skinChange: Boolean?) {
            // The skin and language setters take nullable flags; both readers default to false
            // when the key is missing.
            Hawk.put(SKIN_CHANGE, skinChange)
        }

        @JvmStatic
        fun setLanguageIsChange(languageChange: Boolean?) {
            Hawk.put(LANGUAGE_CHANGE, languageChange)
        }

        @JvmStatic
        fun isSkinChange(): Boolean {
            return Hawk.get(SKIN_CHANGE, false)
        }

        @JvmStatic
        fun isLanguageChange(): Boolean {
            return Hawk.get(LANGUAGE_CHANGE, false)
        }

        fun isFirstOpen(): Boolean {
            // Defaults to true, so a fresh install counts as a first open until
            // setFirstOpen(false) is stored.
            return Hawk.get(IS_FIRST_OPEN, true)
        }

        @JvmStatic
        fun saveCurApiAddress(address: String) {
            Hawk.put(CUR_API_ADDRESS, address)
        }

        fun getCurApiAddress(): String? {
            // Falls back to a built-in address when none is saved; neither clear function removes
            // this key, so a chosen address survives logout.
            return Hawk.get(CUR_API_ADDRESS, "https://api.media.example")
        }

        @JvmStatic
        fun saveCurTenantCode(tenantCode: String) {
            Hawk.put(CUR_TENANT_CODE, tenantCode)
        }

        @JvmStatic
        fun getCurTenantCode(): String? {
            // Falls back to a built-in code; like the API address, it is kept by both clear
            // functions.
            return Hawk.get(CUR_TENANT_CODE, "100045190402")
        }

        fun saveDeviceMac(mac: String) {
            Hawk.put(DEVICE_MAC, mac)
        }

        fun getDeviceMac(): String {
            return Hawk.get(DEVICE_MAC, "")
        }

        fun saveLoginType(loginType: String?) {
            Hawk.put(LOGIN_TYPE, loginType)
        }

        @JvmStatic
        fun getLoginType(): String? {
            // Passes null as the default, so callers must handle a missing login type.
            return Hawk.get(LOGIN_TYPE, null)
        }

        fun savePassword(password: String) {
            Hawk.put(PASSWORD, password)
        }

        fun getPassword(): String {
            return Hawk.get(PASSWORD, "")
        }

        fun saveThirdPart(thirdPart: Boolean) {
            Hawk.put(THIRD_PART, thirdPart)
        }

        @JvmStatic
        fun getThirdPart(): Boolean {
            // Deleted by clearAllData but not by clearUserInfo.
            return Hawk.get(THIRD_PART, false)
        }

        @JvmStatic
        fun saveTimeShiftDuration(timeShiftDuration: Int) {
            Hawk.put(TIME_SHIFT_DURATION, timeShiftDuration)
        }

        @JvmStatic
        fun getTimeShiftDuration(): Int {
            // Defaults to 0; clearAllData deletes the key, so it reads 0 again afterwards.
            return Hawk.get(TIME_SHIFT_DURATION, 0)
        }

        fun saveMaxParallelDownloads(maxParallelDownloads: Int) {
            Hawk.put(MAX_PARALLEL_DOWNLOADS, maxParallelDownloads)
        }

        fun getMaxParallelDownloads(): Int {
            // Defaults to 5 when unset, and neither clear function touches it.
            return Hawk.get(MAX_PARALLEL_DOWNLOADS, 5)
        }

        @JvmStatic
        fun saveVodDuration(vodDuration: Long) {
            Hawk.put(VOD_DURATION, vodDuration)
        }

        @JvmStatic
        fun getVodDuration(): Long {
            // Defaults to 5, whereas getLiveDuration defaults to 0; clearAllData returns both to
            // these defaults.
            return Hawk.get(VOD_DURATION, 5L)
        }

        fun saveMenuCache(menuData: HomeMenuData) {
            Hawk.put(MENU_CACHE, menuData)
        }

        fun getMenuCache(): HomeMenuData? {
            // Passes no default, so it returns null until saveMenuCache has run; neither clear
            // function removes the cache.
            return Hawk.get(MENU_CACHE)
        }

        @JvmStatic
        fun saveLiveDuration(liveDuration: Long) {
            Hawk.put(LIVE_DURATION, liveDuration)
        }

        @JvmStatic
        fun getLiveDuration(): Long {
            return Hawk.get(LIVE_DURATION, 0L)
        }
        @JvmStatic
        fun saveCollectionUUID(uuid: String) {
            Hawk.put(COLLECTION_UUID, uuid)
        }

        @JvmStatic
        fun getCollectionUUID(): String {
            // Deleted by clearUserInfo but not by clearAllData.
            return Hawk.get(COLLECTION_UUID, UUID.randomUUID().toString())
        }

        @JvmStatic
        fun clearAllData() {
            Hawk.delete(USER_INFO)
            Hawk.delete(TOKEN)
            Hawk.delete(ACCESS_TOKEN)
            Hawk.delete(THIRD_PART)
            Hawk.delete(PAY_POST_PAID)
            Hawk.delete(TIME_SHIFT_DURATION)
            Hawk.delete(VOD_DURATION)
            Hawk.delete(USER_AREA_NUM)
            Hawk.delete(LIVE_DURATION)
            Hawk.delete(FIRE_BASE_TOKEN)
        }

        /**
         * Narrower than clearAllData: durations, area number and the third-party flag keep their
         * stored values, while the collection UUID is removed here only.
         */
        fun clearUserInfo() {
            //只需要删除的
            Hawk.delete(TOKEN)
            Hawk.delete(FIRE_BASE_TOKEN)
            Hawk.delete(USER_INFO)
            Hawk.delete(ACCESS_TOKEN)
            Hawk.delete(COLLECTION_UUID)
        }



        fun getAdSign(): String {
            return Hawk.get(AD_SIGN, "")
        }

        fun saveAdSign(sign: String){
            Hawk.put(AD_SIGN, sign)
        }

        @JvmStatic
        fun getIsDownload(): String {
            // A string flag that reads "N" until saveIsDownload stores a value; that setter
            // accepts null.
            return Hawk.get(CONTENT_IS_DOWNLOAD,"N")
        }

        @JvmStatic
        fun saveIsDownload(content: String?){
            Hawk.put(CONTENT_IS_DOWNLOAD, content)
        }
        @JvmStatic
        fun getFullAreaCode(): String {
            // Kept under its own key, apart from the area number that getAreaNum returns; empty
            // until saved.
            return Hawk.get(AREA_CODE, "")
        }

        @JvmStatic
        fun saveFullAreaCode(areaCode: String){
            Hawk.put(AREA_CODE, areaCode)
        }

        @JvmStatic
        fun saveUserLanguage(language: String) {
            Hawk.put(LANGUAGE, language)
        }

        @JvmStatic
        fun getUserLanguage(): String {
            // Falls back to AppLanguageUtils.LANGUAGE_EN when no language is saved, and neither
            // clear function removes it.
            return Hawk.get(LANGUAGE, AppLanguageUtils.LANGUAGE_EN)
        }


        @JvmStatic
        fun isNoticeOpen(): Boolean {
            // Defaults to true, so notices count as open until setNoticeOpen(false) is stored.
            return Hawk.get(NOTICE, true)
        }

        @JvmStatic
        fun setNoticeOpen(noticeOpen: Boolean){
            Hawk.put(NOTICE, noticeOpen)
        }

        fun getBgTheme(): String{
            // Reads "dark" until saveBgTheme stores another value.
            return Hawk.get(BG_THEME, "dark")
        }

        fun saveBgTheme(bgTheme: String) {
            Hawk.put(BG_THEME, bgTheme)
        }

        @JvmStatic
        fun isSupportH265(): Boolean{
            return Hawk.get(SUPPORT_H265, false)
        }

        @JvmStatic
        fun saveSupportH265(isSupport: Boolean){
            Hawk.put(SUPPORT_H265, isSupport)
        }

        @JvmStatic
        fun getUiTemplate(): String {
            // Reads "horizontal" until saveUiTemplate stores another value.
            return Hawk.get(UI_TEMPLATE, "horizontal")
        }

        @JvmStatic
        fun saveUiTemplate(value: String) {
            Hawk.put(UI_TEMPLATE, value)
        }



        /**
         * 保存申请授权状态
         */
        fun saveOfflineDownloadAuth(status: String) {
            Hawk.put(HAS_OFFLINE_DOWNLOAD_AUTH, status)
        }

        @JvmStatic
        fun getHasOfflineDownloadAuth(): String {
            // Reads without a default, so callers depend on saveOfflineDownloadAuth having run
            // first.
            return Hawk.get(HAS_OFFLINE_DOWNLOAD_AUTH)
        }

        fun saveOfflineDownloadExpiredTime(expiredTime: String){
            Hawk.put(OFFLINE_DOWNLOAD_EXPIRED_TIME, expiredTime)
        }

        @JvmStatic
        fun getOfflineDownloadExpiredTime(): String {
            // Also reads without a default; saveOfflineDownloadExpiredTime must have stored a
            // value first.
            return Hawk.get(OFFLINE_DOWNLOAD_EXPIRED_TIME)
        }

        @JvmStatic
        fun setMacAddress(macAddress: String?){
            Hawk.put(MAC_ADDRESS, macAddress)
        }

        @JvmStatic
        fun getMacAddress(): String?{
            // Uses a key separate from DEVICE_MAC, so setMacAddress and saveDeviceMac keep
            // independent values.
            return Hawk.get(MAC_ADDRESS, "")
        }
    }
}
