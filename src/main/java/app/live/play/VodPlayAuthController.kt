/*
 * Drives VOD playback once a play authorization result is available. bindPlayAuth stores the auth
 * data and content state, then startPlay branches on the result code: it configures streams and
 * DRM, requests the matching ad slot, or shows an error. Ad results come back through three
 * LiveData observers registered in bindAdView; they play the ad either on the separate ad view or
 * through the player's VAST path, then resume the film. bindPlayerView must run before bindAdView,
 * and both before startPlay, because the lateinit views are used unchecked. updatePreviewAuth
 * re-applies streams and DRM from a preview authorization.
 */
package app.live.play

import android.util.Log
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
import com.zalsaro.network.bean.ad.AdResult
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.player.PlayerView

/**
 * Manages the VOD playback authorization lifecycle:
 * - Stores play auth result (contentId, urls, DRM info).
 * - Handles ad injection flow (ad check, ad play, ad callbacks).
 * - Triggers the play start report and the pause ad request.
 */
class VodPlayAuthController(
    private val activity: FragmentActivity,
    private val viewModel: VodViewModel,
) {
    // ==================== Data ====================

    // VOD
    private lateinit var playUrlList: ArrayList<PlayUrl>
    /**
     * Content state from bindPlayAuth; several ad paths dereference it with !!, so they throw if
     * an ad result arrives before binding.
     */
    private var detailInfo: PlayerState? = null


    /**
     * Readable outside but only replaced through bindPlayAuth; it is also sent with every ad
     * status report.
     */
    var contentId: String = ""
        private set
    /**
     * Position of the selected stream in playUrlList, written only by applyDrmConfig; it keeps its
     * previous value (initially 0) when no stream matches.
     */
    private var playUrlIndex: Int = 0
    private var selectedPlayUrl: PlayUrl? = null
    var playAuthData: PlayAuthData? = null
        private set

    // DRM
    private var drmUrl: String? = null
    private var drmScheme: String? = null
    private var drmExtra: String? = null
    /**
     * Both start as empty strings and are overwritten by bindPlayAuth; applyDrmConfig treats null
     * and empty drmCode alike and leaves the scheme untouched.
     */
    private var drmAuthUrl: String? = ""
    private var drmCode: String? = ""

    private lateinit var playerView: PlayerView
    private lateinit var playerAdView: PlayerAdView
    val adViewModel: AdViewModel = AdViewModel()

    /**
     * Set to true only after updatePreviewAuth has switched to the authorized stream and resumed
     * the player; nothing here resets it.
     */
    var resumeFlag: Boolean = false
    private var endAdCallback: (() -> Unit)? = null

    /**
     * Uses the activity as lifecycle owner, so callbacks stop when it is destroyed; each extra
     * bindAdView call adds another set of observers.
     */
    private fun initAdViewModelCallbacks() {
        adViewModel.adInfoLiveData.observe(activity) { adInfoData -> onAdSuccess(adInfoData) }
        adViewModel.adResultLiveData.observe(activity) { adResult -> onAdFailed(adResult) }
        adViewModel.pauseAdLiveData.observe(activity) { adInfoData -> onAdMaterialReady(adInfoData) }
    }

    /**
     * The id reported is detailInfo's contentId, not channelId; channelId only gates the call
     * together with playCode.
     */
    private fun reportPlayStart(channelId: String?, playCode: String?) {
        if (channelId != null && playCode != null) {
            PlayTimerManager.getInstance().setIds(detailInfo?.contentId, "vod", playCode)
            PlayTimerManager.getInstance().reportProgress()
        }
    }

    /**
     * Must run before startPlay or updatePreviewAuth's applyDrmConfig, since those read drmCode
     * and drmAuthUrl stored here.
     */
    fun bindPlayAuth(contentId: String, playAuthData: PlayAuthData, contentInfo: PlayerState) {
        this.contentId = contentId
        this.detailInfo = contentInfo
        this.playAuthData = playAuthData
        this.drmAuthUrl = playAuthData.drmAuthUrl
        this.drmCode = playAuthData.drmCode
    }

    fun bindPlayerView(playerView: PlayerView) {
        this.playerView = playerView
    }

    fun bindAdView(playerAdView: PlayerAdView) {
        this.playerAdView = playerAdView
        // Needs playerView to be bound already; an unbound lateinit would throw here.
        this.playerView.setPlayerAdView(playerAdView)

        initViewListener()
        initAdViewModelCallbacks()
    }

    private fun updatePlayerMetadata(playUrl: PlayUrl?) {
        val videoInfo = VideoInfo().apply {
            title = detailInfo?.contentInfo?.name
            url = detailInfo?.contentInfo?.description
            coverUrl = playUrl?.playUrl
            subtitle = detailInfo?.contentInfo?.poster
        }
        playerView.startPlayRecorder(videoInfo)
    }

    /**
     * Besides returning the settings, this replaces this.playUrlList, which startPlayback reads
     * right after to pick the default stream.
     */
    private fun buildPlayParams(
        playUrlList: List<PlayAuthData.PlayUrl>,
        state: PlayerState,
    ): PlayerSettings {
        val params = PlayerSettings(activity)

        this.playUrlList = PlayUrlUtils.toStreamInfos(playUrlList)

        val captions = ArrayList<StringQuad>()
        val tracks = ArrayList<StringQuad>()

        // Series and variety items take captions and tracks from the episode at state.index; the
        // !! throws if that slot is null. Other items use the content-level lists.
        if (state.tag == "TVSERIES" || state.tag == "VARIETY") {
            val episode = state.contentInfo.episodes[state.index]!!

            episode.captions.filterNotNull().forEach { caption: EpisodeInfo.Caption ->
                val item = StringQuad()
                // Captions store language in tertiary and url in secondary; tracks below use
                // primary for the track number and quaternary for the description. Null entries
                // are skipped.
                item.tertiary = caption.languageCode
                item.secondary = caption.url
                captions.add(item)
            }
            episode.tracks.filterNotNull().forEach { trackItem ->
                val item = StringQuad()
                item.primary = trackItem.trackSn
                item.quaternary = trackItem.description
                tracks.add(item)
            }
        } else {
            state.contentInfo.captions.filterNotNull().forEach { caption: EpisodeInfo.Caption ->
                val item = StringQuad()
                item.tertiary = caption.languageCode
                item.secondary = caption.url
                captions.add(item)
            }
            state.contentInfo.tracks.filterNotNull().forEach { trackItem ->
                val item = StringQuad()
                item.primary = trackItem.trackSn
                item.quaternary = trackItem.description
                tracks.add(item)
            }
        }
        params.setCaptions(captions)
        params.setTracks(tracks)
        params.setPlayUrls(this.playUrlList)
        return params
    }

    /**
     * Returns true when the caller should stop, meaning no content state or no playable URL.
     * Returns false once the player is configured, so startPlay goes on to request the pause ad.
     */
    private fun startPlayback(): Boolean {
        // With no content state it returns before the ad views are hidden.
        val state = detailInfo ?: return true
        run {
            // A missing URL list or selected stream URL leaves the run block and falls through to
            // the hiding code below.
            val playUrls = playAuthData?.playUrlList ?: return@run

            // Build player params
            val params = buildPlayParams(playUrls, state)

            selectedPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
            val url = selectedPlayUrl?.playUrl ?: return@run

            applyDrmConfig(playUrlList, selectedPlayUrl)
            // The index passed here is the one applyDrmConfig just stored for this stream.
            playerView.setPlayerSettings(params, playUrlIndex)
            playerView.setDrmInfo(drmUrl, drmScheme, drmExtra)
            updatePlayerMetadata(selectedPlayUrl)

            // A ready item plays with a pre-roll request: the VastAd slot when
            // FeatureFlags.alwaysOn is set, otherwise VodStart. A not-ready item hides all ad
            // surfaces and seeks straight to the saved progress.
            if (state.isReady) {
                if (FeatureFlags.alwaysOn) {
                    playerView.setPlayUrl(url)

                    adViewModel.getAdContent("VastAd")
                    playerAdView.stopPlay()
                }else {
                    playerView.setPlayUrl(selectedPlayUrl?.playUrl)
                    adViewModel.getAdContent("VodStart")
                }
            } else {
                playerView.setPlayUrl(url)
                playerAdView.visibility = View.GONE
                playerView.adViewGroup!!.gone()
                playerView.googleAdController.gone()
                playerView.seekToSeconds(state.progress)
            }
            return false
        }

        // No playable url: hide the ad views
        playerAdView.visibility = View.GONE
        playerView.adViewGroup!!.gone()
        playerView.googleAdController.gone()
        playerAdView.stopPlay()
        return true
    }

    /**
     * resultCode 0 means the preview was granted. A zero or negative allowed duration resumes from
     * preview at once; otherwise the preview plays for duration × 1000, so 30 becomes 30000.
     */
    fun updatePreviewAuth(result: PlayAuthData) {
        if (result.resultCode == 0) {
            playerAdView.stopPlay()

            val duration = UserInfoUtils.getVodDuration()
            if (duration <= 0L) {
                playerView.resumeFromPreview()
                return
            }

            detailInfo?.let { info ->
                playerView.playPreviewIfAvailable(info.tag, true, duration * 1000)

                // Streams are swapped only when the result carries URLs; bindPlayAuth must precede
                // applyDrmConfig so the new drmCode and drmAuthUrl are used.
                if (!result.playUrlList.isNullOrEmpty()) {
                    playUrlList = PlayUrlUtils.toStreamInfos(result.playUrlList)
                    selectedPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)

                    bindPlayAuth(contentId, result, info)
                    applyDrmConfig(playUrlList, selectedPlayUrl)
                    playerView.setDrmInfo(drmUrl, drmScheme, drmExtra)

                    selectedPlayUrl?.playUrl?.let { url ->
                        playerView.setPlayUrl(url)
                        playerView.resumePlayer()
                        resumeFlag = true
                    }
                }
            }
        } else if (playAuthData?.resultCode != 0) {
            // A refused preview ends in the rental prompt only where the item's own play auth did
            // not grant it: a late refusal for a free film must not stop its pre-roll or the film.
            playerAdView.stopPlay()
            playerView.resumeFromPreview()
        }
    }

    private fun playAd(adInfoData: AdInfo) {
        // Only the first material is played; an empty list throws.
        val material = adInfoData.materials[0]

        // VastAd plays through the main player's VAST support: it sets the content URL, shows the
        // player's ad group and seeks to saved progress. Other slots pause the film and run the
        // material on the separate ad view.
        if (adInfoData.adsense == "VastAd") {
            playerView.setVastUrl(material.url)

            playerView.setPlayUrl(selectedPlayUrl?.playUrl)
            playerView.setVisibility(View.VISIBLE)
            playerAdView.visibility = View.GONE
            playerView.adViewGroup!!.visible()
            playerView.googleAdController.visible()
            playerView.seekToSeconds(detailInfo!!.progress)
        } else {
            playerAdView.reinit(activity, true)
            playerView.pausePlay()
            // Duration and skip offset are passed in milliseconds and seconds as given, e.g. a 15
            // s material becomes 15000. The callback fires with the played duration and resumes
            // the film through reportAdProgress.
            playerAdView.startPlayback(
                material.url,
                material.duration * 1000L,
                material.isAllowJump,
                material.allowSecondsJump.toLong(),
            ) { duration -> reportAdProgress(adInfoData, material, duration) }
        }
    }

    private fun initViewListener() {
        // Cross-wired so a full-screen change on either view is applied to the other, keeping both
        // in the same mode.
        playerAdView.setOnTabletFullChange { isFull -> this@VodPlayAuthController.onPlayerFullChange(isFull) }
        playerView.setOnTabletFullChange { isFull -> this@VodPlayAuthController.onAdViewFullChange(isFull) }
    }

    /**
     * Takes the AES key and a fixed scheme from the first URL equal to target, ignoring case, and
     * records its index. The loop stops at the first entry with a null URL or when target is null.
     * A non-empty drmCode then overrides the scheme, and "drm" also sets drmUrl from drmAuthUrl.
     */
    private fun applyDrmConfig(urls: ArrayList<PlayUrl>, target: PlayUrl?) {
        for (idx in urls.indices) {
            val info = urls[idx]
            if (info.playUrl == null || target == null) break
            if (info.playUrl.equals(target.playUrl, ignoreCase = true)) {
                drmExtra = info.aesKey
                drmScheme = "ase128"
                playUrlIndex = idx
                break
            }
        }
        if (!drmCode.isNullOrEmpty()) {
            if (drmCode.equals("drm", ignoreCase = true)) {
                drmUrl = drmAuthUrl
            }
            drmScheme = drmCode
        }
    }





    fun setEndAdCallback(endAdCallback: () -> Unit) {
        this.endAdCallback = endAdCallback
    }

    private fun onAdSuccess(adInfoData: AdInfo) {
        LogUtil.e("VodPlayAuthController", "ad success: " + adInfoData.adsense)
        playAd(adInfoData)
    }

    /**
     * Hides both ad surfaces and restores the film. Pre-roll failures resume at saved progress, a
     * mid-roll resumes in place, and an end slot shows the end state without invoking
     * endAdCallback.
     */
    private fun onAdFailed(adResult: AdResult) {
        LogUtil.e("VodPlayAuthController", "ad fail: " + adResult.adType)

        playerAdView.stopPlay()
        playerAdView.visibility = View.GONE
        playerView.adViewGroup!!.gone()
        playerView.googleAdController.gone()
        playerView.visibility = View.VISIBLE

        when (adResult.adType) {
            "VodStart", "VastAd" -> {
                playerView.resumePlay()
                playerView.seekToSeconds(detailInfo!!.progress)
            }

            "VodMid" -> playerView.resumePlay()
            "VodEnd" -> {
                playerView.adViewGroup!!.gone()
                playerView.controlView.showEndState()
            }
        }
    }

    /**
     * Hands the first material's type, URL and link to the player for display.
     */
    private fun onAdMaterialReady(adInfoData: AdInfo) {
        val material = adInfoData.materials[0]
        playerView.setLiveInfo(material.adType, material.url, material.linkUrl)
    }

    /**
     * Runs when the ad view reports completion. It resumes the film for the slot type, or for
     * VodEnd runs endAdCallback before showing the end state, then posts the played duration with
     * ad, material and content ids.
     */
    private fun reportAdProgress(adInfoData: AdInfo, material: AdInfo.Material, duration: Long) {
        playerView.setVisibility(View.VISIBLE)

        when (adInfoData.adsense) {
            "VodStart" -> {
                playerView.resumePlay()
                playerView.seekToSeconds(detailInfo!!.progress)
            }

            "VodMid" -> playerView.resumePlay()
            "VodEnd" -> {
                endAdCallback?.invoke()
                playerView.controlView.showEndState()
            }
        }

        Log.e(">>>>>>>>" , detailInfo!!.subtitle.toString())

        adViewModel.postAdStatus(
            adInfoData.adId.toString(),
            material.materialId,
            contentId,
            duration.toString(),
            detailInfo!!.subtitle,
        )
    }

    private fun onPlayerFullChange(isFullScreen: Int) {
        playerView.applyScreenMode(isFullScreen)
    }

    private fun onAdViewFullChange(isFullScreen: Int) {
        playerAdView.applyOrientationLayout(isFullScreen)
    }

    /**
     * Codes handled here: 0 plays, 1009 shows the login error, 2000 goes to preview, and 1051
     * resets the player. Any other code, including a null playAuthData, shows the generic error.
     */
    fun startPlay() {
        when (playAuthData?.resultCode) {
            0 -> {
                playerView.setVideoType(detailInfo?.tag)
                reportPlayStart(contentId, playAuthData?.playCode)

                if (startPlayback()) return

                // Reached only when startPlayback configured playback.
                adViewModel.getAdContent("VodPause")
            }

            1009 -> {
                playerAdView.visibility = View.GONE
                playerView.adViewGroup!!.gone()
                playerView.googleAdController.gone()
                playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
            }

            2000 -> {
                playerAdView.visibility = View.GONE
                playerView.adViewGroup!!.gone()
                playerView.googleAdController.gone()
                val controller = detailInfo
                if (controller != null) {
                    // Live items request a preview authorization from the server; others go
                    // straight to the preview-ended state.
                    if (controller.isLive) {
                        viewModel.getPlayAuth(controller.contentId, "preview")
                    } else {
                        playerAdView.stopPlay()
                        playerView.resumeFromPreview()
                    }
                }
            }

            1051 -> {
                playerAdView.stopPlay()
                playerView.resetPlayerView()
            }

            else -> {
                playerAdView.visibility = View.GONE
                playerView.adViewGroup!!.gone()
                playerView.googleAdController.gone()
                playerView.setPlayError(ErrorCode.EROOR_NORMAL)
            }
        }
    }
}
