package app.network

import com.orhanobut.hawk.Hawk

/**
 * Product switches. onlyOtt follows the UI template the server hands out (Hawk "template"):
 * "mobile_ott" hides the news and short-video features. Each switch can be set by code or tests.
 */
object FeatureFlags {

    /** VAST pre-rolls rather than native ones, and the tablet "Me" tab instead of the search bar. */
    @JvmStatic
    var alwaysOn: Boolean = true

    private var onlyOttOverride: Boolean? = null

    @JvmStatic
    var onlyOtt: Boolean
        get() = onlyOttOverride ?: try {
            Hawk.get<Any>("template", "") == "mobile_ott"
        } catch (e: Exception) {
            false
        }
        set(value) {
            onlyOttOverride = value
        }

    /** Ads are shown; every caller asks isAdEnabled(). */
    fun isAdEnabled(): Boolean = true
}
