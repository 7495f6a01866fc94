/*
 * Converts one VodDetailsData.ContentInfo into a new PlayerState. It copies fields, derives cover,
 * fullscreen and description values from the ad entries, and picks the current episode by matching
 * playSort. It then tags the result as MOVIES, VARIETY or TVSERIES and normalises the progress
 * text to an integer string.
 */
package g.v.vodplayinfo

import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.VodDetailsData
import app.core.player.PlayerState

class PlayInfoMapper {
    companion object {
        fun toPlayInfo(contentInfo: VodDetailsData.ContentInfo): PlayerState {
            val playInfo = PlayerState()

            playInfo.contentInfo = contentInfo

            // Fields are copied as written. The episode branch below replaces title and subtitle.
            playInfo.title = contentInfo.contentId
            playInfo.subtitle = contentInfo.name
            playInfo.contentId = contentInfo.guid
            playInfo.setNotice(contentInfo.duration.toString())
            playInfo.isLive = contentInfo.isPreview
            playInfo.assetId = contentInfo.contentId
            playInfo.setError(contentInfo.description)
            // adList stays empty when adsList is null, and null entries are dropped;
            // playInfo.adList is assigned only when adsList is present.
            val adList = ArrayList<VodDetailsData.ContentInfo.Ads>()
            contentInfo.adsList?.let {
                adList.addAll(it.filterNotNull())
                playInfo.adList = adList
            }
            // Entries are checked in order, and the first entry with num 0 and non-empty ads, or
            // with num 3, ends the loop. Every entry before it, including num 0 with empty ads,
            // sets the description from productId when that is non-empty.
            for (i in adList.indices) {
                if (adList[i].num == 0 && adList[i].ads.isNotEmpty()) {
                    playInfo.setCoverUrl(adList[i].ads)
                    break
                } else if (adList[i].num == 3) {
                    playInfo.setFullscreen(true)
                    break
                } else {
                    if (contentInfo.productId.isNotEmpty()) {
                        playInfo.setDescription(contentInfo.productId)
                    }
                }
            }
            if (contentInfo.isAds == "Y") {//设置是否播放广告
                playInfo.isReady = true
            }
            playInfo.isVisible =
                contentInfo.isParentLock == "Y"
            val episodeList = contentInfo.episodes
            if (episodeList != null && episodeList.size > 0) {
                // isAdEnabled is set to true only here, so a non-empty episode list is what allows
                // the VARIETY or TVSERIES tag later.
                playInfo.isAdEnabled = true
                val playSort = contentInfo.playSort
                var position  = 0
                // playSort "3" against sorts 1, 2, 3 gives index 2. Text that cannot be parsed, a
                // value of 0 or less, or no match leaves index 0.
                try {
                    if (!playSort.isNullOrEmpty()) {
                        val sort = playSort.toInt()
                        if (sort > 0) {
                            for ((index, episode) in episodeList.withIndex()) {
                                if (episode?.sort == sort) {
                                    position = index
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                playInfo.index = position
                if (playInfo.index >= episodeList.size) {
                    playInfo.index = episodeList.size - 1
                }
                // The chosen entry must be non-null, or !! throws NullPointerException.
                val episode = episodeList[playInfo.index]!!
                playInfo.subtitle = episode.name
                playInfo.setNotice(contentInfo.duration.toString())
                playInfo.title = episode.contentId
            }

            // MOVIES is the default; each of the checks below also requires isAdEnabled.
            playInfo.tag = "MOVIES"

            if (contentInfo.templateModel.equals("VARIETY", ignoreCase = true) && playInfo.isAdEnabled) {
                playInfo.tag = "VARIETY"
            }
            if (contentInfo.templateModel.equals("TVSERIES", ignoreCase = true) && playInfo.isAdEnabled) {
                playInfo.tag = "TVSERIES"
            }
            // Progress text starts at "0". For example, "12.5" becomes "12" through the substring,
            // while "30" passes toIntOrNull and is kept whole.
            playInfo.setProgressText("0")
            val playProgress = contentInfo.playProgress
            if (!playProgress.isNullOrEmpty()) {
                if (playProgress.contains(".")) {
                    playInfo.setProgressText(playProgress.substring(0, playProgress.indexOf(".")))
                }
                // 带小数的进度无法解析为整数，此时保留上面截取的整数部分
                val progress = playProgress.toIntOrNull() ?: 0
                if (progress > 0) {
                    playInfo.setProgressText(playProgress)
                }
            }
            LogUtil.e("playProgress", "" + playInfo.progress)
            LogUtil.e("CurrentEpisode", "" + playInfo.index)
            return playInfo
        }
    }
}
