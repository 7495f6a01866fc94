/*
 * Drives live-channel playback on a PlayerView: bindChannel asks HomeViewModel for play
 * authorization, and the playAuth LiveData hands the result to startPlay, which runs behind a
 * parent-lock check, picks a stream, applies DRM values and then either requests a VAST ad or
 * resumes playback. bindPlayerView must run before bindChannel or any switch method, because they
 * use the lateinit playerView. setOnCatchUpEnd must run before switchToLive or switchToCatchUp,
 * which call onPlayTypeChange. Time-shift seeks rebuild a URL from the current stream list, while
 * live and catch-up switches reset the player and request authorization again. Player-collection
 * callbacks tag quality, buffering, error and record data with the current play code, then store
 * it through LitePal or post it.
 */
package app.live.play

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.PlaybackRecorder
import app.analytics.DurationCounter
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import app.network.FeatureFlags
import app.ads.signing.AdUrlBuilder
import app.player.PlayerSettings
import app.player.VideoInfo
import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import app.player.support.PlayerEventListener2
import app.player.ui.ErrorCode
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.activity.TabletParentControlCheckActivity
import com.zalsaro.activity.TabletPurchaseActivity
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.ParentLockUtils
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdResult
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.LivePlayerQuality
import com.zalsaro.network.bean.playerCollection.LiveQualityData
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.VodQualityData
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.player.PlayerView
import org.litepal.LitePal
import org.litepal.extension.saveAll

/**
 * Holds the playback state of one bound channel; the observers registered in init are tied to
 * owner, so LiveData stops delivering to them once owner is destroyed.
 */
class LivePlayController(
    private val owner: LifecycleOwner,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
) {
    /**
     * Values passed to onPlayTypeChange; switchToLive sends Live and switchToCatchUp sends
     * CatchUp.
     */
    enum class PlayType {
        Live,
        TimeShift,
        CatchUp
    }

    /**
     * Set by bindPlayerView; touching it earlier, including from the ad or DRM observers, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerView: PlayerView
    private var channel: ChannelDetailInfo.Channel? = null
    /**
     * Rebuilt on every successful authorization in startPlay; onTimeShiftSeek indexes into it with
     * the index the view reports.
     */
    private var playUrlList: ArrayList<PlayUrl>? = null
    /**
     * Latest authorization, stored before startPlay runs; while it is null, every
     * player-collection callback does nothing.
     */
    private var playAuth: PlayAuthData? = null
    private var isTimeShift = false
    /**
     * Stream chosen by selectDefaultStream; playAd reuses its URL as the content that plays after
     * the ad.
     */
    private var currentPlayUrl: PlayUrl? = null

    /**
     * Seek position in milliseconds; the seek converts it to seconds for the URL and also hands it
     * to setPauseTime.
     */
    private var timeShiftPosition = 0L
    /**
     * Index of currentPlayUrl within playUrlList, passed to setPlayerSettings; applyPlayUrlInfo
     * resets it to 0 first.
     */
    private var currentIndex = 0

    /**
     * These three are rebuilt together by applyPlayUrlInfo and passed as a group to setDrmInfo.
     */
    private var drmAuthUrl: String? = null
    private var drmCode: String? = null
    private var extraTag: String? = null

    private var logTag: String = LivePlayController::class.java.simpleName

    /**
     * Taken from the bound channel and used for authorization and purchase; requestedScheduleId is
     * the caller's value and serves as contentId in reportLiveStart.
     */
    private var scheduleId: String = ""
    private var channelId: String = ""
    private var channelName: String = ""
    private var previousChannelName: String = ""
    private var requestedScheduleId: String = ""

    /**
     * Request code for the login screen, so the activity can recognize that result.
     */
    private val loginRequestCode = 1009
    /**
     * Set when the PIN check is cancelled; switchToLive compares it with scheduleId and clears it
     * on every call.
     */
    private var pendingScheduleId: Any? = null

    /**
     * These view models belong to this controller, separate from the injected HomeViewModel; only
     * adViewModel is observed in init.
     */
    private var playerModel = PlayerModel()
    private var liveViewModel = LiveViewModel()
    private var adViewModel = AdViewModel()

    private var schedules: MutableList<ChannelEpgListData.Schedule> = mutableListOf()

    /**
     * URL built by the last time-shift seek; onDrmAuthReceived plays it again.
     */
    private var timeShiftUrl = ""

    /**
     * Assigned by setOnCatchUpEnd; switchToLive and switchToCatchUp throw if it was never
     * assigned.
     */
    private lateinit var onPlayTypeChange: (PlayType) -> Unit

    init {
        // Authorization responses to getPlayAuth, from any caller, flow through here into
        // startPlay.
        viewModel.playAuth.observe(owner, ::onPlayAuthReceived)
        // Answers to the getAdContent("LiveVast") request that startPlay makes.
        adViewModel.adInfoLiveData.observe(
            owner,
            ::onAdLoaded
        )
        adViewModel.adResultLiveData.observe(
            owner,
            ::onAdFailed
        )
        // A DRM authorization replays the stored time-shift URL.
        viewModel.drmAuth.observe(owner, ::onDrmAuthReceived)
    }

    /**
     * Wires the view's controls back into this controller and starts data collection; must be
     * called once before any other public method.
     */
    fun bindPlayerView(playerView: PlayerView) {
        this.playerView = playerView
        // A seek that lands on the live edge, or one made with no stream list, requests
        // authorization again instead of building a time-shift URL.
        playerView.setOnTimeShiftSeekListener { position, index, isLive ->
            onTimeShiftSeek(playerView, position, index, isLive)
        }
        playerView.setLoginButtonClickListener {
            navigateToLogin()
        }
        playerView.setOnPayButtonClickListener {
            onPayButtonClick(it)
        }
        playerView.setOnShareClickListener {
            shareChannel()
        }
        setupPlayerCollection()
    }


    /**
     * Runs only when a channel is bound; inside run, scheduleId and channelName resolve to the
     * channel's own fields, and only channelId is explicitly taken from the controller, as set by
     * setChannelId.
     */
    private fun shareChannel() {
        channel?.run {
            val link = ActionHelper.buildDynamicLink("live", this@LivePlayController.channelId, scheduleId, channelName, null)
            ActionHelper.shortenLink(activity, link) { shortLink ->
                onShortLinkCreated(link, this, shortLink)
            }
        }
    }

    /**
     * For example, position 90000 with a template containing OFFSET (matched in any case) yields a
     * URL with 90 in its place.
     */
    private fun onTimeShiftSeek(view: PlayerView, position: Long, index: Int, isLive: Boolean) {
        val list = playUrlList
        if (list == null || list.isEmpty() || isLive) {
            viewModel.getPlayAuth(scheduleId)
        } else {
            timeShiftPosition = position
            timeShiftUrl = list[index].timeShiftUrl.replace("OFFSET", "${position / 1000}", true)
            view.setPlayUrl(timeShiftUrl)
            // The previous playback is reported first, then the seek position becomes the
            // recorder's pause time.
            PlaybackRecorder.getInstance().reportPlayback(
                view.getLiveRealType(),
                UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
            )
            PlaybackRecorder.getInstance().setPauseTime(timeShiftPosition)
        }
    }

    /**
     * Logs both links and shares the short one under the channel's name.
     */
    private fun onShortLinkCreated(
        link: String,
        channel: ChannelDetailInfo.Channel,
        shortLink: String
    ) {
        LogUtil.e(logTag, "dynamicLink:$link")
        LogUtil.e(logTag, "shortUrl:$shortLink")
        ShareManager.getInstance().share(activity, shortLink, channel.channelName)
    }

    /**
     * Opens the login route through ARouter with request code 1009, so the result returns to the
     * activity's onActivityResult.
     */
    private fun navigateToLogin() {
        ARouter.getInstance()
            .build("/tablet_mine/TabletLoginActivity")
            .navigation(activity, loginRequestCode)
    }

    /**
     * Opens purchase for the bound schedule as "live" content with request code 1086; nothing
     * happens while no schedule is bound, and overridePendingTransition(0, 0) turns off the
     * transition animation.
     */
    private fun onPayButtonClick(scheduleId: String) {
        if (this.scheduleId.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("contentId", this.scheduleId)
            bundle.putString("type", "live")
            activity?.let {
                val intent = Intent(it, TabletPurchaseActivity::class.java)
                intent.putExtras(bundle)
                it.startActivityForResult(intent, 1086)
            }
            activity?.overridePendingTransition(0, 0)
        }
    }

    private fun onAdLoaded(adInfo: AdInfo) {
        LogUtil.e("VodPlayAuthController", "ad success: ${adInfo.adsense}")
        playAd(adInfo)
    }

    /**
     * The player is made visible again; for the live VAST type only, content resumes without the
     * ad, and only while owner is at least RESUMED.
     */
    private fun onAdFailed(adResult: AdResult) {
        LogUtil.e("VodPlayAuthController", "ad fail: ${adResult.adType}")
        playerView.visibility = View.VISIBLE
        if (adResult.adType == "LiveVast") {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                playerView.resumePlay()
            }
        }
    }

    /**
     * Ad parameters are appended to the authorization before it is stored and playback starts.
     */
    private fun onPlayAuthReceived(playAuth: PlayAuthData) {
        LogUtil.e(">>>playAuth", playAuth.toString())
        AdUrlBuilder.appendAdParams(playAuth, channel?.channelName ?: "")
        this.playAuth = playAuth
        startPlay(playAuth)
    }
    private fun onDrmAuthReceived(drmAuth: DrmAuthData) {
        LogUtil.e(">>>drmAuth", drmAuth.toString())
        playerView.setPlayUrl(timeShiftUrl)
        PlaybackRecorder.getInstance().reportPlayback(
            playerView.getLiveRealType(),
            UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
        )
        PlaybackRecorder.getInstance().setPauseTime(timeShiftPosition)
    }

    /**
     * Only "startPostLiveEvent" has an effect, and only while the player is playing.
     */
    private fun onEventReceived(event: String) {
        LogUtil.e(logTag, "receive event $event")
        if (event == "startPostLiveEvent") {
            if (playerView.isPlaying()) {
                playerView.reportPlayInfo()
            }
        }
    }

    private fun onCatchUpEnd() {
        switchToLive()
    }

    /**
     * Fills the recorder's VideoInfo exactly as assigned here: channel name, description, stream
     * URL and poster.
     */
    private fun startRecording(lastPlayUrl: PlayUrl?) {
        val videoInfo = VideoInfo()
        videoInfo.run {
            title = channel?.channelName
            url = channel?.description
            coverUrl = lastPlayUrl?.playUrl
            subtitle = channel?.poster
        }
        playerView.startPlayRecorder(videoInfo)
    }

    /**
     * Runs action at once unless the channel is parent-locked ("Y") and ParentLockUtils reports no
     * check yet. A missing user or token shows the no-login error and drops action. A correct PIN
     * records the check and runs action. Cancelling stores the schedule so that the next
     * switchToLive is skipped.
     */
    private fun checkParentLock(action: () -> Unit) {
        if (!ParentLockUtils.isHaveCheckParentLock(activity) && channel?.isParentLock == "Y") {
            val info = UserInfoUtils.userInfo()
            if (info == null || UserInfoUtils.getToken().isNullOrEmpty()) {
                playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
                return
            }
            activity?.let {
                TabletParentControlCheckActivity.start(
                    it,
                    object : TabletParentControlCheckActivity.PinListener {
                        override fun onSuccess() {
                            ParentLockUtils.setHaveCheckParentLock(activity)
                            action()
                        }

                        override fun onCancel() {
                            pendingScheduleId = channel?.scheduleId
                        }
                    })
            }
        } else {
            action()
        }
    }

    /**
     * Only the "LiveVast" placement starts playback; other placements just make the view visible.
     * The VAST URL is set before the content URL, and the first material is used.
     */
    private fun playAd(info: AdInfo) {
        val ad = info.materials[0]
        playerView.visibility = View.VISIBLE

        when (info.adsense) {
            "LiveVast" -> {
                playerView.setVastUrl(ad.url)
                playerView.setPlayUrl(currentPlayUrl?.playUrl)

                playerView.visibility = View.VISIBLE
                playerView.adViewGroup!!.visible()
                playerView.googleAdController.visible()

                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    playerView.resumePlay()
                }

                playerView.logPlayerState()
            }
        }
    }

    /**
     * Marks the stream matching lastPlayUrl, compared by URL ignoring case: for lastPlayUrl equal
     * to list[1], currentIndex becomes 1, extraTag takes that entry's aesKey and drmCode becomes
     * "ase128". A non-empty drmCode from the authorization then replaces that code.
     */
    private fun applyPlayUrlInfo(
        playAuth: PlayAuthData,
        list: ArrayList<PlayUrl>,
        lastPlayUrl: PlayUrl?
    ) {
        drmAuthUrl = null
        drmCode = null
        extraTag = null
        currentIndex = 0
        for (index: Int in list.indices) {
            val info = list[index]
            // The loop stops at the first entry without a URL, or at once when there is no
            // previous URL.
            val temp = info.playUrl ?: break
            val lastUrl = lastPlayUrl ?: break
            if (temp.equals(lastUrl.playUrl, true)) {
                extraTag = info.aesKey
                drmCode = "ase128"
                currentIndex = index
                break
            }
        }

        // This local shadows the field, so the assignment below goes through this.drmCode.
        val drmCode = playAuth.drmCode
        if (!drmCode.isNullOrEmpty()) {
            // drmAuthUrl is only set when the code is "drm" (any case).
            if (playAuth.drmCode.equals("drm", true)) {
                drmAuthUrl = playAuth.drmAuthUrl
            }
            this.drmCode = playAuth.drmCode
        }
    }

    /**
     * Binds a channel and resets the player to its time zone and time-shift length; playback
     * starts later, when the authorization requested here reaches onPlayAuthReceived.
     */
    fun bindChannel(channelInfo: ChannelDetailInfo.Channel, scheduleId: String) {
        channel = channelInfo

        this.requestedScheduleId = scheduleId
        this.scheduleId = channelInfo.scheduleId
        // Only the exact string "yes" turns on time shift.
        this.isTimeShift = channelInfo.isTimeShift == "yes"

        playerView.resetPlayer(activity)
        val timeUtils = TimeZoneTimeUtils.newInstance(channelInfo.timeZone)
        playerView.setTimeUtils(timeUtils)
        playerView.timeShiftDuration = channelInfo.timeShift
        // Saved before it is overwritten.
        this.previousChannelName = this.channelName
        this.channelName = channelInfo.channelName
        playerView.videoId = this.scheduleId
        playerView.videoTitle = channelInfo.channelName
        if (isTimeShift) {
            playerView.videoType = "TIME SHIFT"
        } else {
            playerView.videoType = "LIVE"
        }
        if (this.scheduleId.isNotEmpty()) {
            viewModel.getPlayAuth(this.scheduleId)
        }
    }

    /**
     * Reports the previous playback, resets the player, requests live authorization for the
     * channel's schedule and reports PlayType.Live.
     */
    fun switchToLive() {
        // A cancelled parent lock check for this schedule suppresses one switch back to live
        if (pendingScheduleId != null && pendingScheduleId == scheduleId) {
            pendingScheduleId = null
            return
        } else {
            pendingScheduleId = null
        }
        PlaybackRecorder.getInstance().reportPlayback(
            playerView.getLiveRealType(),
            UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
        )
        playerView.resetPlayer(activity)
        if (isTimeShift) {
            playerView.videoType = "TIME SHIFT"
        } else {
            playerView.videoType = "LIVE"
        }
        if (scheduleId.isNotEmpty()) {
            viewModel.getPlayAuth(scheduleId)
        }
        onPlayTypeChange(PlayType.Live)
    }

    /**
     * Replaces the contents but keeps the same list object.
     */
    fun setSchedules(schedules: List<ChannelEpgListData.Schedule>) {
        this.schedules.clear()
        this.schedules.addAll(schedules)
    }

    /**
     * The callback receives every play-type change from switchToLive and switchToCatchUp, not only
     * the end of a catch-up.
     */
    fun setOnCatchUpEnd(onCatchUpEnd: (PlayType) -> Unit) {
        this.onPlayTypeChange = onCatchUpEnd
    }

    fun setChannelId(channelId: String) {
        this.channelId = channelId
    }

    /**
     * The body runs only after the parent-lock check passes; resultCode selects the outcome, and 0
     * means playable.
     */
    fun startPlay(authData: PlayAuthData) {
        checkParentLock {
            reportLiveStart()
            when (authData.resultCode) {
                0 -> {
                    val playerSettings = PlayerSettings(this.activity)
                    playUrlList = PlayUrlUtils.toStreamInfos(authData.playUrlList)
                    playerSettings.playUrls = playUrlList
                    currentPlayUrl = PlayUrlUtils.selectDefaultStream(playUrlList)
                    applyPlayUrlInfo(authData, playUrlList ?: ArrayList(), currentPlayUrl)
                    playerView.setPlayerSettings(playerSettings, currentIndex)
                    playerView.setDrmInfo(drmAuthUrl, drmCode, extraTag)

                    startRecording(currentPlayUrl)

                    if (currentPlayUrl?.playUrl?.isNotEmpty() == true) {
                        playerView.setPlayUrl(currentPlayUrl?.playUrl)

                        // A channelId that is not numeric, such as "abc", starts the session with
                        // 0.
                        PlaybackRecorder.getInstance().startSession(channelId.toIntOrNull() ?: 0)
                        PlaybackRecorder.getInstance().setPlayCode(authData.playCode)


                        // "CATCH UP" never takes the ad path. When an ad is requested, the method
                        // returns, and playAd or onAdFailed resumes playback later.
                        if (playerView.videoType == "LIVE" ||
                            "TIME SHIFT" == playerView.videoType
                        ) {
                            if (channel?.isAds == "Y" &&
                                FeatureFlags.isAdEnabled()
                            ) {
                                adViewModel.getAdContent("LiveVast")
                                return@checkParentLock
                            }
                        }
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            playerView.resumePlay()
                        }
                    }
                }

                // 1009 shows the login error, 1051 stops playback, 2000 shows the rental prompt,
                // and 3000 and every other code show the general error.
                1009 -> {
                    playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
                }

                1051 -> {
                    playerView.stopPlay()
                }

                2000 -> {
                    playerView.controlView.showRental()
                }

                3000 -> {
                    playerView.setPlayError(ErrorCode.EROOR_NORMAL)
                }

                else -> {
                    playerView.setPlayError(ErrorCode.EROOR_NORMAL)
                }
            }
        }
    }

    /**
     * Requests catch-up authorization for the chosen schedule. The controller's scheduleId stays
     * unchanged, so the end-of-catch-up listener set here returns to the channel's live schedule.
     */
    fun switchToCatchUp(scheduleInfo: ChannelEpgListData.Schedule) {
        PlaybackRecorder.getInstance().reportPlayback(
            playerView.getLiveRealType(),
            UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
        )
        playerView.resetPlayer(activity)
        playerView.videoType = "CATCH UP"
        playerView.setOnCatchUpStateChangeListener {
            onCatchUpEnd()
        }
        viewModel.getPlayAuth(
            scheduleInfo.scheduleId,
            "catchup"
        )
        onPlayTypeChange(PlayType.CatchUp)
    }

    /**
     * Called from startPlay after the new authorization is stored; it reports the DurationCounter
     * value with requestedScheduleId and only when the play code is non-empty.
     */
    fun reportLiveStart() {
        playAuth?.let {
            if (!it.playCode.isNullOrEmpty()) {
                var liveViewModel = LiveViewModel()
                liveViewModel.addPlayDuration(
                    contentId = requestedScheduleId,
                    type = "LIVE",
                    playCode = it.playCode,
                    playDuration = DurationCounter.getInstance().getDuration().toString()
                )
            }
        }


    }

    /**
     * Every callback keys its data by the current authorization's play code; the event-bus
     * observer on the "event" key is added here too.
     */
    private fun setupPlayerCollection() {
        playerView.setPlayerCollectionCallback(object : PlayerEventListener2 {
            // Loads the quality record for this play code eagerly, or creates one, then appends.
            // The child rows are saved before the parent so that the association is stored with
            // it.
            override fun onLiveQualityChanged(quality: LiveQualityData) {
                playAuth?.run {
                    if (playCode != null) {
                        val query = LitePal.where(
                            "playcode=?",
                            playCode
                        )
                        var playQuantityPlayerCollection = query.findFirst(
                            LivePlayerQuality::class.java, true
                        )
                        if (playQuantityPlayerCollection == null) {
                            playQuantityPlayerCollection = LivePlayerQuality(playCode)
                            playQuantityPlayerCollection.qualitys.add(quality)
                            LitePal.saveAll(playQuantityPlayerCollection.qualitys)
                            playQuantityPlayerCollection.save()
                        } else {
                            playQuantityPlayerCollection.qualitys.add(quality)
                            playQuantityPlayerCollection.qualitys.saveAll()
                            playQuantityPlayerCollection.save()
                        }
                    }
                }
            }

            // totalBufferCount always equals the number of stored buffers; after the third
            // buffering event it is "3".
            override fun onBuffering(buffer: Buffers) {
                playAuth?.run {
                    if (playCode != null) {
                        val query = LitePal.where(
                            "playcode=?",
                            playCode
                        )
                        var playBufferTimesCollection = query.findFirst(
                            PlayerBuffer::class.java, true
                        )
                        if (playBufferTimesCollection == null) {
                            playBufferTimesCollection = PlayerBuffer(playCode, "0")
                            playBufferTimesCollection.buffers.add(buffer)
                            LitePal.saveAll(playBufferTimesCollection.buffers)
                            playBufferTimesCollection.totalBufferCount =
                                playBufferTimesCollection.buffers.size.toString()
                            playBufferTimesCollection.save()
                        } else {
                            playBufferTimesCollection.buffers.add(buffer)
                            playBufferTimesCollection.totalBufferCount =
                                playBufferTimesCollection.buffers.size.toString()
                            playBufferTimesCollection.buffers.saveAll()
                            playBufferTimesCollection.save()
                        }
                    }
                }
            }

            // VOD quality changes are ignored on a live channel.
            override fun onVodQualityChanged(quality: VodQualityData) {
            }

            // The error is saved only once it carries a play code.
            override fun onPlayerError(playerError: PlayerErrorRecord) {
                playAuth?.run {
                    if (playCode != null) {
                        playerError.playCode = playCode
                        playerError.save()
                    }
                }
            }

            // Only fills in the status object the caller passed in, and only when contentId and
            // playCode are non-empty and a channel is bound; nothing is saved here.
            override fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
                playAuth?.run {
                    val currentChannel = channel
                    if (!contentId.isNullOrEmpty()) {
                        if (!playCode.isNullOrEmpty() && currentChannel != null) {
                            playerStatus.contentId = currentChannel.scheduleId
                            playerStatus.programId = contentId
                            playerStatus.playCode = playCode
                        }
                    }
                }
            }

            // The return inside the inline run exits this callback, so nothing is posted without
            // both contentId and playCode. Otherwise the record is posted and a history entry is
            // added under the current channel name.
            override fun onPlayerRecordChanged(record: PlayerRecord) {
                playAuth?.run {
                    if (contentId.isNullOrEmpty() || playCode.isNullOrEmpty()) {
                        return
                    }
                    record.let {
                        it.contentId = contentId
                        it.playCode = playCode
                        playerModel.postPlayRecord(record)
                        liveViewModel.addPlayerHistory(
                            assetId = contentId,
                            playId = playCode,
                            playName = this@LivePlayController.channelName
                        )
                    }
                }
            }
        })
        // The observer is tied to owner and forwards each message on the bus to onEventReceived.
        LiveDataBus.get().with<String>("event", String::class.java)
            .observe(owner, ::onEventReceived)
    }
}
