package app.ads.signing

import com.zalsaro.common.bean.PlayAuthData
import java.net.URLEncoder

/**
 * Appends the server-side ad insertion (SSAI) parameters of a play auth, and the channel name,
 * to the query of each of its play URLs. Without ssaiParams the URLs stay as they are.
 */
object AdUrlBuilder {

    fun appendAdParams(data: PlayAuthData, channelName: String?) {
        val ssai = data.ssaiParams ?: return
        val params = linkedMapOf(
            "genreType" to ssai.genreType.toString(),
            "resourceId" to ssai.resourceId,
            "openrtb" to ssai.openrtb,
            "genre" to ssai.genre,
            "rating" to ssai.rating,
            "privacy" to ssai.privacy,
            "tenantCode" to ssai.tenantCode,
            "consent" to ssai.consent,
            "category" to ssai.category,
            "gdpr" to ssai.gdpr,
            "channelName" to channelName
        )
        val query = params.filterValues { !it.isNullOrEmpty() }.entries
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        data.playUrlList.forEach {
            it.playUrl += (if (it.playUrl.contains('?')) "&" else "?") + query
        }
    }
}
