package app.deeplink

import android.content.Context
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Builds the share link of a piece of content and shortens it with Firebase Dynamic Links.
 * The link carries the query that DeepLinkHandler.handleDeepLinkUri reads back: type, assetId,
 * videoId (the second id: schedule of a channel, episode content of a VOD) and sort (episode).
 */
object ActionHelper {

    const val LINK_DOMAIN = "https://app.page.link"

    @JvmStatic
    fun buildDynamicLink(type: String, assetId: String?, contentId: String?, title: String?, sort: String?): String {
        val deepLink = Uri.parse(LINK_DOMAIN).buildUpon().appendQueryParameter("type", type)
        if (!assetId.isNullOrEmpty()) deepLink.appendQueryParameter("assetId", assetId)
        if (!contentId.isNullOrEmpty() && contentId != assetId) deepLink.appendQueryParameter("videoId", contentId)
        if (!sort.isNullOrEmpty()) deepLink.appendQueryParameter("sort", sort)
        if (!title.isNullOrEmpty()) deepLink.appendQueryParameter("title", title)
        return deepLink.build().toString()
    }

    /**
     * Passes the short link to onSuccess; when it cannot be made (no Firebase app, no network)
     * the long link is passed instead, so sharing still works.
     */
    @JvmStatic
    fun shortenLink(context: Context?, link: String, onSuccess: (String) -> Unit) {
        try {
            val longLink = Uri.parse(LINK_DOMAIN).buildUpon()
                .appendQueryParameter("link", link)
                .appendQueryParameter("apn", context?.packageName ?: "")
                .build()
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(longLink)
                .buildShortDynamicLink()
                .addOnSuccessListener { onSuccess(it.shortLink?.toString() ?: link) }
                .addOnFailureListener { onSuccess(link) }
        } catch (e: IllegalStateException) {
            onSuccess(link)
        }
    }
}
