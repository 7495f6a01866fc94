/*
 * Turns incoming links and notification data into in-app navigation. resolveDynamicLink fetches a
 * Firebase dynamic link and hands its Uri to handleDeepLinkUri, which copies the query parameters
 * into a FirebaseData. handleIntentExtras either reads single intent extras or rebuilds a query
 * Uri from a flattened map string. Every path that finds a type ends in routeFirebaseAction, which
 * picks an ARouter destination by action type and by whether the device is a tablet, and then
 * notifies the optional message click listener. Only the Uri path also records the click through
 * ActionCollectionHelper.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.analytics.ActionCollectionHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.alnora.collection.bean.MessageClickActionData
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.LogUtil

class DeepLinkHandler {
    companion object {
        /**
         * Created eagerly with the companion, so every caller shares this one handler.
         */
        private val instance = DeepLinkHandler()
        @JvmStatic
        fun getInstance() = instance
        private fun onDynamicLinkFailure(
            failureCallback: FailureCallback?,
            activity: Activity,
            finishActivity: Boolean, e: Exception
        ) {
            failureCallback?.onFail()
            // Passing 0, 0 turns off the activity transition animation. The activity is finished
            // only when the caller asked for it.
            activity.overridePendingTransition(0, 0)
            if (finishActivity) {
                activity.finish()
            }
        }

        private fun onDynamicLinkSuccess(
            failureCallback: FailureCallback?,
            activity: Activity,
            defaultHandler: DeepLinkHandler,
            finishActivity: Boolean,
            messageClickListener: OnMessageClickListener?,
            linkData: PendingDynamicLinkData?
        ) {
            // A null result means the intent carried no dynamic link: the failure callback runs
            // but the activity stays open. A non-null result without a link does nothing at all.
            if (linkData != null) {
                val deepLink: Uri? = linkData.link
                deepLink?.let { nonNullDeepLink ->
                    defaultHandler.handleDeepLinkUri(
                        nonNullDeepLink,
                        activity,
                        finishActivity,
                        messageClickListener
                    )
                    // The finish comes only after handleDeepLinkUri has issued its navigation.
                    if (finishActivity) {
                        activity.finish()
                    }
                }
            } else {
                failureCallback?.onFail()
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Dispatches on paramActionType, using separate tablet and mobile route tables. An unmatched
     * type opens nothing beyond the home screen, and that only when finishActivity is set.
     */
    fun routeFirebaseAction(
        activity: Activity,
        firebaseData: FirebaseData,
        finishActivity: Boolean
    ) {
        LogUtil.e(">>>>", firebaseData.toString())
        if (CommonManager.isTablet) {
            // When the launching activity is about to finish, the home screen is opened first so
            // the detail screen launches after it.
            if (finishActivity) {
                ARouter.getInstance().build("/tablet/home_activity").navigation()
            }
            Log.e(
                ">>>>>>>>>>>>",
                "fireBaseAction: " + firebaseData.paramActionType + " "
            )
            Log.e(
                ">>>>>>>>>>>>",
                "fireBaseAction: " + firebaseData.assetId + " "
            )

            when (firebaseData.paramActionType) {
                "vod" -> {
                    // contentId is used when it is set, otherwise assetId. Short videos and mobile
                    // articles use the same fallback.
                    ARouter.getInstance()
                        .build("/tablet/vod_detail")
                        .withString(
                            "contentId",
                            if (firebaseData.contentId.isEmpty()) firebaseData.assetId else firebaseData.contentId
                        )
                        .withString("sort", firebaseData.sort).navigation()
                }
                "live" -> {
                    // Without a videoId, the channel and schedule come from channelId and
                    // scheduleId. With one, assetId is taken as the channel and videoId as the
                    // schedule.
                    if (firebaseData.videoId.isEmpty()) {
                        ARouter.getInstance()
                            .build("/tablet/home_activity")
                            .withString("scheduleId", firebaseData.scheduleId)
                            .withString("channelId", firebaseData.channelId)
                            .withString("type", firebaseData.type)
                            .withString("type", "live")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/tablet/home_activity")
                            .withString("channelId", firebaseData.assetId)
                            .withString("scheduleId", firebaseData.videoId)
                            .withString("type", firebaseData.type)
                            .withString("type", "live")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation()
                    }
                }
                "tordaria", "shortVideo" -> {
                    ARouter.getInstance()
                        .build("/tablet/TabletShortVideoActivity")
                        .withString(
                            "video_id",
                            if (firebaseData.contentId.isEmpty()) firebaseData.assetId else firebaseData.contentId
                        )
                        .navigation()
                }
                "graphic", "article" -> {
                    // Tablet articles prefer assetId and fall back to contentId, while mobile prefers contentId.
                    ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", firebaseData.assetId.ifEmpty { firebaseData.contentId })
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                }
                "activity" -> {
                    LogUtil.e(
                        "FirebaseUtils",
                        "eventId : " + firebaseData.contentId
                    )
                    // event_id must be an Int. contentId, or assetId when contentId is empty, is
                    // parsed, and any empty or non-numeric value becomes 0. Example: contentId ""
                    // and assetId "42" give 42, while "abc" gives 0.
                    ARouter.getInstance()
                        .build("/tablet/event")
                        .withInt(
                            "event_id",
                            (firebaseData.contentId.ifEmpty { firebaseData.assetId }).toIntOrNull() ?: 0
                        )
                        .navigation()
                }
            }
        } else {
            if (finishActivity) {
                ARouter.getInstance().build("/mobile/HomeActivity").navigation()
            }
            Log.e(
                ">>>>>>>>>>>2",
                firebaseData.paramActionType.toString()
            )

            // Mobile handles "article" but not "graphic". A graphic action on a phone therefore
            // opens only the home screen, and only when finishActivity is true.
            when (firebaseData.paramActionType) {
                "vod" -> {
                    ARouter.getInstance().build("/mobile/vodDetailActivity")
                        .withString(
                            "contentId",
                            if (firebaseData.contentId.isEmpty()) firebaseData.assetId else firebaseData.contentId
                        )
                        .withString("sort", firebaseData.sort)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }

                "live" -> {
                    if (firebaseData.videoId.isEmpty()) {
                        ARouter.getInstance()
                            .build("/mobile/LiveDetailActivity")
                            .withString("channelId", firebaseData.channelId)
                            .withString("scheduleId", firebaseData.scheduleId).navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/mobile/LiveDetailActivity")
                            .withString("channelId", firebaseData.assetId)
                            .withString("scheduleId", firebaseData.videoId).navigation()
                    }
                }
                "tordaria", "shortVideo" -> {
                    ARouter.getInstance()
                        .build("/mobile/graphic/ShortVideoDetailActivity")
                        .withString(
                            "video_id",
                            if (firebaseData.contentId.isEmpty()) firebaseData.assetId else firebaseData.contentId
                        ).navigation()
                }
                "article" -> {
                    ARouter.getInstance()
                        .build("/mobile_graphics/GraphicDetailActivity")
                        .withString(
                            "article_id",
                            if (firebaseData.contentId.isEmpty()) firebaseData.assetId else firebaseData.contentId
                        )
                        .navigation()
                }
                "activity" -> {
                    ARouter.getInstance().build("/mobile_mine/EventActivity")
                        .withInt(
                            "event_id",
                            (firebaseData.contentId.ifEmpty { firebaseData.assetId }).toIntOrNull() ?: 0
                        )
                        .navigation()
                }
            }
        }
    }

    fun handleDeepLinkUri(
        uri: Uri,
        activity: Activity,
        finishActivity: Boolean,
        messageClickListener: OnMessageClickListener?
    ) {
        try {
            val assetId = uri.getQueryParameter("assetId")
            // contentId takes assetId when that is present and non-empty, otherwise the contentId
            // parameter. Example: ?assetId=7&contentId=9 yields contentId 7, so routing uses 7.
            var contentId = assetId
            if (assetId.isNullOrEmpty()) {
                contentId = uri.getQueryParameter("contentId")
            }
            val sort = uri.getQueryParameter("sort")
            val channelId = uri.getQueryParameter("channelId")
            val videoId = uri.getQueryParameter("videoId")
            val scheduleId = uri.getQueryParameter("scheduleId")
            val assetIdFromUri = uri.getQueryParameter("assetId")
            val messageId = uri.getQueryParameter("messageId")
            val type = uri.getQueryParameter("type")
            LogUtil.e(">>>firebase Uri:", uri.toString())

            // Fields whose parameter is absent keep FirebaseData's defaults: empty strings, and
            // "0" for sort.
            var firebaseData = FirebaseData()
            contentId?.let { firebaseData.contentId = it }
            videoId?.let { firebaseData.videoId = it }
            channelId?.let { firebaseData.channelId = it }
            sort?.let { firebaseData.sort = it }
            scheduleId?.let { firebaseData.scheduleId = it }
            assetIdFromUri?.let { firebaseData.assetId = it }
            messageId?.let { firebaseData.messageId = it }
            type?.let { firebaseData.type = it }
            // type fills both type and paramActionType, and routeFirebaseAction switches on the
            // latter.
            type?.let { firebaseData.paramActionType = it }

            // Without a type, nothing is routed, the listener is not called and no click is
            // reported.
            type ?: return
            routeFirebaseAction(activity, firebaseData, finishActivity)
            // The listener gets the raw messageId, which is null when the Uri has none.
            messageClickListener?.onMessageClick(messageId)
            reportMessageClick(firebaseData)
        } catch (e: UnsupportedOperationException) {
            // non-hierarchical URIs cannot be queried; ignore them
        }
    }

    fun reportMessageClick(firebaseData: FirebaseData) {
        // Only messageId, type and paramActionType come from the link; the other four arguments
        // are fixed at 0 or empty.
        val data = MessageClickActionData(
            firebaseData.messageId, firebaseData.type,
            firebaseData.paramActionType, 0, "", 0, ""
        )
        ActionCollectionHelper.instance.recordMessageClick(data)
    }

    fun resolveDynamicLink(
        intent: Intent?,
        activity: Activity,
        finishActivity: Boolean = false,
        messageClickListener: OnMessageClickListener? = null,
        failureCallback: FailureCallback? = null
    ) {
        // Without Google Play services only the failure callback runs, and the activity is left
        // open.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
        ) {
            // intent must be non-null here, since !! throws otherwise. Listeners bound to the
            // activity are removed when it stops, so results that arrive later are dropped.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent!!)
                .addOnSuccessListener(activity) {
                    onDynamicLinkSuccess(
                        failureCallback,
                        activity,
                        this,
                        finishActivity,
                        messageClickListener,
                        it
                    )
                }
                .addOnFailureListener(activity) {
                    onDynamicLinkFailure(failureCallback, activity, finishActivity, it)
                }
        } else {
            failureCallback?.onFail()
        }
    }

    /**
     * Uses the flattened extra_str when it is non-empty, otherwise reads each field from the
     * intent's extras. Both paths route with finishActivity false.
     */
    fun handleIntentExtras(
        intent: Intent?,
        activity: Activity,
        messageClickListener: OnMessageClickListener?
    ) {
        val extraStr = intent?.getStringExtra("extra_str")

        if (TextUtils.isEmpty(extraStr)) {
            if (intent != null) {
                val bundle = intent.extras
                bundle?.let {
                    val type = intent.getStringExtra("type")
                    val contentId = intent.getStringExtra("contentId")
                    val sort = intent.getStringExtra("sort")
                    val messageId = intent.getStringExtra("messageId")
                    val channelId = intent.getStringExtra("channelId")
                    val scheduleId = intent.getStringExtra("scheduleId")

                    // A missing type ends handling. This branch never reads assetId or videoId, so
                    // live routing always uses channelId and scheduleId, and no click is reported.
                    var finalType = type ?: return
                    val firebaseData = FirebaseData()
                    contentId?.let { firebaseData.contentId = it }
                    channelId?.let { firebaseData.channelId = it }
                    sort?.let { firebaseData.sort = it }
                    scheduleId?.let { firebaseData.scheduleId = it }
                    messageId?.let { firebaseData.messageId = it }
                    firebaseData.type = finalType
                    firebaseData.paramActionType = finalType
                    routeFirebaseAction(activity, firebaseData, false)
                    messageClickListener?.onMessageClick(messageId)
                }
            }
        } else {
            // A string of two characters or fewer, such as "{}", cannot hold a pair and is
            // ignored.
            if (extraStr!!.length > 2) {
                // the extra looks like "{key=value, key=value}"; turn it into a query string
                var query = extraStr.replace(", ", "&").substring(1)
                // Example: "{type=vod, contentId=5}" becomes "type=vod&contentId=5}" after the
                // replace and substring, then "type=vod&contentId=5" here.
                query = query.replace("}", "")
                // The host serves only as a parse target, since handleDeepLinkUri reads just the
                // query parameters.
                val url = "https://web.uat.example/email?$query"
                LogUtil.e("FirebaseUtils", "extra_str:$url")
                val uri = Uri.parse(url)
                handleDeepLinkUri(uri, activity, false, messageClickListener)
            }
        }
    }

    /**
     * Receives the messageId after routing has been issued.
     */
    interface OnMessageClickListener {
        fun onMessageClick(messageId: String?)
    }

    /**
     * Called when no dynamic link could be read or when Play services are missing.
     */
    interface FailureCallback {
        fun onFail()
    }
}
