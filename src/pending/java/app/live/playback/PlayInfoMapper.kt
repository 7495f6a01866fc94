/*
 * Converts a VOD ContentInfo into a PlayerState for playback. It copies identifiers, text and ads,
 * picks the starting episode from playSort, sets the content type from templateModel and turns the
 * saved progress into a whole-number string.
 */
package app.live.playback

import app.core.player.PlayerState
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.VodDetailsData

class PlayInfoMapper {

    companion object {
        fun toPlayInfo(contentInfo: VodDetailsData.ContentInfo): PlayerState {
            val info = PlayerState()

            info.contentInfo = contentInfo
            // title gets the content id and subtitle the name; both are overwritten by the chosen
            // episode when episodes exist.
            info.title = contentInfo.contentId
            info.subtitle = contentInfo.name
            info.contentId = contentInfo.guid
            info.setNotice(contentInfo.duration.toString())
            info.setLive(contentInfo.isPreview)

            info.setThumbnail(contentInfo.poster)
            info.description = contentInfo.description

            val adList = mutableListOf<VodDetailsData.ContentInfo.Ads>()
            if (contentInfo.adsList != null) {
                adList.addAll(contentInfo.adsList);
                info.setAdList(adList)
            }

            // Ads are scanned in order. The first with num 0 and a non-empty ads value sets the
            // cover, or the first with num 3 sets fullscreen, and either ends the scan; every ad
            // passed before that calls buildNotice when productId is non-empty.
            for (contentInfoAd in adList) {
                if (contentInfoAd.num == 0 && contentInfoAd.ads.isNotEmpty()) {
                    info.setCoverUrl(contentInfoAd.ads)
                    break
                } else if (contentInfoAd.num == 3) {
                    info.setFullscreen(true)
                    break
                } else if (contentInfo.productId.isNotEmpty()) {
                    info.buildNotice(contentInfo.productId)
                }
            }

            if (contentInfo.isAds() == "Y") {
                info.setShowAd(true)
            }

            info.isParentLock = contentInfo.isParentLock() == "Y"

            val episodes = contentInfo.getEpisodes()
            val playSort = contentInfo.playSort
            if (episodes != null && episodes.size > 0) {
                info.isMultiple = true
                // Defaults to the first episode; a playSort that is blank, not a number, not
                // positive or matching no episode sort leaves 0. Example: playSort "3" with sorts
                // [1, 2, 3] gives index 2.
                var sort = 0
                if (!playSort.isNullOrEmpty()) {
                    try {
                        val playSortValue = playSort.toInt()
                        if (playSortValue > 0) {
                            val index = episodes.indexOfFirst {
                                it.sort == playSortValue
                            }
                            if (index >= 0) {
                                sort = index
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                info.currentEpisode = sort
                if (info.currentEpisode >= episodes.size) {
                    info.currentEpisode = episodes.size - 1
                }
                val element = episodes[info.currentEpisode]
                info.subtitle = element.name
                info.setNotice(contentInfo.duration.toString())
                info.title = element.contentId
            }

            // 电影
            info.setType("MOVIES")

            // MOVIES stays unless there are episodes and templateModel is VARIETY or TVSERIES in
            // any case.
            if (contentInfo.templateModel.equals("VARIETY", true) && info.isMultiple) {
                info.setType("VARIETY")
            }
            if (contentInfo.templateModel.equals("TVSERIES", true) && info.isMultiple) {
                info.setType("TVSERIES")
            }
            
            info.progress = "0"
            val progress = contentInfo.playProgress
            // Example: "12.7" becomes "12" (toIntOrNull fails on the full string, so the truncated
            // value stays), "45" stays "45", and "0", "-5" or "abc" leave "0".
            if (progress != null && progress.isNotEmpty()) {
                if (progress.contains(".")) {
                    val newProgress = progress.substring(0, progress.indexOf("."))
                    info.progress = newProgress
                }
                if ((progress.toIntOrNull() ?: 0) > 0) {
                    info.progress = progress
                }
            }

            LogUtil.e("playProgress", "" + info.progress)
            LogUtil.e("CurrentEpisode", "" + info.currentEpisode)
            return info
        }
    }
}
