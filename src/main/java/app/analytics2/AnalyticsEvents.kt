/*
 * Builds Firebase Analytics events from app state and sends them. Each method fills a new Bundle
 * with its own values plus shared context such as user id, platform label, device model and app
 * version, then logs it under a fixed event name through FirebaseAnalytics.getInstance on
 * CommonManager.context. The sign-in and sign-out events take the user id from the caller, while
 * the content and ad events read it from UserInfoUtils at call time. The two reporter objects
 * implement the common module's ad report interfaces, so ad callbacks arrive here. Nothing is
 * cached between calls.
 */
package app.analytics2

import android.os.Bundle
import app.ads.signing.DeviceInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalsaro.common.CommonManager
import com.zalsaro.common.comm.firebase.FirebaseAdvertEventReport
import com.zalsaro.common.comm.firebase.FirebaseVideoAdvertEventReport
import com.zalsaro.common.util.UserInfoUtils
import java.util.Date
import java.util.TimeZone

/**
 * Firebase Analytics event logging helper.
 */
object AnalyticsEvents {

    /**
     * logSignIn and logSignOut build identical five-key bundles and differ only in the event name
     * they log, so a key added to one is missing from the other unless added to both.
     */
    object AuthEvents {
        /**
         * The platform is always the ANDROID label, even on tablets. deviceType here is the model
         * string from DeviceInfo, not the form-factor string that logOpenContent sends.
         */
        fun logSignIn(userId: String, loginType: LoginType) {
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform", Platform.ANDROID.label)
                putString("loginType", loginType.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("SignIn", bundle)
        }

        fun logSignOut(userId: String, loginType: LoginType) {
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform", Platform.ANDROID.label)
                putString("loginType", loginType.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("SignOut", bundle)
        }
    }

    /**
     * Any of the three arguments may be null; Bundle.putString stores the null under its key. The
     * event name is "openContent", in lower camel case unlike the other events.
     */
    fun logOpenContent(keywords: String?, recordId: String?, type: String?) {
        val userId = UserInfoUtils.userInfo().userInfo.userid

        // This event reports the form factor ("androidtablet" or "androidmobile") under
        // deviceType, where the auth and ad events report the device model under the same key.
        val deviceType = if (CommonManager.isTablet) "androidtablet" else "androidmobile"

        val bundle = Bundle().apply {
            putString("keyword", keywords)
            putString("contentId", recordId)
            // The timestamp is milliseconds since the epoch, which is independent of the zone.
            // timezone is the default zone's offset in milliseconds at that moment, including
            // daylight saving; for example, UTC+8 gives 28800000 and UTC-5 gives -18000000.
            putLong("timestampUTC", Date().time)
            putLong("timezone", TimeZone.getDefault().getOffset(Date().time).toLong())
            putString("type", type)
            putString("userId", userId)
            putString("deviceType", deviceType)
        }
        FirebaseAnalytics.getInstance(CommonManager.context).logEvent("openContent", bundle)
    }

    /**
     * Firebase ad event reporting
     * */
     object AdEventReporter : FirebaseAdvertEventReport {
        /**
         * The user id is looked up on every call, so the event carries whichever user is signed in
         * when the ad is clicked.
         */
        override fun onAdClick(adId: String) {
            if (adId == null) return

            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("adId", adId)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdClick", bundle)
        }

        /**
         * This event carries the same keys as AdClick plus errorMessage.
         */
        override fun onAdError(adId: String, errorMessage: String) {
            if (adId == null) return

            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("adId", adId)
                putString("errorMessage", errorMessage ?: "")
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdError", bundle)
        }

        /**
         * The display-ad and video-ad reporters log under the same names "AdClick", "AdError" and
         * "AdShow". A display-ad event is told apart by its adId key.
         */
        override fun onAdShow(adId: String) {
            if (adId == null) return

            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("adId", adId)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdShow", bundle)
        }
    }


    /**
     * 视频广告事件记录
     */
     object VideoAdEventReporter : FirebaseVideoAdvertEventReport {
        /**
         * Video-ad events carry videoId and videoName in place of adId, but share the event names
         * used by AdEventReporter.
         */
        override fun onAdClick(videoId: String, videoName: String) {
            if (videoId == null) return
            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("videoId", videoId) //  (广告视频ID)
                putString("videoName", videoName ?: "") //  (广告视频名称)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdClick", bundle)
        }

        /**
         * This event carries the keys of the video AdClick event plus errorMessage.
         */
        override fun onAdError(videoId: String, videoName: String, errorMessage: String) {
            if (videoId == null) return
            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("videoId", videoId) //  (广告视频ID)
                putString("videoName", videoName ?: "") //  (广告视频名称)
                putString("errorMessage", errorMessage ?: "")
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdError", bundle)

        }

        override fun onAdShow(videoId: String, videoName: String) {
            if (videoId == null) return
            val userId = UserInfoUtils.userInfo().userInfo.userid
            val bundle = Bundle().apply {
                putString("userId", userId)
                putString("platform",Platform.ANDROID.label)
                putString("deviceType", DeviceInfo.deviceModel)
                putString("videoId", videoId) //  (广告视频ID)
                putString("videoName", videoName ?: "") //  (广告视频名称)
                putString("version", DeviceInfo.currentVersionName)
            }
            FirebaseAnalytics.getInstance(CommonManager.context).logEvent("AdShow", bundle)

        }

    }
}
