/*
 * Drives playback of one live channel. It asks the injected LiveViewModel for play authorization,
 * and the observer in init passes each result through a parental-lock gate. It then picks a stream
 * and its DRM data and either starts the player or first fetches a LiveVast ad. attachPlayerView
 * has to run before loadChannel, playCatchUp or refreshPlayer, because every path reads the
 * lateinit playerView, and the auth observer also reads channelInfo. Time-shift seeks rewrite the
 * stream URL locally. Quality, buffer and error events are stored through LitePal, keyed by the
 * playCode of the latest authorization.
 */
package app.live.playback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.PlaybackRecorder
import app.analytics.DurationCounter
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.player.ui.ErrorCode
import app.ui.dialog.ParentLockDialog
import app.network.FeatureFlags
import app.ads.signing.AdUrlBuilder
import app.player.PlayerSettings
import app.player.VideoInfo
import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import app.player.support.PlayerEventListener2
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.ParentLockUtils
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.LivePlayerQuality
import com.zalsaro.network.bean.playerCollection.LiveQualityData
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.VodQualityData
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.player.PlayerView
import org.litepal.LitePal
import org.litepal.extension.saveAll

class LivePlayAuthController(
    private val activity: AppCompatActivity,
    private val liveViewModel: LiveViewModel
) {

    private lateinit var playerView: PlayerView

    private lateinit var channelInfo: ChannelDetailInfo.Channel
    /**
     * Latest authorization result. The player callbacks read its playCode to key every stored
     * record, so events are filed under whichever authorization arrived last.
     */
    private var playAuthData: PlayAuthData? = null
    private lateinit var playUrlList: ArrayList<PlayUrl>
    /**
     * True when the channel is flagged "yes" for time shift or after a forward seek. refreshPlayer
     * uses it to choose the videoType.
     */
    private var timeShift = false
    private var defaultPlayInfo: PlayUrl? = null
    /**
     * Seek position in milliseconds; the URL offset written into the time-shift URL is this value
     * divided by 1000.
     */
    private var timeShiftStart = 0L
    private var drmAuthUrl: String? = null
    private var drmCode: String? = null
    private var aesKey: String? = null
    /**
     * Position in playUrlList passed to setPlayerSettings. It stays 0 when no entry matches the
     * default stream.
     */
    private var playUrlIndex = 0

    /**
     * Told which mode playback switched to: CatchUp from playCatchUp and Live from refreshPlayer.
     */
    private var catchUpEndListener: ((PlayMode) -> Unit)? = null

    private var tag: String = LivePlayAuthController::class.java.simpleName

    /**
     * Taken from the channel and used for auth requests. scheduleId comes from the caller and is
     * used for the traffic retry, the purchase screen and the duration report.
     */
    private var currentScheduleId: String = ""
    private var channelId: String = ""
    private var channelName: String = ""
    private var lastChannelName: String = ""
    private var scheduleId: String = ""

    /**
     * These instances are separate from the injected liveViewModel; only liveViewModel's auth
     * LiveData is observed.
     */
    private var playerModel: PlayerModel = PlayerModel()
    private var liveModel: LiveViewModel = LiveViewModel()

    private var adViewModel = AdViewModel()

    private var timeShiftPlayUrl: String = ""

    /**
     * All three observers are bound to the activity lifecycle, so results are delivered on the
     * main thread only while the activity is active.
     */
    init {
        liveViewModel.playAuthLiveData.observe(activity) {
            LogUtil.e(">>>playAuth", it.toString())
            // Runs before the result is stored, so playAuthData and handlePlayAuth both see the
            // data after the ad parameters are appended.
            AdUrlBuilder.appendAdParams(it, channelInfo.channelName)
            playAuthData = it
            handlePlayAuth(playAuthData!!)
        }

        adViewModel.adInfoLiveData.observe(activity) {
            LogUtil.e("VodPlayAuthController", "ad success: ${it.adsense}")
            showAd(it)
        }

        // Ad failure shows the player again. Only a LiveVast failure resumes playback, since that
        // is the type handlePlayAuth waits on before playing.
        adViewModel.adResultLiveData.observe(activity) {
            LogUtil.e("VodPlayAuthController", "ad fail: ${it.adType}")
            playerView.visibility = View.VISIBLE
            if (it.adType == "LiveVast") {
                playerView.resumePlay()
            }
        }
    }

    /**
     * Builds a VideoInfo from channel fields and the chosen stream and starts the player's play
     * recorder with it. A null playInfo leaves coverUrl null.
     */
    private fun applyShareInfo(playInfo: PlayUrl?) {
        val channel = channelInfo
        val videoInfo = VideoInfo()
        videoInfo.title = channel.channelName
        videoInfo.url = channel.description
        videoInfo.coverUrl = playInfo?.playUrl
        videoInfo.subtitle = channel.poster
        playerView.startPlayRecorder(videoInfo)
    }

    /**
     * Runs action at once if the lock was already passed or the channel is not flagged "Y".
     * Otherwise it needs a logged-in user with a token and then shows the dialog, whose callback
     * marks the lock as checked so later channels skip the prompt. Example: isParentLock "N" plays
     * immediately, while "Y" with no token only shows the login error.
     */
    private fun checkParentLockThen(action: () -> Unit) {
        if (ParentLockUtils.isHaveCheckParentLock(activity)) {
            action.invoke()
            return
        }

        if (channelInfo.isParentLock != "Y") {
            action.invoke()
            return
        }

        //家长锁需要登录后才能验证
        if (UserInfoUtils.userInfo() == null || UserInfoUtils.getToken().isNullOrEmpty()) {
            playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
            return
        }

        //验证通过后继续播放
        val dialog = ParentLockDialog(activity, {
            ParentLockUtils.setHaveCheckParentLock(activity)
            action()
        }, true)
        dialog.show()
    }


    /**
     * Acts only on LiveVast. It sets the VAST URL and the default stream together, shows the ad
     * views and resumes, so the player handles the ad with the stream queued. Any other adsense
     * only makes the view visible.
     */
    fun showAd(adInfo: AdInfo) {
        val material = adInfo.materials[0]
        playerView.visibility = View.VISIBLE
        if (adInfo.adsense == "LiveVast") {
            playerView.vastUrl = material.url
            playerView.setPlayUrl(defaultPlayInfo?.playUrl)
            playerView.visibility = View.VISIBLE
            playerView.adViewGroup!!.visible()
            playerView.googleAdController.visible()
            playerView.resumePlay()
            playerView.logPlayerState()
        }
    }

    enum class PlayMode {
        Live, TimeShift, CatchUp
    }


    /**
     * Clears the DRM fields first, so values from a previous channel never carry over. The auth
     * result's drmCode then overrides the code found in the list.
     */
    private fun selectPlayUrl(
        playAuthData: PlayAuthData,
        playUrlList: ArrayList<PlayUrl>,
        defaultPlayInfo: PlayUrl?
    ) {
        drmAuthUrl = null
        drmCode = null
        aesKey = null
        playUrlIndex = 0
        for (index in 0 until playUrlList.size) {
            val playUrl = playUrlList[index]
            // A null URL or a missing default stops the search. For example, a null URL at index 0
            // leaves playUrlIndex 0 and aesKey null.
            if (playUrl.playUrl == null || defaultPlayInfo == null) break
            // Case-insensitive match. With list [a, b] and default b, the index becomes 1 and b's
            // aesKey is used.
            if (playUrl.playUrl.equals(defaultPlayInfo.playUrl, true)) {
                aesKey = playUrl.aesKey
                drmCode = "ase128"
                playUrlIndex = index
                break
            }
        }
        // If drmCode is "DRM" in any case, drmAuthUrl is also set. Any other non-empty code
        // replaces drmCode and leaves drmAuthUrl null.
        if (playAuthData.drmCode.isNullOrEmpty().not()) {
            if (playAuthData.drmCode.equals("drm", true)) drmAuthUrl = playAuthData.drmAuthUrl
            drmCode = playAuthData.drmCode
        }
    }


    /**
     * Playback starts later, from the auth observer, not from this call. An empty schedule id
     * sends no request and leaves the player reset with no URL.
     */
    fun loadChannel(channelInfo: ChannelDetailInfo.Channel, scheduleId: String) {
        this.channelInfo = channelInfo
        this.scheduleId = scheduleId
        currentScheduleId = channelInfo.scheduleId
        timeShift = channelInfo.isTimeShift == "yes"

        playerView.resetPlayer(activity)


        // Falls back to GMT when the channel has no time zone.
        playerView.setTimeUtils(TimeZoneTimeUtils.newInstance(channelInfo.timeZone ?: "GMT"))
        playerView.timeShiftDuration = channelInfo.timeShift

        // The previous channel's name is kept before the current one is stored.
        lastChannelName = channelName
        channelName = channelInfo.channelName

        playerView.videoId = currentScheduleId
        playerView.videoTitle = channelInfo.channelName
        if (timeShift)
            playerView.videoType = "TIME SHIFT"
        else
            playerView.videoType = "LIVE"

        if (currentScheduleId.length > 0)
            liveViewModel.getPlayAuth(currentScheduleId)
    }

    /**
     * Reports playback of the current real type before the reset. It then re-requests auth for the
     * channel's schedule and tells the listener Live. playCatchUp uses this to return from
     * catch-up to live.
     */
    fun refreshPlayer() {
        PlaybackRecorder.getInstance()
            .reportPlayback(playerView.liveRealType, UserInfoUtils.userInfo()?.userInfo?.memberId ?: "")
        playerView.resetPlayer(activity)

        if (timeShift)
            playerView.videoType = "TIME SHIFT"
        else
            playerView.videoType = "LIVE"
        if (currentScheduleId.length > 0)
            liveViewModel.getPlayAuth(currentScheduleId)
        catchUpEndListener?.invoke(PlayMode.Live)
    }

    fun setCatchUpEndListener(onCatchUpEnd: (PlayMode) -> Unit) {
        this.catchUpEndListener = onCatchUpEnd
    }

    fun setChannelId(id: Int?) {
        channelId = id?.toString() ?: ""
    }

    /**
     * The whole dispatch waits behind the parental lock, so nothing, not even an error, is shown
     * until the lock is resolved. Code 0 plays, 2000 resumes from preview, 1009 asks for login,
     * 1051 resets the view, and 3000 or any other code shows a general error.
     */
    private fun handlePlayAuth(playAuth: PlayAuthData) {
        checkParentLockThen {
            when (playAuth.resultCode) {
                0 -> {
                    val playerSettings = PlayerSettings(activity)
                    // playUrlList is replaced on every successful result; the time-shift seek
                    // listener reads it later.
                    playUrlList = PlayUrlUtils.toStreamInfos(playAuth.playUrlList)
                    playerSettings.playUrls = playUrlList
                    defaultPlayInfo = PlayUrlUtils.selectDefaultStream(playUrlList)
                    // Runs before setPlayerSettings and setDrmInfo, so the index and DRM values
                    // passed there belong to this result.
                    selectPlayUrl(playAuth, playUrlList, defaultPlayInfo)
                    playerView.setPlayerSettings(playerSettings, playUrlIndex)
                    playerView.setDrmInfo(drmAuthUrl, drmCode, aesKey)
                    applyShareInfo(defaultPlayInfo)

                    // A null or empty default URL still applies the settings but starts nothing.
                    if (defaultPlayInfo != null && defaultPlayInfo!!.playUrl.isNotEmpty()) {
                        playerView.setPlayUrl(defaultPlayInfo!!.playUrl)
                        //开始播放记录
                        PlaybackRecorder.getInstance().startSession(channelId.toIntNotEmpty())
                        PlaybackRecorder.getInstance().setPlayCode(playAuth.playCode)
                        // Catch-up goes to the else branch and always resumes without an ad. When
                        // an ad is requested, playback waits for showAd on success or for the
                        // adResultLiveData observer on failure.
                        if (playerView.videoType == "LIVE" || playerView.videoType == "TIME SHIFT") {
                            if (channelInfo.isAds == "Y" && FeatureFlags.alwaysOn) {
                                adViewModel.getAdContent("LiveVast")
                            } else {
                                playerView.resumePlay()
                            }
                        } else {
                            playerView.resumePlay()
                        }
                    }
                }

                2000 -> {
                    playerView.resumeFromPreview()
                }

                1009 -> {
                    playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
                }

                3000 -> {
                    playerView.setPlayError(ErrorCode.EROOR_NORMAL)
                }

                1051 -> {
                    playerView.resetPlayerView()
                }

                else -> {
                    playerView.setPlayError(ErrorCode.EROOR_NORMAL)
                }
            }
        }
    }

    /**
     * currentScheduleId is left unchanged, so the catch-up state-change listener can return to the
     * channel's live stream through refreshPlayer.
     */
    fun playCatchUp(scheduleInfo: ChannelEpgListData.Schedule) {
        playerView.resetPlayer(activity)

        playerView.videoType = "CATCH UP"
        playerView.setOnCatchUpStateChangeListener {
            refreshPlayer()
        }
        liveViewModel.getPlayAuth(
            contentId = scheduleInfo.scheduleId,
            playType = "catchup"
        )
        catchUpEndListener?.invoke(PlayMode.CatchUp)
    }

    /**
     * Sends nothing until an auth result with a playCode exists. It always reports type LIVE for
     * scheduleId with the counter's duration as a string.
     */
    fun reportPlayStart() {
        if (playAuthData != null && playAuthData!!.playCode.isNullOrEmpty()
                .not()
        ) {
            LiveViewModel().addPlayDuration(
                scheduleId,
                "LIVE",
                playAuthData!!.playCode,
                DurationCounter.getInstance().getDuration().toString()
            )
        }
    }

    /**
     * Each stored record is keyed by the latest playCode. An event that arrives before any
     * authorization, or with no playCode, is dropped.
     */
    private fun bindPlayerCallbacks() {
        playerView.setPlayerCollectionCallback(object : PlayerEventListener2{
            // Finds or creates the quality record for this playCode, with eager loading so the
            // existing qualitys list is filled before appending. Child rows are saved before the
            // parent.
            override fun onLiveQualityChanged(data: LiveQualityData) {
                playAuthData?.playCode?.let { playCode ->
                    LitePal.where("playcode=?", playCode)
                        .findFirst(LivePlayerQuality::class.java, true)?.let {
                            it.qualitys.add(data)
                            it.qualitys.saveAll()
                            it.save()
                        } ?: run {
                        val playerQuality = LivePlayerQuality(playCode)
                        playerQuality.qualitys.add(data)
                        LitePal.saveAll(playerQuality.qualitys)
                        playerQuality.save()
                    }
                }
            }

            override fun onVodQualityChanged(data: VodQualityData) {
            }

            // totalBufferCount is the list size written as a string. For example, two stored
            // buffers plus this one gives "3", and a new record goes from "0" to "1".
            override fun onBuffering(buffer: Buffers) {
                playAuthData?.playCode?.let { playCode ->
                    LitePal.where("playcode=?", playCode)
                        .findFirst(PlayerBuffer::class.java, true)?.let {
                            it.buffers.add(buffer)
                            it.totalBufferCount = it.buffers.size.toString()
                            it.buffers.saveAll()
                            it.save()
                        } ?: run {

                        val playerBuffers = PlayerBuffer(playCode, "0")
                        playerBuffers.buffers.add(buffer)
                        LitePal.saveAll(playerBuffers.buffers)
                        playerBuffers.totalBufferCount = playerBuffers.buffers.size.toString()
                        playerBuffers.save()
                    }
                }
            }

            // Errors are tagged "live" whatever the current videoType.
            override fun onPlayerError(playerError: PlayerErrorRecord) {
                playAuthData?.playCode?.let { playCode ->
                    playerError.playCode = playCode
                    playerError.playType = "live"
                    playerError.save()
                }
            }

            // Only fills the passed status object, and only when the auth has both contentId and
            // playCode. contentId gets the channel's schedule id and programId gets the auth
            // contentId.
            override fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
                playAuthData?.let { data ->
                    if (!data.contentId.isNullOrEmpty() && !data.playCode.isNullOrEmpty()) {
                        playerStatus.contentId = channelInfo.scheduleId
                        playerStatus.programId = data.contentId
                        playerStatus.playCode = data.playCode
                    }
                }
            }

            // Posts the record and adds a history entry under the current channelName.
            override fun onPlayerRecordChanged(playerRecord: PlayerRecord) {
                playAuthData?.let { data ->
                    if (!data.contentId.isNullOrEmpty() && !data.playCode.isNullOrEmpty()) {
                        playerRecord.contentId = data.contentId
                        playerRecord.playCode = data.playCode
                        playerModel.postPlayRecord(playerRecord)
                        liveModel.addPlayerHistory(
                            data.contentId,
                            data.playCode,
                            channelName
                        )
                    }
                }
            }
        })


        //接收event事件
        LiveDataBus.get().with("event", String::class.java).observe(activity) {
            LogUtil.e(tag, "receive event $it")
            if (it == "startPostLiveEvent") {
                if (playerView.isPlaying()) {
                    playerView.reportPlayInfo()
                }
            }
        }
    }

    /**
     * Sets up every listener and binds callbacks. Each call registers another event-bus observer.
     */
    fun attachPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        playerView.videoType = "LIVE"
        // For a non-replay seek with URLs available, the entry at seekIndex has "OFFSET" (any
        // case) replaced by seconds, so 90000 ms becomes "90". A replay or an empty list returns
        // to live by requesting auth again.
        playerView.setOnTimeShiftSeekListener { position, seekIndex, isReplay ->
            if (playUrlList.size != 0 && !isReplay) {
                timeShiftStart = position
                timeShift = true
                timeShiftPlayUrl = playUrlList[seekIndex].timeShiftUrl.replace(
                    "OFFSET",
                    "${position / 1000}", true
                )
                playerView.setPlayUrl(timeShiftPlayUrl)
                PlaybackRecorder.getInstance().reportPlayback(
                    playerView.liveRealType,
                    UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
                )
                PlaybackRecorder.getInstance().setPauseTime(timeShiftStart)
            } else {
                liveViewModel.getPlayAuth(currentScheduleId)
                timeShift = false
            }
        }

        // Stores the traffic confirmation, then retries auth using scheduleId rather than
        // currentScheduleId.
        playerView.setOnTrafficConfirmClickListener {
            UserInfoUtils.saveEachTrafficWatchState(true)
            liveViewModel.getPlayAuth(scheduleId)
        }

        playerView.setLoginButtonClickListener {
            activity.open("/mobile_mine/LoginActivity", requestCode = 1009)
            activity.overridePendingTransition(0, 0)
        }

        // The purchase screen opens only when currentScheduleId is set, but it receives scheduleId
        // as contentId.
        playerView.setOnPayButtonClickListener {
            if (currentScheduleId.isNotEmpty()) {
                activity.open("/mobile_mine/PurchaseActivity", 1) {
                    withString("contentId", scheduleId)
                    withString("type", "live")
                }
            }
            Unit
        }

        // Reads channelInfo at click time. The link is shortened asynchronously, and sharing
        // happens only in the success callback.
        playerView.setOnShareClickListener {

            val channel = channelInfo

            val dynamicLink = ActionHelper.buildDynamicLink(
                "live",
                channelId,
                channel.scheduleId,
                channel.channelName,
                null
            )

            ActionHelper.shortenLink(activity, dynamicLink, onSuccess = { shortenLink ->
                LogUtil.e(tag, "dynamicLink:$dynamicLink")
                LogUtil.e(tag, "shortUrl:$shortenLink")
                ShareManager.getInstance()
                    .share(activity, shortenLink, channel.channelName)
            })
        }
        bindPlayerCallbacks()
    }
}
