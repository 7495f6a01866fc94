/*
 * Shows a tablet video-on-demand details page. It reads a content id and an optional episode sort
 * from the intent, loads details through VodViewModel and builds a PlayerState (playInfo) from the
 * reply. Content without a seasonsAssetId is prepared at once, while other content first fetches
 * its season data and uses a season-aware VodEpisodeController. Each episode choice runs through
 * playEpisode into requestPlayAuth, and the playAuthLiveData reply gives the URLs to
 * VodPlayAuthController, which starts playback. Parental checks gate authorization, and watch
 * history, durations, buffering, quality and error records are saved or posted as playback goes
 * on.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DurationCounter
import app.analytics.ActionCollectionHelper
import app.deeplink.ActionHelper
import app.deeplink.DeepLinkHandler
import app.deeplink.ShareManager
import app.live.play.VodEpisodeController
import app.live.play.VodPlayAuthController
import app.live.play.VodDetailPanel
import app.dialog.RatingDialog
import app.player.ui.ErrorCode
import app.home.databinding.VodDetailsBaseBinding
import g.v.vodplayinfo.PlayInfoMapper
import com.zalsaro.common.util.NetWorkUtils
import app.video.player.VideoManager2
import app.player.support.PlayerEventListener2
import app.network.FeatureFlags
import app.core.player.PlayerState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tellato.zalsaro.common.vod.adapter.TabletVodRelatedAdapter
import com.alnora.collection.bean.VideoPlayActionData
import com.alnora.collection.bean.VodBottomRecommendActionData
import com.zalsaro.adPlayer.PlayerAdView
import com.zalsaro.adapter.vod.TabletVodCommentsAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.PlayAuthData
import app.download.DownloadInfoHelper
import app.player.support.PlayUrlUtils
import com.zalsaro.adapter.download.DownloadQualityAdapter
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.dialog.BottomCommentDialog
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.StarBar
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.LiveQualityData
import com.zalsaro.network.bean.playerCollection.PlayerBuffer
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.VodPlayerQuality
import com.zalsaro.network.bean.playerCollection.VodQualityData
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.network.viewModel.VodViewModel
import org.litepal.LitePal
import org.litepal.extension.saveAll

/**
 * Registered under this ARouter path so other screens can open it by path; launch in the companion
 * object starts it directly by class instead.
 */
@Route(path = "/tablet/vod_detail")
class TabletVodDetailsActivity : BaseVMActivity<VodViewModel, VodDetailsBaseBinding>() {

    /**
     * Created anew on every initPlayer call, where it is bound to the player and ad views. It
     * receives authorization replies and starts playback, so every use after onCreate depends on
     * initPlayer having run first.
     */
    private lateinit var playAuthController: VodPlayAuthController

    /**
     * The details id currently shown, or empty when the intent has no extra. It is sent with
     * history, duration, comment, rating and recommendation requests. It changes when an in-place
     * recommendation is tapped or another season's episode is played.
     */
    private var contentId: String = ""

    // 视频播放地址和播放清晰度列表
    private var playUrls: MutableList<PlayAuthData.PlayUrl>? = null

    //电视剧具体某集
    private var playInfo: PlayerState? = null
    /**
     * Episode sort parsed from the intent's "sort" extra, or null when the extra is absent. Only
     * values above zero choose a starting episode, in applyDetailsData and loadSeasonData.
     */
    private var initialSort: Int? = null

    // 当前播放鉴权的资源id
    private var playAuthId = ""

    // 底部寻集控制器（单季/多季）
    private var bottomController: VodEpisodeController? = null

    // 底部右侧相关推荐
    private var relatedController: VodDetailPanel? = null

    /**
     * Inflated once from its ViewStub in initPlayer and kept for later intents; both kinds of
     * episode controller and the related panel attach to it.
     */
    private lateinit var bottomRootView: View

    /**
     * Assigned in applyDetailsData. loadRating, bindMediaLists, showDownloadQualities and
     * onActivityResult read it, so they depend on a details reply having arrived first.
     */
    private lateinit var contentInfo: VodDetailsData.ContentInfo

    /**
     * True once the PIN check has passed for the current item, so checkParentalControl lets later
     * calls through without asking again; initPlayer clears it for each new intent.
     */
    private var parentalUnlocked: Boolean = false

    /**
     * Raised while the favorite checkbox is flipped back in code, so the listener ignores the
     * change it caused itself.
     */
    private var revertingFavorite = false

    /**
     * Saves watch history for logged-in users, then posts the play duration and resets the
     * duration counter so the next save starts counting from zero. It is called before an episode
     * switch, when playback ends and in onPause.
     */
    private fun savePlayProgress() {
        playInfo?.let { info ->

            if (info.index == -1){
                // An unset index (-1) is stored as the first episode, so the bounds check below
                // and later reads see 0.
                info.index = 0
            }

            if (UserInfoUtils.userInfo().token.isNotEmpty()) {

                if (!dataBinding.playerView.isPlaybackFinished()) {

                    // Without an episode title, or with a position under one second (for example
                    // 800 ms / 1000 = 0), the method returns at once. That return also skips the
                    // duration post below.
                    if (info.subtitle.isNullOrEmpty()) {
                        return
                    }

                    if (dataBinding.playerView.getPlayProgress() / 1000L == 0L) {
                        return
                    }

                    // 更新系列节目集号和子集号
                    //视频播放历史
                    val sub_id = if (info.isAdEnabled && info.index >= 0 && info.index < info.contentInfo.episodes.size) {
                        // The sub-id is the chosen episode's sort only when isAdEnabled is set and
                        // the index lies inside the episode list; otherwise 0 is sent. Progress is
                        // sent in whole seconds, so 125,400 ms becomes "125".
                        info.contentInfo.episodes[info.index]!!.sort
                    } else {
                        0
                    }

                    viewModel.addPlayHistory(
                        contentId,
                        info.contentId,
                        info.subtitle,
                        sub_id.toString(),
                        if (dataBinding.playerView.isPlaybackFinished()) "0" else (dataBinding.playerView.getPlayProgress() / 1000).toString(),
                        seasonsAssetId
                    )
                }
            }

            // 播放时长 无论是否登录成功都记录
            viewModel.addPlayDuration(
                contentId,
                info.url ?: "",
                DurationCounter.getInstance().getDuration()
            )
            // The reset after posting keeps a later save from reporting the same watched time
            // again.
            DurationCounter.getInstance().resetTimer()
        }
    }

    /**
     * Routes player statistics. Buffering and quality changes build up in the local LitePal
     * database under the current playAuthId, and errors are saved there too. Status and record
     * events are tagged with contentId and playAuthId and posted through playerModel. A
     * LiveDataBus observer also triggers on-demand reports.
     */
    private fun bindPlayerCallbacks() {
        dataBinding.playerView.setPlayerCollectionCallback(object : PlayerEventListener2 {
            override fun onLiveQualityChanged(liveQualityData: LiveQualityData) {}

            override fun onBuffering(buffer: Buffers) {

                // Looks up the single PlayerBuffer row for this play code, loaded eagerly so its
                // buffers list is filled. The first event creates the row and later ones append to
                // it. totalBufferCount is the list size as text, so three events give "3". The
                // child rows are saved before the parent so the link between them can be stored.
                val savedBuffer: PlayerBuffer? = LitePal.where("playcode=?", playAuthId).findFirst(PlayerBuffer::class.java, true)
                if (savedBuffer == null) {
                    val newBuffer = PlayerBuffer(playAuthId, "0")
                    newBuffer.buffers.add(buffer)
                    newBuffer.totalBufferCount = newBuffer.buffers.size.toString()
                    newBuffer.buffers.saveAll()
                    newBuffer.save()
                } else {
                    savedBuffer.buffers.add(buffer)
                    savedBuffer.totalBufferCount = savedBuffer.buffers.size.toString()
                    savedBuffer.buffers.saveAll()
                    savedBuffer.save()
                }
            }

            // Follows the same find-or-create pattern as buffering, keyed by play code, but keeps
            // no count field.
            override fun onVodQualityChanged(quality: VodQualityData) {
                val savedQuality: VodPlayerQuality? =
                    LitePal.where("playcode=?", playAuthId).findFirst(VodPlayerQuality::class.java, true)
                if (savedQuality == null) {
                    val newQuality = VodPlayerQuality(playAuthId)
                    newQuality.qualitys.add(quality)
                    LogUtil.e(TAG, quality.toString())
                    LitePal.saveAll(newQuality.qualitys)
                    newQuality.save()
                } else {
                    savedQuality.qualitys.add(quality)
                    savedQuality.qualitys.saveAll()
                    savedQuality.save()
                }
            }

            override fun onPlayerError(playerError: PlayerErrorRecord) {
                // Each error is stored with the current play code, which ties it to the buffer and
                // quality rows of the same playback.
                playerError.playCode = playAuthId
                playerError.save()
            }

            override fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
                playerStatus.contentId = contentId
                playerStatus.playCode = playAuthId
                playerModel.postPlayStatus(playerStatus)
            }

            override fun onPlayerRecordChanged(record: PlayerRecord) {
                record.contentId = contentId
                record.playCode = playAuthId
                playerModel.postPlayRecord(record)
            }
        })

        // Play info is reported only when the bus delivers "startPostVodEvent" while the player is
        // playing; any other event is just logged. The observer lives as long as this activity's
        // lifecycle.
        LiveDataBus.get().with("event", String::class.java)
            .observe(this) { event: String ->
                LogUtil.e(TAG, "receive event $event")
                if (event == "startPostVodEvent" && dataBinding.playerView.isPlaying()) {
                    dataBinding.playerView.reportPlayInfo()
                }
            }
    }

    /**
     * Wires the player-view callbacks, the comment field and the statistics callbacks. It runs on
     * every initPlayer call, so the listeners are set again for each new intent.
     */
    private fun bindPlayerListeners() {

        findViewById<PlayerAdView>(R.id.player_view_ad).setIsTablet(true)
        dataBinding.playerView.setTablet(true)
        // Keeps the page's favorite checkbox in step with the collect state changed from inside
        // the player.
        dataBinding.playerView.setOnCollectStateChangeListener { dataBinding.favorite.isChecked = it }

        // 流量费弹窗点击继续
        dataBinding.playerView.setOnTrafficConfirmClickListener {
            // Once the mobile-data prompt is accepted, the ad view is shown again and
            // authorization is requested for the current playInfo content id. Nothing is requested
            // while playInfo or its id is null.
            findViewById<PlayerAdView>(R.id.player_view_ad).visibility = View.VISIBLE
            // 重新请求播放鉴权
            playInfo?.contentId?.let {
                requestPlayAuth(it)
            }
        }

        // 播放视频中次集选择点击
        dataBinding.playerView.setOnPlayNextEpisodeListener {
            // 重置进度到0
            playInfo!!.progress = 0L
            // Progress is reset to 0 so the chosen episode plays from its start; playInfo must
            // already exist.
            playEpisode(it)
        }

        // 播放结束
        dataBinding.playerView.setOnVodPlayEndListener{
            LogUtil.e(">>>>", "playEnd")
            // End events are ignored until details have produced a playInfo.
            val current = playInfo ?: return@setOnVodPlayEndListener

            // When the item is ready and the build is not limited to OTT, the player is hidden,
            // the ad view is shown and the end-of-video ad is requested. Otherwise the player
            // shows its end state. Progress is saved either way.
            if (current.isReady && !FeatureFlags.onlyOtt) {
                findViewById<PlayerAdView>(R.id.player_view_ad).visible()
                dataBinding.playerView.gone()
                //回传给底层已经播完
                playAuthController.adViewModel.getAdContent("VodEnd")
            } else {
                //设置播放结束的UI
                dataBinding.playerView.controlView.showEndState()
            }
            savePlayProgress()
        }

        // 开始播放
        dataBinding.playerView.setOnMiddleStartListener {

        }

        // 登录
        dataBinding.playerView.setLoginButtonClickListener {
            // Login opens only for a missing user or an empty token, with request code 1009.
            // onActivityResult handles the result and retries playback when login succeeds.
            if (UserInfoUtils.userInfo() == null
                || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
                ) {
                //需要登录
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(this, 1009)
                overridePendingTransition(0, 0)
            }
        }

        // 全部点击
        dataBinding.playerView.setOnEpisodesClickListener {
            // Opens the episode dialog of whichever bottom controller exists; nothing happens
            // before one is built.
            bottomController?.showBottomEpisodeDialog(true)
        }

        // 付费按钮点击
        dataBinding.playerView.setOnPayButtonClickListener {

            // Purchase needs login. The purchase screen opens only when the user is logged in and
            // an authorization id is known, which means requestPlayAuth has run at least once.
            var isLogin = true

            if (UserInfoUtils.userInfo() == null
                || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
                ) {
                //需要登录
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLogin = false
            }

            if (isLogin && playAuthId.isNotEmpty()) {
                TabletPurchaseActivity.start(this, playAuthId, "vod", 1)
            }
        }

        // The drawer is locked closed in onCreate, so this listener opens it in code after filling
        // it with download qualities.
        dataBinding.playerView.setOnDownloadClickListener {
            showDownloadQualities()
            dataBinding.drawerLayout.openDrawer(Gravity.END)
        }

        dataBinding.playerView.setOnShareClickListener {
            LogUtil.e(TAG, "${contentId}  ${playInfo?.index}  ${playInfo?.subtitle}  ${playInfo?.subtitle}")
            // 生成Deeplink
            val dynamicLinkUrl = ActionHelper.buildDynamicLink(
                "vod",
                contentId,
                playAuthController.playAuthData?.contentId,
                playInfo?.subtitle ?: "",
                playInfo?.index?.takeIf { it != -1 }?.let { "${it + 1}" } ?: ""
            )
            // The dynamic link carries the details id, the authorized content id, the episode
            // title and a one-based episode number, so index 2 gives "3" and -1 gives an empty
            // string. The short URL is shared once shortening calls back.
            ActionHelper.shortenLink(this, dynamicLinkUrl) { shortUrl ->
                postShareLink(dynamicLinkUrl, shortUrl)
            }
        }

        /**
         * 评论点击——弹出底部输入弹窗
         */
        findViewById<TextView>(R.id.comment_edit).setOnClickListener {
            // The dialog opens with the current draft. Sending clears the field and posts the
            // comment for the current episode index, which needs playInfo. The other callback
            // writes the typed text back into the field so the draft is kept.
            val dialog = BottomCommentDialog(
                this, R.style.inputDialog,
                findViewById<TextView>(R.id.comment_edit).text.toString()
            )
            dialog.setOnButtonClickListener(

                BottomCommentDialog.OnClickListener(
                    {
                        findViewById<TextView>(R.id.comment_edit).text = ""
                        viewModel.sendComment(contentId, playInfo!!.index, it)
                    },
                    {
                        findViewById<TextView>(R.id.comment_edit).text = it
                    }
                )
            )
            dialog.show()
        }

        // The statistics callbacks are bound last, after all the interactive listeners.
        bindPlayerCallbacks()
    }

    /**
     * Shares the short URL with the current episode title as its text; playInfo must exist, which
     * is true once details have loaded.
     */
    private fun postShareLink(dynamicLinkUrl: String, shortUrl: String) {
        LogUtil.e(">>>>", "dynamicLink:$dynamicLinkUrl")
        LogUtil.e(">>>>", "shortUrl:$shortUrl")
        ShareManager.getInstance().share(
            this,
            shortUrl, playInfo!!.subtitle
        )
    }

    /**
     * Turns comma-separated cast, director and writer text into double-space-separated text, so
     * "A,B" becomes "A  B"; text without commas is left as it is. It runs after bindContentInfo
     * and again in a post after the details binding, so text set by data binding is covered too.
     */
    private fun normalizeSeparators() {
        // 主演（包含逗号时替换为双空格）
        val stars = dataBinding.starTop.text.toString()
        if (stars.contains(",")) {
            dataBinding.starTop.text = stars.replace(",", "  ")
        }

        // 导演
        val directors = dataBinding.directorBottom.text.toString()
        if (directors.contains(",")) {
            dataBinding.directorBottom.text = directors.replace(",", "  ")
        }

        // 编剧
        val writers = dataBinding.writerTop.text.toString()
        if (writers.contains(",")) {
            dataBinding.writerTop.text = writers.replace(",", "  ")
        }
    }

    // 评分
    private var rating = 0f

    /**
     * Takes rate first, then star, then 0. A value that does not parse as a float is caught and
     * leaves 0, which also goes to the star bar. The related media lists are refreshed afterwards.
     */
    private fun loadRating() {
        var value = 0f
        try {
            value = contentInfo.rate?.toFloat() ?: (contentInfo.star?.toFloat() ?: 0f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rating = value
        findViewById<StarBar>(R.id.rating_bar).setStarMark(rating)
        bindMediaLists()
    }

    /**
     * Fills the title and credit fields from a season's content, hides empty fields, rebinds the
     * favorite box and sets the rating. Both playEpisode and loadSeasonData call it, so switching
     * seasons refreshes the whole header.
     */
    private fun bindContentInfo(content: VodSeasonData.SeasonsDetail.Content) {
        dataBinding.title.text = content.title
        dataBinding.yearBottom.text = content.onlineyear
        dataBinding.directorBottom.text = content.director
        dataBinding.starTop.text = content.actor
        dataBinding.writerTop.text = content.screenwriter
        dataBinding.briefBottom.text = content.description

        // 隐藏空白文本的 TextView
        dataBinding.yearTop.visibilityState(!content.onlineyear.isNullOrEmpty())
        // Each label and its value use the same empty check, so a field with no text hides both
        // views of the pair.
        dataBinding.director.visibilityState(!content.director.isNullOrEmpty())
        dataBinding.starBottom.visibilityState(!content.actor.isNullOrEmpty())
        dataBinding.writerBottom.visibilityState(!content.screenwriter.isNullOrEmpty())
        dataBinding.briefTop.visibilityState(!content.description.isNullOrEmpty())
        dataBinding.yearBottom.visibilityState(!content.onlineyear.isNullOrEmpty())
        dataBinding.directorBottom.visibilityState(!content.director.isNullOrEmpty())
        dataBinding.starTop.visibilityState(!content.actor.isNullOrEmpty())
        dataBinding.writerTop.visibilityState(!content.screenwriter.isNullOrEmpty())
        dataBinding.briefBottom.visibilityState(!content.description.isNullOrEmpty())

        // 收藏
        // 防止重复触发
        dataBinding.favorite.setOnCheckedChangeListener { _, _ -> }
        // The listener was swapped for an empty one just above, so setting the stored favorite
        // state here sends no request.
        dataBinding.favorite.isChecked = content.isFavorites
        dataBinding.playerView.setLiveCollectState(content.isFavorites)
        // When a logged-in user toggles the box, 1 or 0 is sent for playInfo's assetId, and
        // nothing is sent if either is null. Without login, the login screen opens and the box is
        // flipped back under revertingFavorite, so that flip returns early. The player's collect
        // state then follows the box's final value.
        dataBinding.favorite.setOnCheckedChangeListener { _, isChecked ->
            if (revertingFavorite) return@setOnCheckedChangeListener
            var isLogin = true

            if (UserInfoUtils.userInfo() == null
                || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
            ) {
                //需要登录
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLogin = false
            }

            if (isLogin){
                playInfo?.let { ready ->
                    ready.assetId?.let {
                        viewModel.changeFavStatus(it, if (isChecked) 1 else 0)
                    }
                }
            }else{
                revertingFavorite = true
                dataBinding.favorite.isChecked = !isChecked
                revertingFavorite = false
            }
            dataBinding.playerView.setLiveCollectState(dataBinding.favorite.isChecked)

        }

        // 评分：rate 为空串时取 star
        rating = (if (content.rate == "") content.star else content.rate)?.toFloatOrNull() ?: 0f
        // Unlike loadRating, an empty rate string falls back to star here. For example, rate ""
        // with star "4.5" gives 4.5, while a null rate or unparsable text gives 0.
        findViewById<StarBar>(R.id.rating_bar).setStarMark(rating)
        bindMediaLists()

        // 确保分隔符为双空格
        normalizeSeparators()
    }

    /**
     * Records a play click with the given asset id and the current details id; the other fields
     * are always empty or zero.
     */
    private fun sendPlayAction(
        assetId:String
    ) {
        val actionData = VideoPlayActionData(assetId, contentId, "", 0, 0L, "")
        ActionCollectionHelper.instance.recordPlayClick(actionData)
    }

    /**
     * 同步trailers / screenShot / titbits到相关控制器
     */
    private fun bindMediaLists() {
        // Null entries are dropped before each list reaches the related panel, and nothing happens
        // while that panel is not built.
        val trailers = contentInfo.trailers
        val screenShots = contentInfo.screenShot
        val titbits = contentInfo.titbits

        relatedController?.setTrailers(trailers.filterNotNull())
        relatedController?.setScreenShots(screenShots.filterNotNull())
        relatedController?.setClips(titbits.filterNotNull())
    }

    // 按指定集播放（同步 Ready、右侧列表与控制器）
    private fun playEpisode(index: Int) {

        //先保存上一次的播放进度
        savePlayProgress()
        // Finished playback is stopped first, then the player is paused and reset, so callbacks
        // from the old episode do not reach the new one.
        if (dataBinding.playerView.isPlaybackFinished()) {
            dataBinding.playerView.stopPlay()
        }

        VideoManager2.getInstance().pause()
        //停止掉原有的播放回调，重新初始化控制器
        dataBinding.playerView.resetPlayer(this)
        //重新把videoType设置进去
        dataBinding.playerView.setVideoType(playInfo!!.tag)
        // With seasons, the episode comes from the season at seasonIndex. That season's episodes
        // replace contentInfo.episodes and its header is rebound, and the index must lie within
        // its list. Without seasons, an index past playInfo's list ends the call before the index
        // or title change.
        playInfo?.let { ready ->
            val playSel: EpisodeInfo
            if (seasonContents.isNotEmpty()) {
                val playContent = seasonContents[ready.seasonIndex]
                val episodes = playContent.episodes
                playSel = episodes[index]!!


                contentInfo.episodes = playContent.episodes
                dataBinding.playerView
                    .setepisodeList(episodes,index)

                bindContentInfo(playContent)

                sendPlayAction(
                    playSel.assetId
                )

            } else {
                val episodes = ready.contentInfo?.episodes
                if (episodes == null || episodes.size <= index) {
                    return
                }
                playSel = episodes[index]!!

                sendPlayAction(
                    playSel.assetId
                )

            }
            // The index and title are stored only after the episode is found, and the player's
            // selection and title follow them.
            ready.index = index
            //根据选集的联动
            ready.subtitle = playSel.name
            dataBinding.playerView.selectEpisode(index)
            dataBinding.playerView
                .setVideoTitle(playSel.name)


            // 请求播放鉴权
            if (seasonContents.isNotEmpty()) {
                // Season episodes are authorized by assetId and single-list episodes by contentId;
                // either becomes the new playAuthId once the parental check passes.
                requestPlayAuth(playSel.assetId)
            } else {
                requestPlayAuth(playSel.contentId)
            }

            // Without a seasonsAssetId, the plain controller highlights the episode, while the
            // season controller only updates its stored index.
            if (contentInfo.seasonsAssetId.isNullOrEmpty()) {
                bottomController?.selectEpisode(index)
            } else {
                bottomController?.updateEpisodeIndex(index)
            }
        }
    }

    // 平板推荐点击发送

    private fun sendRecommendAction(clickIndex: Int, total: Int) {
        // Records a recommendation tap with its zero-based position and the list size, so the
        // third of ten is sent as 2 and 10.
        val actionData = VodBottomRecommendActionData(contentId, clickIndex, total)
        ActionCollectionHelper.instance.recordBottomRecommendClick(actionData)
    }

    /**
     * The latest recommendations, kept so a related panel built later can be filled at once and
     * click events can report the list size.
     */
    private var recommendList: MutableList<VodRecommendData.Content> = mutableListOf()

    /**
     * A tap records the click, makes the tapped item the current contentId and requests its
     * details, which come back through detailsLiveData and rebuild the page in place.
     */
    private fun showRelatedList(list: List<VodRecommendData.Content>?) {
        list?.let {
            val recyclerView = RecyclerView(this)

            val width = 300f.getDpInt()
            val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT)
            recyclerView.layoutParams = params
            recyclerView.setPadding(8f.getDpInt(), 0, 8f.getDpInt(), 0)
            recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.black_50_percent))

            recyclerView.layoutManager = LinearLayoutManager(this)
            val itemDecoration = VerticalItemDecoration(10f.getDpInt(), false)
            recyclerView.addItemDecoration(itemDecoration)

            val adapter = TabletVodRelatedAdapter(R.layout.tablet_item_video_horizontal, list.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                // 埋点 + 跳详情
                sendRecommendAction(position, it.size)
                this.contentId = it[position].contentId
                viewModel.getVodDetailInfo(this.contentId)
            }
            recyclerView.adapter = adapter

        }
    }

    /**
     * Turns a details reply into playback state. A sort above zero first points playSort, and any
     * positive saved progress, at the matching episode, before PlayInfoMapper builds playInfo.
     * Series get an episode dialog and films the MOVIES type. Content without a seasonsAssetId
     * asks for a preview and may resume playback at once; otherwise the season request leaves that
     * to seasonLiveData.
     */
    private fun applyDetailsData(data: VodDetailsData) {

        // 应用外部指定的sort，在构建PlayInfo之前进行
        initialSort?.let { sort ->
            if (sort > 0) {
                data.contentInfo.episodes?.let { eps ->
                    if (eps.isNotEmpty()) {
                        // For example, sort 3 selects the episode whose sort is 3; when no episode
                        // matches, return@let leaves the data unchanged.
                        val target = eps.find { it?.sort == sort } ?: return@let
                        data.contentInfo.playSort = target.sort.toString()
                        if (target.playProgress > 0L) {
                            data.contentInfo.playProgress = target.playProgress.toString()
                        }
                    }
                }
            }
        }

        // playInfo is rebuilt from the possibly adjusted details, replacing any state left from
        // the previous item.
        this.playInfo = PlayInfoMapper.toPlayInfo( data.contentInfo)
        contentInfo = data.contentInfo

        playInfo?.let { ready ->
            dataBinding.playerView.setVideoTitle(ready.subtitle)
            // isAdEnabled chooses the series presentation here, just as it chooses the sub-id in
            // savePlayProgress; the episode template falls back to TVSERIES.
            if (ready.isAdEnabled) {
                dataBinding.playerView.setVideoType("TVSERIES")
                dataBinding.playerView.setIsHasEpisode(true)
                dataBinding.playerView
                    .setupEpisodeDialog(
                        contentInfo.episodes,
                        ready.index,
                        contentInfo.templateModel ?: "TVSERIES"
                    )
            } else{
                dataBinding.playerView.setVideoType("MOVIES")
            }

            dataBinding.playerView
                .setepisodeList(contentInfo.episodes,ready.index)
        }


        bindBottomListeners()
        // The existing controller is reset before a new one is built or the season reply updates
        // it.
        bottomController?.reset()
        // 电影走通用控制器，剧集走 Season 控制器
        if (contentInfo.seasonsAssetId.isNullOrEmpty()) {
            initBottomController()
            loadRating()
            // A preview authorization is always requested, while full playback waits until
            // checkParentalControl allows resumePlayback.
            viewModel.getPlayAuth(contentId, "preview")
            if (checkParentalControl()) {
                resumePlayback()
            }
        } else {
            viewModel.getSeasonDetailInfo(contentInfo.seasonsAssetId)
        }

    }

    /**
     * Reads contentId, which is empty when missing, and sort. A sort that is not a whole number is
     * caught and leaves initialSort as it was.
     */
    private fun parseIntent(intent: Intent) {
        contentId = intent.getStringExtra("contentId") ?: ""
        intent.getStringExtra("sort")?.let {
            try {
                initialSort = it.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the recommendations, then gives them to both the list builder and the related panel.
     */
    private fun bindRecommendList(list: List<VodRecommendData.Content>) {
        recommendList.clear()
        recommendList.addAll(list)
        showRelatedList(list)
        relatedController?.setRelated(list)
    }

    /**
     * Used when the season reply has no contents. It takes the same path as content without
     * seasons in applyDetailsData.
     */
    private fun loadSingleContent() {
        initBottomController()
        loadRating()
        viewModel.getPlayAuth(contentId, "preview")
        if (checkParentalControl()) {
            resumePlayback()
        }
    }

    /**
     * Stores the season list and chooses what to authorize. The server's playId is used unless the
     * intent gave a sort above zero, in which case the details id is used; an empty or null id
     * also falls back to the details id. The season whose contentId equals the details guid
     * becomes seasonIndex, and seasonIndex stays unchanged when none matches.
     */
    private fun loadSeasonData(
        contents: List<VodSeasonData.SeasonsDetail.Content>,
        seasonsAssetId: String,
        playId: String?,
        playProgress: String?
    ) {
        var backId = playId

        //如果用户点的详情页是具体某一集
        initialSort?.let {
            if (it > 0) {
                backId = contentInfo.contentId
                contentInfo.playProgress
            }
        }
        this.seasonContents = contents
        this.seasonsAssetId = seasonsAssetId

        this.playInfo?.let { ready ->

            val newPlayId = backId?.let {
                if (backId!!.isNotEmpty()) it else {
                    this.contentInfo.contentId
                }
            } ?: this.contentInfo.contentId

            ready.contentId = newPlayId

            // 找到当前内容所在的季
            for (idx in contents.indices) {
                if (contents[idx].contentId == contentInfo.guid) {
                    ready.seasonIndex = idx
                    break
                }
            }
            dataBinding.playerView.setIsHasEpisode(true)
            initSeasonController()
            // seasonIndex must be a valid position in contents at this point.
            val seasonContent = contents[ready.seasonIndex]
            bindContentInfo(seasonContent)

            // 请求预览鉴权
            viewModel.getPlayAuth(contentId, "preview")
            // As in applyDetailsData, the preview is requested first and full playback only
            // follows a passed parental check.
            if (checkParentalControl()) {
                resumePlayback()
            }

        }
    }

    /**
     * Binds the downloads link, the bottom panel's favorite box and the rating entry. It runs from
     * initPlayer and again each time details arrive.
     */
    private fun bindBottomListeners() {

        findViewById<TextView>(R.id.tv_my_downloads).setOnClickListener{
            startActivity(
                Intent(this, TabletDownloadActivity::class.java)
            )
        }

        // 收藏
        findViewById<CheckBox>(R.id.collect_view).setOnCheckedChangeListener { _, isChecked ->

            var isLogin = true

            if (UserInfoUtils.userInfo() == null
                || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
            ) {
                //需要登录
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLogin = false
            }

            if (isLogin){
                playInfo?.let { ready ->
                    ready.assetId?.let {
                        viewModel.changeFavStatus(it, if (isChecked) 1 else 0)
                    }
                }
            }else{
                findViewById<CheckBox>(R.id.collect_view).isChecked = !isChecked
            }
            dataBinding.playerView.setLiveCollectState(dataBinding.favorite.isChecked)

        }

        findViewById<LinearLayout>(R.id.rating_container).setOnClickListener {

            var isLogin = true

            if (UserInfoUtils.userInfo() == null
                || UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
            ) {
                //需要登录
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(this, 1009)
                overridePendingTransition(0, 0)
                isLogin = false
            }

            // Rating needs login. The dialog starts from the current rating, OK sends the chosen
            // value for contentId, and Cancel does nothing.
            if (isLogin) {

                val ratingDialog = RatingDialog(this)
                ratingDialog.setRating(rating)
                ratingDialog.setMessage(getString(R.string.vod_rating_message))
                ratingDialog.setOkText(getString(R.string.sign_up_submit))
                ratingDialog.setCancelText(getString(R.string.dialog_cancel))

                ratingDialog.callback = object : RatingDialog.Callback2 {
                    override fun onOkClick(rate: String) {
                        viewModel.rateVideo(contentId, rate)
                    }

                    override fun onCancel() {
                    }
                }
                ratingDialog.show()
            }
        }
    }

    /** The drawer lists the played VOD's qualities when it may be downloaded; a tap starts that download. */
    private fun showDownloadQualities() {
        // The drawer stays unfilled until an authorization reply exists, and also when
        // offlineDownloadAuth is anything other than "Y".
        val auth = playAuthController.playAuthData ?: return
        if (contentInfo.offlineDownloadAuth != "Y") return
        val urls = PlayUrlUtils.filterValidUrls(playUrls)
        val qualityAdapter = DownloadQualityAdapter()
        qualityAdapter.setList(urls)
        qualityAdapter.setOnItemClickListener { _, _, position ->
            qualityAdapter.selectedPosition = position
            qualityAdapter.notifyDataSetChanged()
            // The quality index is the chosen URL's position in the full authorization list, not
            // in the filtered one. For example, if the second of three URLs was filtered out, the
            // third shows at position 1 but is sent as index 2.
            val info = DownloadInfoHelper.createDownloadInfo(playAuthId, auth, dataBinding.title.text.toString(), null,
                contentInfo.poster, "", contentId, auth.playUrlList.indexOf(urls[position]), urls[position].qualityName, null)
            DownloadInfoHelper.startServiceDownload(info, this)
        }
        findViewById<RecyclerView>(R.id.recycler_view_quality).apply {
            layoutManager = LinearLayoutManager(this@TabletVodDetailsActivity)
            adapter = qualityAdapter
        }
    }

    /**
     * A plain instance, not taken from ViewModelProvider, used here only to post status and record
     * events.
     */
    private var playerModel = PlayerModel()
    /**
     * Obtained lazily from ViewModelProvider on first use in startObserve, where it loads the
     * banner ad.
     */
    private val adViewModel: AdViewModel by lazy { ViewModelProvider(this)[AdViewModel::class.java] }
    // 播放鉴权
    private fun requestPlayAuth(assetId: String) {

        // Only when parental control allows: the asset becomes the play code for statistics,
        // purchase and download, and playInfo's contentId follows it. The reply arrives through
        // playAuthLiveData.
        if (checkParentalControl()) {
            playAuthId = assetId
            playInfo?.contentId = assetId
            viewModel.getPlayAuth(assetId)
        }
    }

    private fun resumePlayback() {
        // When offline, the ad is hidden and a generic error is shown. When online, a series with
        // a valid index plays through playEpisode, and an index past the end goes back to the
        // first episode, so index 7 with 5 episodes plays episode 0.
        if (NetWorkUtils.isNetConnect(this)) {
            playInfo?.let { ready ->
                if (ready.index >= 0 && ready.tag != "MOVIES") {
                    val episodes = ready.contentInfo?.episodes
                    if (!episodes.isNullOrEmpty()) {
                        if (ready.index >= episodes.size) {
                            ready.index = 0
                            playInfo?.contentId = episodes[0]!!.contentId
                        }
                        playEpisode(ready.index)
                        return
                    }
                }
                // Films, a negative index or missing or no episodes authorize the content itself instead
                // of an episode.
                requestPlayAuth(ready.contentId)
                sendPlayAction(
                    ready.contentId
                )
            }
        } else {
            findViewById<PlayerAdView>(R.id.player_view_ad).visibility = View.GONE
            dataBinding.playerView.setPlayError(ErrorCode.EROOR_NORMAL)
        }
    }

    /**
     * 初始化评论列表
     * */
    private lateinit var commentsAdapter: TabletVodCommentsAdapter
    /**
     * Like changes are sent with the comment id at the tapped position, parsed as an integer;
     * commentsLiveData fills the list.
     */
    private fun initCommentsList() {
        commentsAdapter = TabletVodCommentsAdapter()
        commentsAdapter.setStateChangeListener { state, position ->
            viewModel.likeStateChange(
                commentsAdapter.data[position].id.toInt(),
                state
            )
        }
        findViewById<RecyclerView>(R.id.comment_recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.comment_recycler_view).adapter = commentsAdapter
    }
    // 底部寻集控制器初始化
    private fun initBottomController() {
        // Returns early while playInfo is null. The related panel is built on the same root. The
        // player's next-episode action resets progress before playEpisode, and the list starts
        // with the non-null episodes and the current index highlighted.
        val ready = this.playInfo ?: return

        bottomController = VodEpisodeController(bottomRootView).apply {
            // 初始化相关推荐
            initRelatedController(bottomRootView)
            setupEpisodeRecycler()
            setPlayNextEpisodeListener { position ->
                // 重置进度到0
                this@TabletVodDetailsActivity.playInfo!!.progress = 0L
                playEpisode(position)
            }
            //这里比较特殊,设置初始状态
            this@TabletVodDetailsActivity.contentInfo?.episodes?.let {
                showEpisodes(it.filterNotNull())
                selectEpisode(ready.index)
            }
        }
    }

    /**
     * A related tap records the click, opens a new details screen for that id (empty if null) and
     * finishes this one, unlike showRelatedList, which reloads in place.
     */
    private fun initRelatedController(root: View) {
        relatedController = VodDetailPanel(root).apply {
            if (recommendList.isNotEmpty()) setRelated(recommendList)
            setOnRelatedClickListener(object : VodDetailPanel.OnRelatedClickListener {
                override fun onRelatedClick(contentId: String?, position: Int) {
                    // 埋点后打开相关内容详情
                    sendRecommendAction(position, recommendList.size)
                    launch(this@TabletVodDetailsActivity, contentId.orEmpty())
                    this@TabletVodDetailsActivity.finish()
                }
            })
        }
    }

    /**
     * Copies the season controller's selection into the shared PlayerState without starting
     * playback.
     */
    class EpisodeSelectListener(private val playInfo: PlayerState) : VodEpisodeController.BottomSelectedListener {
        override fun onBottomSelected(seasonPosition: Int, episodePosition: Int) {
            playInfo.seasonIndex = seasonPosition
            // -1 (nothing chosen yet, e.g. no watch history) starts at the first episode.
            playInfo.index = if (episodePosition == -1) 0 else episodePosition
        }
    }

    // 初始化底部寻集控制器（季 + 相关推荐）
    private var seasonsAssetId: String = ""

    private var seasonContents: List<VodSeasonData.SeasonsDetail.Content> = ArrayList()

    /**
     * Builds the season controller only while bottomController is null; later calls just refresh
     * its seasons. The next-episode listener makes the chosen season's contentId current, updates
     * the shared state and plays the episode. The listeners keep the playInfo that existed when
     * the controller was built.
     */
    private fun initSeasonController() {

        val ready = this.playInfo ?: return

        if (bottomController == null) {
            bottomController = VodEpisodeController(bottomRootView).apply {
                setupEpisodeRecyclerMgr()
                initRelatedController(bottomRootView)
                setOnPlayNextSeasonEpisodeListener(object : VodEpisodeController.PlayNextSeasonListener {
                    override fun onPlayNextSeasonEpisode(seasonPosition: Int, episodePosition: Int) {
                        this@TabletVodDetailsActivity.contentId = seasonContents[seasonPosition].contentId
                        ready.seasonIndex = seasonPosition
                        ready.index = episodePosition
                        // 重置进度到0
                        this@TabletVodDetailsActivity.playInfo!!.progress = 0L
                        playEpisode(episodePosition)
                    }
                })
                setOnBottomSelectedListener(EpisodeSelectListener(ready))
            }
        }
        // 确保全部剧数显示播放剧名
        bottomController?.setSeasons(seasonContents, ready.contentId)
    }

    override fun initVM(): VodViewModel = VodViewModel()

    /**
     * Registers every observer and requests the banner ad. detailsLiveData feeds applyDetailsData
     * and then asks for comments and recommendations. seasonLiveData chooses loadSeasonData or
     * loadSingleContent, and playAuthLiveData starts playback.
     */
    override fun startObserve() {

        adViewModel.apply {
            adInfoLiveData.observe(this@TabletVodDetailsActivity) { response ->
                response?.let { adInfo ->
                    adInfo.materials?.takeIf { it.isNotEmpty()}?.let {
                        // Only the first material's URL is loaded; an empty or missing list loads
                        // no ad.
                        dataBinding.adView.loadAd(it[0].url)
                    }
                }
            }
            getAdContent("Banner")
        }

        viewModel.apply {

            detailsLiveData.observe(this@TabletVodDetailsActivity) { response ->
                dataBinding.setVodDetails(response)

                // The binding is set even for a null reply, but only a reply with contentInfo
                // drives playback, comments and recommendations. Comments are loaded for the
                // current episode index.
                if (response != null && response.contentInfo != null) {
                    applyDetailsData(response)
                    this@TabletVodDetailsActivity.viewModel.getComments(
                        contentId,
                        this@TabletVodDetailsActivity.playInfo!!.index
                    )
                    this@TabletVodDetailsActivity.viewModel.getVodRecommendInfo(contentId)
                }

                // UI 绘制后再处理分隔符
                dataBinding.root.post {
                    // Posted so it runs after the pending binding has written its text.
                    normalizeSeparators()
                }
            }

            seasonLiveData.observe(this@TabletVodDetailsActivity) { response ->

                if (response != null && response.seasonsDetail != null && !response.seasonsDetail.contents.isNullOrEmpty()) {
                    loadSeasonData(
                        response.seasonsDetail.contents,
                        response.seasonsDetail.seasonsAssetId,
                        response.playId,
                        response.playProgress
                    )
                } else {
                    loadSingleContent()
                }

            }

            recommendLiveData.observe(this@TabletVodDetailsActivity) { response ->
                bindRecommendList(response.contents)
            }

            playAuthLiveData.observe(this@TabletVodDetailsActivity) { response ->
                // 鉴权成功，播放目标视频
                dataBinding.playerView.setVideoId(response?.contentId)
                // The URLs are kept for the download drawer, and playCode becomes playInfo.url,
                // which savePlayProgress sends with the duration. The controller then binds the
                // reply to playInfo and starts playing.
                playUrls = response.playUrlList as MutableList<PlayAuthData.PlayUrl>?
                // 播放鉴权成功赋值给ready
                playInfo?.url=response.playCode
                // 播放视频
                playAuthController.bindPlayAuth(
                    contentId, response, playInfo!!
                )
                playAuthController.setEndAdCallback {}
                // 开始播放
                playAuthController.startPlay()
            }

            previewPlayAuthLiveData.observe(this@TabletVodDetailsActivity) { response ->
                playAuthController.updatePreviewAuth(response)
            }

            commentsLiveData.observe(this@TabletVodDetailsActivity) { response ->
                commentsAdapter.data.clear()
                // The list is cleared first, so a null or empty reply leaves it empty.
                commentsAdapter.notifyDataSetChanged()
                if (!response.isNullOrEmpty()) {
                    commentsAdapter.addData(response)
                }
            }

            // Each result code clears the comment_content field, if present, and reloads comments
            // for the current episode index.
            resultCodeLiveData.observe(this@TabletVodDetailsActivity) {
                findViewById<TextView>(R.id.comment_content)?.text = ""
                //获取评论列表
                this@TabletVodDetailsActivity.viewModel.getComments(
                    contentId,
                    this@TabletVodDetailsActivity.playInfo!!.index
                )
            }

        }
    }

    override fun provideContentViewId(): Int  = R.layout.tablet_activity_vod_details

    // 播放器未处理返回键时才退出页面
    override fun onBackPressed() {
        // The player gets the back press first; the activity only reaches the default handling
        // when it is already finishing after that.
        dataBinding.playerView.handleBack()
        if (!isFinishing) return
        super.onBackPressed()
    }

    /**
     * Blocks screenshots, keeps the screen on and locks the drawer closed before initPlayer loads
     * content. The player and ad views then follow the lifecycle; onStop clears the keep-on flag
     * and onResume sets it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 防截屏
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        // 保持屏幕常亮
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 禁止抽屉滑动打开
        dataBinding.drawerLayout
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        initPlayer(intent)

        lifecycle.addObserver(dataBinding.playerView)
        //观察播放器的生命周期
        lifecycle.addObserver(findViewById<PlayerAdView>(R.id.player_view_ad))
    }

    override fun onStop() {
        // 清除保持屏幕常亮
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so onResume's deep-link handling sees it, and the page reloads
        // for the new content.
        setIntent(intent)
        initPlayer(intent)
    }

    /**
     * Resets per-item state and loads a new details page: a fresh auth controller, the intent
     * values, a cleared parental unlock and season data, rebound listeners and comments, then the
     * details request. The stub is inflated only the first time, because after inflation it is no
     * longer in the view tree.
     */
    private fun initPlayer(intent: Intent) {

        playAuthController = VodPlayAuthController(this, viewModel)
        playAuthController.bindPlayerView(dataBinding.playerView)
        playAuthController.bindAdView(findViewById<PlayerAdView>(R.id.player_view_ad))
        //拿到目标contentId
        parseIntent(intent)
        parentalUnlocked = false
        seasonContents = ArrayList()
        seasonsAssetId = ""
        bindPlayerListeners()
        bindBottomListeners()
        // 初始化评论列表
        initCommentsList()

        if (!::bottomRootView.isInitialized) {
            var stub = findViewById<ViewStub>(R.id.vod_details_bottom_container)
            bottomRootView = stub.inflate()
        }

        // 加载详情数据
        viewModel.getVodDetailInfo(contentId)
    }

    override fun onPause() {
        // 记录当前播放剧集和进度
        super.onPause()
        // Saved after super so history and duration are stored whenever the page leaves the
        // foreground.
        savePlayProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1009 is the login request used throughout, and code 1 is handled the same way.
        // On success the player is reset with the details type and playback is retried, which runs
        // the parental check again.
        if (requestCode == 1 || requestCode == 1009) {

            if (resultCode == Activity.RESULT_OK) {

                dataBinding.playerView.resetPlayer(this)
                //重新把videoType设置进去
                dataBinding.playerView.setVideoType(contentInfo.type)
                resumePlayback()

            } else {
                LogUtil.e(
                    TAG,
                    "requestCode：$requestCode >>> resultCode: $resultCode "
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Deep links are handled with the current intent (onNewIntent calls setIntent). A link the
        // intent carries is handed back on every call, so the intent is replaced once it is resolved.
        DeepLinkHandler.getInstance().resolveDynamicLink(this.intent, this, false, null, null)
        this.intent = Intent()
    }

    /**--------------------------防沉迷---------------------------- */
    /**
     * 返回值：
     *  true 表示无需防沉迷，继续后续流程
     *  false 表示正在进行防沉迷流程
     */
    private fun checkParentalControl(): Boolean {
        // After one pass the check is not repeated until initPlayer opens a new item.
        if (parentalUnlocked) return true
        val info = playInfo
        // Only parent-locked content (isVisible: the details' isParentLock is "Y"), and only when
        // playInfo exists, goes through the check.
        if (info == null || !info.isVisible) return true
        // 已登录才检查防沉迷
        if (
            UserInfoUtils.userInfo() != null
            && !UserInfoUtils.userInfo()!!.token.isNullOrEmpty()
            ) {
            // When the user is logged in, the PIN screen opens and false tells callers to wait,
            // since onSuccess resumes playback itself. When logged out, the ad is hidden, a
            // not-logged-in error is shown and playback stays blocked.
            TabletParentControlCheckActivity.start(
                this,
                object : TabletParentControlCheckActivity.PinListener {
                override fun onSuccess() {
                    // A pass unlocks the current item and restarts playback; a failure leaves
                    // playback blocked.
                    parentalUnlocked = true
                    resumePlayback()
                }
                override fun onCancel() {
                }
            })
            return false
        }

        findViewById<PlayerAdView>(R.id.player_view_ad).visibility = View.GONE
        dataBinding.playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
        return false
    }

    companion object {
        /**
         * Starts the details page for a content id with an optional episode sort; a null context
         * starts nothing.
         */
        fun launch(context: Context?, contentId: String, sort: String? = null) {
            val intent = Intent(context, TabletVodDetailsActivity::class.java).apply {
                putExtra("contentId", contentId)
                sort?.let { putExtra("sort", it) }
            }
            context?.startActivity(intent)
        }
    }

}
