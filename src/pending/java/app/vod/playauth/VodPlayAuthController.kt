/*
 * Drives a VOD content player and a separate ad player from play-authorization data. The bind
 * methods must run first: bindContent stores the content, auth and DRM fields; bindPlayerView must
 * come before bindPlayerAdView, which wires listeners and LiveData observers. showPlayButtonState
 * branches on the auth result code. Code 0 reports play and calls tryPlay, which builds player
 * settings, picks the default stream and its DRM values, sets the URL and requests an ad; other
 * codes only relabel the play button. Ad outcomes return through adViewModel LiveData into
 * showAd/onAdMaterialPlay or the failure observer, which resume or seek by ad slot and report ad
 * status; onPlayAuthResult handles a later auth result by entering preview mode or resuming.
 */
package app.vod.playauth

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalsaro.adPlayer.PlayerAdView
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.drawableLeft
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.player.PlayerView
import app.model.text.PlayUrl
import app.model.text.StringQuad
import app.player.PlayerSettings
import app.player.VideoInfo
import app.core.player.PlayerState
import app.network.FeatureFlags
import app.player.support.PlayTimerManager
import app.player.support.PlayUrlUtils
import java.util.ArrayList
import java.util.Objects

/**
 * The activity serves as the LiveData lifecycle owner, the target of orientation changes, the
 * source of button strings and the base for navigation.
 */
class VodPlayAuthController(
    private val activity: FragmentActivity,
    viewModel: VodViewModel
) {

    // ===== view refs =====
    lateinit var playerView: PlayerView
    /**
     * Both views are lateinit, so any method touching them before its binder runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerAdView: PlayerAdView

    // ===== play auth & content =====
    var playAuthData: PlayAuthData? = null
    /**
     * The ad observers and onAdMaterialPlay dereference this with !!, so it must be set before any
     * ad result arrives.
     */
    var contentInfo: PlayerState? = null

    // ===== ids & urls =====
    var contentId: String = ""
    /**
     * Reassigned on each stream conversion; it is read only after tryPlay or onPlayAuthResult has
     * assigned it.
     */
    lateinit var playUrlList: ArrayList<PlayUrl>
    var currentPlayUrl: PlayUrl? = null
    /**
     * Only updated when selectPlayUrl finds a match; otherwise it keeps its previous value,
     * starting at 0.
     */
    var playUrlIndex: Int = 0

    // DRM
    var drmAuthUrl: String? = ""
    /**
     * drmAuthUrl and drmCode are raw values copied from the auth data by bindContent.
     */
    var drmCode: String? = ""
    /**
     * These three are derived by selectPlayUrl and then handed to playerView.setDrmInfo.
     */
    var drmPlayUrl: String? = null
    var drmCodeValue: String? = null
    var drmUrlValue: String? = null

    // play button
    var playButton: View? = null
    private var playButtonText: TextView? = null

    // ===== ad & flags =====
    val adViewModel: AdViewModel = AdViewModel()
    /**
     * Set to true only in onPlayAuthResult, after a granted result resumes content.
     */
    private var adFinished: Boolean = false

    // ===== callbacks =====
    private var endAdCallback: (() -> Unit)? = null
    /**
     * Invoked when a VodEnd ad starts playing; if it is unset, playerView's onPlayEnd is skipped
     * as well.
     */
    fun setEndAdCallback(endAdCallback: () -> Unit) {
        this.endAdCallback = endAdCallback
    }

    fun setAdFinished(value: Boolean) {
        adFinished = value
    }

    fun isAdFinished(): Boolean = adFinished

    // ===== public binders =====
    fun bindContent(contentId: String, playAuthData: PlayAuthData, contentInfo: PlayerState) {
        // The derived DRM values (drmPlayUrl, drmCodeValue, drmUrlValue) are not reset here, so
        // they keep earlier values until selectPlayUrl runs.
        this.contentId = contentId
        this.contentInfo = contentInfo
        this.playAuthData = playAuthData
        drmAuthUrl = playAuthData.drmAuthUrl
        drmCode = playAuthData.drmCode
    }

    fun bindPlayButton(playButton: View?, applyPlayButtonText: TextView?) {
        this.playButtonText = applyPlayButtonText
        this.playButton = playButton
    }

    fun bindPlayerView(
        playerView: PlayerView
    ) {
        this.playerView = playerView
    }

    fun bindPlayerAdView(
        playerAdView: PlayerAdView
    ) {
        this.playerAdView = playerAdView
        // bindListeners touches playerView, so bindPlayerView must come first; each call adds
        // another set of LiveData observers.
        bindListeners()
    }

    // ===== main flow =====
    // Returns true when playback could not be started.
    fun tryPlay(): Boolean {
        // A missing contentInfo returns without stopping the ad player, while the other early
        // exits stop it.
        val content = contentInfo ?: return true
        val auth = playAuthData ?: run {
            playerAdView.stopPlay()
            return true
        }
        val sources = auth.playUrlList ?: run {
            playerAdView.stopPlay()
            return true
        }

        // buildPlayerConfig already fills playUrlList; the next line replaces it with a fresh
        // conversion of the same sources.
        val settings = buildPlayerConfig(sources, content)
        playUrlList = PlayUrlUtils.toStreamInfos(sources)
        settings.setPlayUrls(playUrlList)

        currentPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)

        val initialUrl = currentPlayUrl?.playUrl ?: run {
            playerAdView.stopPlay()
            return true
        }

        // Must run before setPlayInfo and setDrmInfo, which read the index and DRM values it
        // computes.
        selectPlayUrl(playUrlList, currentPlayUrl)
        // Uses the playUrlIndex that selectPlayUrl has just computed for this list.
        playerView.setPlayInfo(settings, playUrlIndex)

        playerView.setDrmInfo(drmPlayUrl, drmCodeValue, drmUrlValue)

        // Cannot be null here, because the initialUrl check above returned otherwise.
        applyPlayMetadata(currentPlayUrl!!)

        // Ready content gets an ad first. With the flag on, a VastAd is requested and the ad view
        // stopped; onAdMaterialPlay later sets the VAST URL. With it off, a VodStart ad is shown,
        // and its playback resumes and seeks the content. Content that is not ready starts at the
        // saved progress in landscape.
        if (content.isReady) {
            if (FeatureFlags.alwaysOn) {
                playerView.setPlayUrl(initialUrl)
                adViewModel.requestAd("VastAd")
                playerAdView.stopPlay()
            } else {
                playerView.setPlayUrl(initialUrl)
                adViewModel.requestAd("VodStart")
                playerAdView.visible()
            }
        } else {
            playerView.setPlayUrl(initialUrl)

            playerAdView.stopPlay()
            playerView.seekToSeconds(content.progress)
            activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
        return false
    }

    fun onPlayAuthResult(result: PlayAuthData) {
        if (result.resultCode == 0) {
            playerAdView.stopPlay()
            // A trial length of 0 or less resumes directly; otherwise preview mode gets
            // milliseconds, e.g. 300 s becomes 300000 ms.
            val trialSeconds = UserInfoUtils.getVodDuration()
            if (trialSeconds <= 0L) {
                playerView.resumeFromPreview()
                return
            }

            val current = contentInfo ?: return

            playerView.setPreviewMode(
                current.tag,
                true,
                trialSeconds * 1000L
            )
            // Preview mode stays set even when there are no new streams.
            if (result.playUrlList.isNullOrEmpty()) return

            playUrlList = PlayUrlUtils.toStreamInfos(result.playUrlList)
            currentPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)

            // Refreshes drmAuthUrl and drmCode from the new result before selectPlayUrl reads
            // drmCode.
            bindContent(contentId, result, current)

            selectPlayUrl(playUrlList, currentPlayUrl)

            playerView.setDrmInfo(drmPlayUrl, drmCodeValue, drmUrlValue)

            if (!currentPlayUrl?.playUrl.isNullOrEmpty()) {
                playerView.setPlayUrl(currentPlayUrl?.playUrl)
                playerView.resumePlayer()
                setAdFinished(true)
                activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            // Any nonzero result code stops the ad and resumes from preview.
            playerAdView.stopPlay()
            playerView.resumeFromPreview()
        }

    }

    fun showAd(adInfo: AdInfo) {
        // Throws if the ad carries no materials.
        val adMaterial = adInfo.materials[0]
        playerAdView.reinit(activity, true)

        // The material duration is converted from seconds to milliseconds; the callback receives
        // the played duration in milliseconds.
        playerAdView.startPlayback(
            adMaterial.url,
            adMaterial.duration * 1000L,
            adMaterial.isAllowJump,
            adMaterial.allowSecondsJump
        ) { playDurationMs ->
            onAdMaterialPlay(adInfo, adMaterial, playDurationMs)
        }
    }

    fun onAdMaterialPlay(
        adInfo: AdInfo,
        adMaterial: AdInfo.Material,
        playDurationMs: Long
    ) {
        playerView.visibility = View.VISIBLE
        // The adsense string chooses how content continues once the ad plays; unknown values only
        // report status.
        when (adInfo.adsense) {
            "VodStart" -> {
                playerView.resumePlay()
                playerView.seekToSeconds(contentInfo!!.progress)
                activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            }
            "VastAd" -> {
                LogUtil.e(">>>", adMaterial.toString())
                // The VAST URL is set before the content URL, and the ad view is hidden so the
                // content player shows.
                playerView.setVastUrl( adMaterial.url)
                playerView.setPlayUrl( currentPlayUrl?.playUrl)
                playerView.visibility = View.VISIBLE
                playerView.seekToSeconds(contentInfo!!.progress)
                playerAdView.visibility = View.GONE
                activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            }

            "VodMid" -> playerView.resumePlay()

            "VodEnd" -> {
                endAdCallback?.let {
                    it.invoke()
                    playerView.controlView.onPlayEnd()
                }
            }
        }
        // Runs for every adsense value; the subtitle falls back to an empty string when
        // contentInfo is null.
        adViewModel.postAdStatus(
            adInfo.adId.toString(),
            adMaterial.materialId,
            contentId,
            playDurationMs.toString(),
            contentInfo?.subtitle ?: ""
        )
    }

    fun bindListeners() {
        // Each view forwards screen-mode changes to the other so their layouts stay in step.
        playerAdView.setOnTabletFullChange { mode ->
            playerView.applyScreenMode(mode)
        }
        playerView.setOnTabletFullChange { mode ->
            playerAdView.applyOrientationLayout(mode)
        }
        observeAdViewModel()
    }

    fun observeAdViewModel() {
        // Observers follow the activity lifecycle, so callbacks stop once it is destroyed.
        adViewModel.adInfoLiveData.observe(activity) { adInfo ->
            LogUtil.e("VodPlayAuthController", "ad success: ${adInfo.adsense}")
            showAd(adInfo)
        }
        // The failure path matches success per slot, except VastAd resumes plain content and
        // VodEnd clears the player instead of calling endAdCallback.
        adViewModel.adResultLiveData.observe(activity) { result ->
            LogUtil.e("VodPlayAuthController", "ad fail: ${result.adType}")
            playerAdView.stopPlay()
            playerAdView.visibility = View.GONE
            playerView.visibility = View.VISIBLE

            when (result.adType) {
                "VodStart" -> {
                    playerView.resumePlay()
                    playerView.seekToSeconds(contentInfo!!.progress)
                    activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
                "VastAd" -> {
                    playerView.resumePlay()
                    playerView.seekToSeconds(contentInfo!!.progress)
                    activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }

                "VodMid" -> playerView.resumePlay()

                "VodEnd" -> {
                    playerView.clearPlayer()
                    playerView.controlView.onPlayEnd()
                }
            }
        }
        adViewModel.pauseAdLiveData.observe(activity) { adInfo ->
            val adMaterial = adInfo.materials[0]
            playerView.setLiveInfo(adMaterial.adType, adMaterial.url, adMaterial.linkUrl)
        }
    }

    fun showPlayButtonState() {
        // Throws NullPointerException with this message when no auth data is bound.
        Objects.requireNonNull(playAuthData, "playAuthData is null")
        // The default icon and background are restored before the result code may replace them.
        playButtonText?.apply {
            drawableLeft(R.drawable.video_play_black)
        }
        playButton?.setBackgroundResource(R.drawable.video_play_button_oval_bg)

        when (playAuthData?.resultCode) {
            0 -> {
                reportPlay(contentId, playAuthData?.playCode)
                // tryPlay returns false once playback has started, and only then is a VodPause ad
                // requested.
                val ok = tryPlay()
                if (!ok) adViewModel.requestAd("VodPause")
            }
            // 2000 turns the button into a purchase action and hides the ad view.
            2000 -> {
                playerAdView.visibility = View.GONE
                playButtonText?.apply { text = activity.getString(R.string.vod_detail_v2_purchase) }
                playButtonText?.apply { drawableLeft( R.drawable.video_play_glod) }
                playButton?.setBackgroundResource(R.drawable.video_play_after_purchase)
                playButton?.setOnClickListener { view -> onPurchaseClick(this,view) }
            }
            // 1009 routes the button to login.
            1009 -> {
                playButtonText?.apply { text = activity.getString(R.string.vod_detail_v2_login) }
                playButton?.setOnClickListener { view ->  onLoginClick(this ,view)}
            }
            // 1051 marks an area restriction.
            1051 -> {
                playButtonText?.apply { text = activity.getString(R.string.vod_detail_v2_area_Limit) }
                playButton?.setOnClickListener { view ->  onAreaLimitClick(view)}
            }
            else -> {
                // Any other code shows a play error.
                playButtonText?.apply { text = activity.getString(R.string.vod_detail_v2_play_Error) }
                playButton?.setOnClickListener { view ->  onErrorClick(view)}
            }
        }
    }

    fun reportPlay(contentId: String?, playCode: String?) {
        // Nothing is reported when either id is null.
        if (contentId == null || playCode == null) return
        // The content title, not contentId, is passed as the report id.
        PlayTimerManager.instance.setIds(contentInfo?.title, "vod", playCode)
        PlayTimerManager.instance.reportProgress()
    }

     fun selectPlayUrl(playUrlList: ArrayList<PlayUrl>, defaultPlayUrl: PlayUrl?) {
        // The loop stops at the first item with a null URL or when no default exists. Matching
        // ignores case: for [A, B] with default B, playUrlIndex becomes 1 and drmUrlValue becomes
        // B's aesKey.
        for ((index, item) in playUrlList.withIndex()) {
            val url = item.playUrl ?: break
            if (defaultPlayUrl == null) break
            if (url.equals(defaultPlayUrl.playUrl, true)) {
                drmUrlValue = item.aesKey
                drmCodeValue = "ase128"
                playUrlIndex = index
                break
            }
        }
        // With no DRM code, the per-stream values from the loop stay. A code equal to "drm"
        // (ignoring case) also sets drmPlayUrl, and any nonempty code replaces drmCodeValue.
        if (drmCode.isNullOrEmpty()) return
        if (drmCode.equals("drm", true)) drmPlayUrl = drmAuthUrl

        drmCodeValue = drmCode
    }

    // ===== helpers: config & metadata =====
     fun buildPlayerConfig(
        playUrl: List<PlayAuthData.PlayUrl>,
        content: PlayerState
    ): PlayerSettings {
        val playerConfig = PlayerSettings(activity)

        this.playUrlList = PlayUrlUtils.toStreamInfos(playUrl)

        val captions = mutableListOf<StringQuad>()
        val tracks = mutableListOf<StringQuad>()

        // Series and variety content take captions and tracks from the episode at content.index,
        // which throws if that index is out of range.
        when (content.tag) {
            "TVSERIES", "VARIETY" -> {
                val ep = content.contentInfo.episodes[content.index]
                ep.captions.forEach { c ->
                    captions.add(StringQuad().apply {
                        // Captions map language code to tertiary and URL to secondary; tracks map
                        // trackSn to primary and description to quaternary.
                        tertiary = c.languageCode
                        secondary = c.url
                    })
                }
                ep.tracks.forEach { t ->
                    tracks.add(StringQuad().apply {
                        primary = t.trackSn
                        quaternary = t.description
                    })
                }
            }
            else -> {
                content.contentInfo.captions.forEach { c ->
                    captions.add(StringQuad().apply {
                        tertiary = c.languageCode
                        secondary = c.url
                    })
                }
                content.contentInfo.tracks.forEach { t ->
                    tracks.add(StringQuad().apply {
                        primary = t.trackSn
                        quaternary = t.description
                    })
                }
            }
        }

        playerConfig.setCaptions(captions)
        playerConfig.setTracks(tracks)
        playerConfig.setPlayUrls(playUrlList)
        return playerConfig
    }

    fun applyPlayMetadata(currentPlayUrl: PlayUrl) {
        // The recorder receives content name, description and poster with the chosen stream URL;
        // missing content leaves those fields null.
        val mi = VideoInfo().apply {
            title = contentInfo?.contentInfo?.name
            subtitle = contentInfo?.contentInfo?.description
            url = currentPlayUrl.playUrl
            coverUrl = contentInfo?.contentInfo?.poster
        }
        playerView.startPlayRecorder(mi)
    }

    // ===== events / listeners =====
    fun onPurchaseClick(controller: VodPlayAuthController, view: View) {
        // The purchase screen opens with request code 1; its contentId extra carries the content
        // title.
        controller.activity.open("/mobile_mine/PurchaseActivity", 1) {
            withString("contentId", controller.contentInfo?.title)
            withString("type", "vod")
        }
    }

    fun onLoginClick(controller: VodPlayAuthController, view: View) {
        controller.activity.open("/mobile_mine/LoginActivity")

    }

    fun onAreaLimitClick(view: View) {
    }

    fun onErrorClick(view: View) {
    }
}
