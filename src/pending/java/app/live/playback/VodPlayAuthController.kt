/*
 * Manages one VOD item's play authorisation, stream selection and ad flow around a PlayerView and
 * a PlayerAdView. Callers store the auth result and content state with setPlayAuthInfo, bind the
 * player view, and then bind the ad view, because bindPlayerAdView reads playerView and starts the
 * ad observers. handlePlayError reads the stored result code and either starts playback or shows
 * an error, a preview or a reset. startPlayback builds PlayerSettings, picks a default stream and
 * hands the DRM fields filled in by selectPlayUrl to the player. Ads requested through adViewModel
 * come back through LiveData observers, which play them or resume the main video.
 */
package app.live.playback

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.network.FeatureFlags
import app.core.player.PlayerState
import app.player.PlayerSettings
import app.player.VideoInfo
import app.model.text.PlayUrl
import app.model.text.StringQuad
import app.player.support.PlayTimerManager
import app.player.support.PlayUrlUtils
import app.player.ui.ErrorCode
import com.zalsaro.adPlayer.PlayerAdView
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.player.PlayerView

/**
 * FragmentActivity is both the context for PlayerSettings and ad views and the lifecycle owner for
 * every LiveData observer registered here.
 */
class VodPlayAuthController  constructor (
    private val activity: FragmentActivity,
    private val viewModel: VodViewModel
) {

    private lateinit var playerView: PlayerView
    private lateinit var playerAdView: PlayerAdView
    /**
     * Holds the latest auth result; handlePlayError branches on its resultCode and startPlayback
     * reads its URL list.
     */
    var playAuthData: PlayAuthData? = null
        private set
    private var detailInfoData: PlayerState? = null
    /**
     * Filled by buildPlayInfo, startPlayback and onPlayAuthResult; selectPlayUrl scans it to find
     * the chosen stream's index and key.
     */
    private lateinit var playUrlList: java.util.ArrayList<PlayUrl>
    private var endAdCallback: (() -> Unit)? = null

    private var drmUrl: String? = null
    private var drmCipher: String? = null
    private var encryptKey: String? = null
    private var curPlayUrl: PlayUrl? = null

    /**
     * Stays 0, or keeps its previous value, when selectPlayUrl finds no matching URL.
     */
    private var playUrlIndex = 0
    //drm地址
    private var drmAuthUrl: String? = ""
    var contentId: String = ""
        private set
    private var drmCode: String? = ""
    val adViewModel: AdViewModel = AdViewModel()


    /**
     * Does nothing unless both arguments are non-null. The timer ids come from the stored
     * detailInfoData rather than the contentId argument.
     */
    fun reportPlayStart(
        contentId: String? ,
        fcmPlayCode: String?
    ) {
        if (contentId == null || fcmPlayCode == null) return

        //开启定时统计播放时长器
        PlayTimerManager.getInstance().setIds(detailInfoData?.contentId, "vod", fcmPlayCode)
        PlayTimerManager.getInstance().reportProgress()
    }
    /**
     * Only stores state. Nothing plays until startPlayback or handlePlayError runs. The DRM URL
     * and code copied here are read later by selectPlayUrl.
     */
    fun setPlayAuthInfo(
        contentId: String,
        playAuthData: PlayAuthData,
        contentInfo: PlayerState
    ) {
        this.contentId = contentId
        this.detailInfoData = contentInfo
        this.playAuthData = playAuthData
        this.drmAuthUrl = playAuthData.drmAuthUrl
        this.drmCode = playAuthData.drmCode
    }
    fun bindPlayerView(playerView: PlayerView) {
        this.playerView = playerView

    }

    /**
     * Must run after bindPlayerView, since it uses the lateinit playerView. Calling it more than
     * once adds another set of LiveData observers.
     */
    fun bindPlayerAdView(playerAdView: PlayerAdView) {
        this.playerAdView = playerAdView
        playerView.setPlayerAdView(playerAdView)
        bindAdListeners()
    }

    fun setResumed(resumed: Boolean) {

    }

    private fun setPlayerMetadata(targetUrl: PlayUrl?) {
        val info = VideoInfo()
        info.title = detailInfoData?.contentInfo?.name
        info.url = detailInfoData?.contentInfo?.description
        // The `!!` requires a non-null URL. startPlayback only calls this after checking that
        // targetUrl is non-null.
        info.coverUrl = targetUrl!!.playUrl
        info.subtitle = detailInfoData?.contentInfo?.poster
        playerView.startPlayRecorder(info)
    }

    private fun buildPlayInfo(
        curPlayUrlList: List<PlayAuthData.PlayUrl>,
        contentInfo: PlayerState
    ): PlayerSettings {
        val desc = PlayerSettings(activity)
        playUrlList = PlayUrlUtils.toStreamInfos(curPlayUrlList)
        // Series and variety content take captions and tracks from the current episode at
        // contentInfo.index. Other content uses the lists on the content itself.
        if (contentInfo.tag == "TVSERIES" || contentInfo.tag == "VARIETY") {
            val episode = contentInfo.contentInfo.episodes[contentInfo.index] as EpisodeInfo
            val subtitlesList: MutableList<StringQuad> = ArrayList()
            val displayList: MutableList<StringQuad> = ArrayList()
            val captions = episode.captions
            val tracks = episode.tracks

            for (cap in captions) {
                val holder = StringQuad()
                // Each caption is mapped into a StringQuad: the language code goes in tertiary and
                // the URL in secondary. Each track puts its trackSn in primary and its description
                // in quaternary.
                holder.tertiary = cap.languageCode
                holder.secondary = cap.url
                subtitlesList.add(holder)
            }

            for (tr in tracks) {
                val holder = StringQuad()
                holder.primary = tr.trackSn
                holder.quaternary = tr.description
                displayList.add(holder)
            }

            desc.captions = subtitlesList
            desc.tracks = displayList
        } else {
            val subtitlesList: MutableList<StringQuad> = ArrayList()
            val displayList: MutableList<StringQuad> = ArrayList()
            val captions = contentInfo.contentInfo.captions
            val tracks = contentInfo.contentInfo.tracks

            for (cap in captions) {
                val holder = StringQuad()
                holder.tertiary = cap.languageCode
                holder.secondary = cap.url
                subtitlesList.add(holder)
            }

            for (tr in tracks) {
                val holder = StringQuad()
                holder.primary = tr.trackSn
                holder.quaternary = tr.description
                displayList.add(holder)
            }

            desc.captions = subtitlesList
            desc.tracks = displayList
        }
        desc.playUrls = playUrlList
        return desc
    }


    /**
     * Returns false once a stream is handed to the player. Returns true when nothing was started,
     * either because there is no content state or because there is no usable URL. handlePlayError
     * uses true to skip the pause-ad request.
     */
    fun startPlayback(): Boolean {
        val currentInfo = detailInfoData ?: return true
        val rawUrls = playAuthData?.playUrlList

        if (rawUrls != null) {
            val playInfo = buildPlayInfo(rawUrls, currentInfo)
            // Rebuilds the list that buildPlayInfo just built and assigns it again, so the
            // settings and the field hold the same list.
            playUrlList = PlayUrlUtils.toStreamInfos(rawUrls)
            playInfo.playUrls = playUrlList

            val targetUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
            curPlayUrl = targetUrl
            val targetPath = targetUrl?.url
            if (targetUrl != null && targetPath != null) {
                // Must run before setPlayInfo and setDrmInfo, because it fills playUrlIndex,
                // encryptKey, drmCipher and drmUrl.
                selectPlayUrl(playUrlList, targetUrl)

                playerView.setPlayInfo(playInfo, playUrlIndex)
                playerView.setDrmInfo(drmUrl, drmCipher, encryptKey)
                playerView.setPlayUrl(targetPath)
                setPlayerMetadata(curPlayUrl)

                // When the content is ready, the ad type is chosen by FeatureFlags.alwaysOn:
                // "VodStart" shows the ad view, and "VastAd" stops the ad view first. Otherwise no
                // ad is requested, and the player seeks straight to the saved progress.
                if (currentInfo.isReady) {
                    if (!FeatureFlags.alwaysOn) {
                        adViewModel.getAdContent("VodStart")
                        visible(playerAdView)
                    } else {
                        adViewModel.getAdContent("VastAd")
                        playerAdView.stopPlay()
                    }
                } else {
                    playerAdView.visibility = View.GONE
                    playerView.seekToSeconds(currentInfo.progress)
                }
                return false
            }
        }
        // 没有可用的播放地址，隐藏并停止广告
        playerAdView.visibility = View.GONE
        playerAdView.stopPlay()
        return true
    }



    fun onPlayAuthResult(result: PlayAuthData) {
        when (result.resultCode) {
            0 -> {
                playerAdView.stopPlay()
                // The preview duration is in seconds and is converted to milliseconds for
                // setPreviewMode; for example, 300 becomes 300000. A value of 0 or below skips
                // preview and resumes from preview instead.
                val previewDuration = UserInfoUtils.getVodDuration()
                if (previewDuration <= 0) {
                    playerView.resumeFromPreview()
                    return
                }
                val currentInfo = detailInfoData ?: return
                playerView.setPreviewMode(currentInfo.tag, true, previewDuration * 1000)
                val urls = result.playUrlList
                if (urls == null || urls.isEmpty()) return

                playUrlList = PlayUrlUtils.toStreamInfos(result.playUrlList)
                curPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
                // Passes the new result through setPlayAuthInfo so selectPlayUrl sees its DRM URL
                // and code. The contentId argument is the one already stored.
                setPlayAuthInfo(contentId, result, currentInfo)
                selectPlayUrl(playUrlList, curPlayUrl)
                playerView.setDrmInfo(drmUrl, drmCipher, encryptKey)

                // The player is only resumed when the chosen stream has a non-empty playUrl.
                // Otherwise the stored state is updated but playback stays paused.
                val isInvalid = curPlayUrl?.playUrl.isNullOrEmpty()
                if (!isInvalid) {
                    playerView.setPlayUrl(curPlayUrl?.playUrl)
                    playerView.resumePlayer()
                    setResumed(true)
                }
            }

            else -> {
                playerAdView.stopPlay()
                playerView.resumeFromPreview()
            }
        }
    }

    private fun playAd(adInfoData: AdInfo) {
        // Only the first material is used, so the list must not be empty. Its duration in seconds
        // becomes milliseconds; for example, 15 becomes 15000.
        val material = adInfoData.materials[0]
        playerAdView.reinit(activity, true)
        playerView.pausePlay()
        playerAdView.startPlayback(
            material.url,
            material.duration * 1000L,
            material.isAllowJump,
            material.allowSecondsJump
        ) { playPosition ->
            playerView.setVisibility(View.VISIBLE)

            // Runs when the ad finishes. Start and VAST ads resume the main video at the saved
            // progress, and VAST also points the player at the VAST URL and the current stream.
            // Mid ads just resume. End ads run the end callback and show the end screen.
            when (adInfoData.adsense) {
                "VodStart" -> {
                    playerView.resumePlay()
                    playerView.seekToSeconds(detailInfoData!!.progress)
                }

                "VastAd" -> {
                    playerView.setVastUrl(material.url)
                    playerView.setPlayUrl(curPlayUrl?.playUrl)
                    playerView.setVisibility(View.VISIBLE)
                    playerAdView.setVisibility(View.GONE)
                    visible(playerView.adViewGroup!!)
                    visible(playerView.googleAdController)
                    playerView.resumePlay()
                    playerView.seekToSeconds(detailInfoData!!.progress)
                    playerView.logPlayerState()
                }

                "VodMid" -> {
                    playerView.resumePlay()
                }

                "VodEnd" -> {
                    endAdCallback?.invoke()
                    playerView.controlView.showPlayEnd()
                }
            }

            // Reports the position returned by the ad player, together with the ad, material and
            // content ids, after every ad type.
            adViewModel.postAdStatus(
                adInfoData.adId.toString(),
                material.materialId,
                contentId,
                playPosition.toString(),
                detailInfoData!!.controlTitleName
            )
        }
    }





    private fun bindAdListeners() {
        // Links full-screen changes in both directions so the ad view and the player keep the same
        // layout.
        playerAdView.setOnTabletFullChange { isFull -> playerView.applyScreenMode(isFull) }
        playerView.setOnTabletFullChange { isFull -> playerAdView.applyOrientationLayout(isFull) }
        observeAdViewModel()
    }

    private fun selectPlayUrl(playUrlList: ArrayList<PlayUrl>, targetUrl: PlayUrl?) {
        for ((index , urlDetail) in playUrlList.withIndex()) {
            // The scan stops at the first entry with a null playUrl, or at once if targetUrl is
            // null. Entries after that are never compared.
            if (urlDetail.playUrl == null||targetUrl==null) break

            // Matching ignores case. For example, if the target matches the second of three
            // entries, playUrlIndex becomes 1 and encryptKey takes that entry's aesKey.
            if (urlDetail.playUrl.equals(targetUrl.playUrl, ignoreCase = true)) {
                encryptKey = urlDetail.aesKey
                drmCipher = "ase128"
                playUrlIndex = index
                break
            }
        }
        // With no DRM code, the AES cipher set above is kept. With a code, drmCipher is replaced
        // by the code, and drmUrl is set only when the code equals "drm", ignoring case. Otherwise
        // drmUrl keeps any earlier value.
        if (drmCode.isNullOrEmpty()) return

        if (drmCode.equals("drm", ignoreCase = true)) {
            drmUrl = drmAuthUrl
        }
        drmCipher = drmCode
    }



    /**
     * The callback runs only when a "VodEnd" ad finishes playing, not when the end ad fails.
     */
    fun setEndAdCallback(endAdCallback: () -> Unit) {
        this.endAdCallback = endAdCallback
    }



    fun handlePlayError() {
        // 播放器视图尚未绑定时直接失败
        playerView
        // Dispatches on the stored result code. 0 reports the start and starts playback. 2000
        // re-requests auth for preview on live content, or resumes from preview. 1009 shows the
        // no-login error, and 1051 resets the player. Any other code, or a missing result, shows
        // the normal error.
        val code = playAuthData?.resultCode
        if (code == null || code != 0) {
            if (code == null || code != 2000) {
                if (code == null || code != 1009) {
                    if (code == null || code != 1051) {
                        playerAdView.visibility = View.GONE
                        gone(playerView.adViewGroup!!)
                        gone(playerView.googleAdController)
                        playerView.setPlayError(ErrorCode.EROOR_NORMAL)
                    } else {
                        gone(playerView.adViewGroup!!)
                        gone(playerView.googleAdController)
                        playerAdView.stopPlay()
                        playerView.resetPlayerView()
                    }
                } else {
                    playerAdView.visibility = View.GONE
                    gone(playerView.adViewGroup!!)
                    gone(playerView.googleAdController)
                    playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
                }
            } else {
                playerAdView.visibility = View.GONE
                gone(playerView.adViewGroup!!)
                gone(playerView.googleAdController)
                detailInfoData?.let { currentInfo ->
                    if (currentInfo.isLive) {
                        val preview = currentInfo.contentId
                        viewModel.getPlayAuth(preview, "preview")
                    } else {
                        playerAdView.stopPlay()
                        playerView.resumeFromPreview()
                    }
                }
            }
        } else {
            reportPlayStart(contentId, playAuthData?.playCode)
            if (startPlayback()) return
            // A pause ad is requested only after playback was actually set up.
            adViewModel.getAdContent("VodPause")
        }
    }

    /**
     * All three observers are tied to the activity lifecycle and share detailInfoData, which must
     * be set before an ad result arrives because of the `!!` reads.
     */
    private fun observeAdViewModel() {

        //观察广告内容、播放广告
        adViewModel.adInfoLiveData.observe(activity) {
            LogUtil.e(
                "VodPlayAuthController",
                "ad success: " + it.adsense
            )
            playAd(it)
        }



        //观察广告失败、恢复正片播放
        adViewModel.adResultLiveData.observe(activity) { adResultInfo ->
            LogUtil.e(
                "VodPlayAuthController",
                "ad fail: " + adResultInfo.adType
            )

            // A failed ad always hides and stops the ad view and shows the player. Each type then
            // resumes the main video the same way the success path would.
            playerAdView.stopPlay()
            playerAdView.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            when (adResultInfo.adType) {
                "VastAd", "VodStart" -> {
                    playerView.resumePlay()
                    playerView.seekToSeconds(detailInfoData!!.progress)
                }

                "VodMid" -> {
                    playerView.resumePlay()
                }

                "VodEnd" -> {
                    playerView.isFullScreen
                    playerView.controlView.showPlayEnd()
                }
            }
        }

        //观察暂停广告
        adViewModel.pauseAdLiveData.observe(activity) {
            // Pause ads are not played here. The first material's type, URL and link are passed to
            // the player through setLiveInfo.
            playerView.setLiveInfo(
                it.materials[0].adType,
                it.materials[0].url,
                it.materials[0].linkUrl
            )
        }
    }


}
