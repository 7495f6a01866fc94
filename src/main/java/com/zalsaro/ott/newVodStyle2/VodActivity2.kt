/*
 * Shows the detail screen for one on-demand title and plays it, its episodes and its trailers. The
 * id from the launching intent starts a chain of requests: details, then season data or episodes,
 * then recommendations. Each response adds its own tab of bottom fragments to the pager. Main
 * playback goes isPlayAllowed, playEpisode or playContent, getPlayAuth, then playAuthLiveData,
 * where VodPlayAuthController starts the player. Trailer auth goes through startPlayUrl into the
 * VideoManager2 singleton that trailersPlayer reads. detailInfoData is the shared playback state
 * (episode index, season index, playing id, progress), and player events are saved or posted under
 * playAuthId.
 */
package com.zalsaro.ott.newVodStyle2

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.ResultCodeData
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
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.ott.adapterDetail.VideoArtistAdapter
import com.zalsaro.ott.dialogs.downloadDialog.DownloadDialog
import app.model.text.PlayUrl
import app.databinding2.VodDetailBinding
import app.core.player.PlayerState
import app.network.FeatureFlags
import app.player.support.PlayUrlUtils
import app.analytics.DurationCounter
import app.player.support.PlayerEventListener2
import app.video.player.VideoData
import app.video.player.VideoManager2
import app.live.VideoBottomFragment
import app.live.SeasonEpisodeFragment
import app.live.play.VodPlayAuthController
import com.zalsaro.common.expand.ActivityExpand
import app.ui.dialog.ParentLockDialog
import app.ui.dialog.RentalDialog
import app.dialog.RatingDialog
import g.v.vodplayinfo.PlayInfoMapper
import app.deeplink.DeepLinkHandler
import app.deeplink.ActionHelper
import app.deeplink.ShareManager
import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.extension.saveAll
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils
import java.util.ArrayList

class VodActivity2 : BaseVMActivity<VodViewModel, VodDetailBinding>() {
    /**
     * Built from the details response in bindDetails and null until then. Many methods dereference
     * it with !!, so they may only run after details have loaded.
     */
    private var detailInfoData: PlayerState? = null
    /**
     * Assigned only in bindDetails. Any read before the first details response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentInfo: VodDetailsData.ContentInfo
    private lateinit var viewPagerAdapter: BaseFragmentPagerAdapter
    /**
     * Value passed to RatingDialog. bindDetails sets it from rate, then star, then 0.
     * setSeasonData and playEpisode replace it with the season's rate.
     */
    private var rating = 0F
    private lateinit var parentDialog: ParentLockDialog
    private var loginBypassed = false
    private lateinit var artistAdapter: VideoArtistAdapter

    private lateinit var playAuthController: VodPlayAuthController
    private var seasonSelector: SeasonEpisodeFragment? = null
    private var episodeFragment: VideoBottomFragment? = null
    private var recommendFragment: VideoBottomFragment? = null      // 推荐
    private var screenShotFragment: VideoBottomFragment? = null       //剧照
    private var titbitFragment: VideoBottomFragment? = null          // 花絮
    private var trailerFragment: VideoBottomFragment? = null        //预告片

    /**
     * URL list from the most recent main play auth. The download click handler does nothing while
     * this is null or empty.
     */
    private var playUrls: MutableList<PlayAuthData.PlayUrl>? = null

    /**
     * Id read from the intent and used for details, comments, recommendations, play history,
     * rating and sharing. The next-season listener replaces it with that season's content id.
     */
    private var contentId = ""
    /**
     * Last id sent to getPlayAuth by playContent; trailer requests do not change it. It is the key
     * under which buffer, quality and error records are stored, and the playCode of posted status
     * and record events.
     */
    private var playAuthId = ""
    /**
     * Sent with every play history entry. It stays empty for titles without seasons.
     */
    private var seasonsAssetId = ""
    /**
     * A non-empty list switches playEpisode to season mode, where episodes come from
     * seasonContents[seasonIndex].
     */
    private var seasonContents: List<VodSeasonData.SeasonsDetail.Content> = ArrayList()
    private val recommendList = mutableListOf<VodRecommendData.Content>()
    private var playerModel = PlayerModel()  //埋点专用VM
    /**
     * An empty value makes showTrailer and showStartPoster return at once.
     */
    private var trailerId = ""//预告片的id

    override fun initVM(): VodViewModel = VodViewModel()

    /**
     * Runs from both onCreate and onNewIntent, so a new intent rebuilds the pager and resets the
     * per-item state. The controller binds its views first because the listeners below drive it.
     */
    private fun initActivity(intent: Intent) {
        StateBarUtils.transparencyBar(this)
        playAuthController = VodPlayAuthController(this, viewModel).apply {
            bindPlayerView(dataBinding.playerView)
            bindAdView(dataBinding.adPlayerView)
        }
        bindViewListeners()
        initParentDialog()
        initViewPager()
        // Must come before initArtistList, which issues the details request with this id.
        readContentId(intent)
        // Clears state left by a previous item when the activity is reused through onNewIntent.
        loginBypassed = false
        seasonContents = ArrayList()
        seasonsAssetId = ""
        bindPlayerListeners()
        bindFavoriteCheck()
        initArtistList()

        // Hands pause and resume to the three player views through the activity lifecycle.
        lifecycle.addObserver(dataBinding.trailersPlayer)
        lifecycle.addObserver(dataBinding.playerView)
        lifecycle.addObserver(dataBinding.adPlayerView)
    }


    override fun provideContentViewId(): Int {
        return R.layout.activity_new_vod_detail_style
    }

    /***
     * 观察数据
     */
    override fun startObserve() {
        // Details start the chain. onDetailsLoaded leads either to getSeasonDetailInfo or straight
        // to recommendations.
        viewModel.detailsLiveData.observe(this, Observer {
            onDetailsLoaded(it)
        })

        viewModel.seasonLiveData.observe(this, Observer {
            onSeasonDataLoaded(it)
        })

        viewModel.recommendLiveData.observe(this, Observer {
            onRecommendLoaded(it)
        })

        // Main play auth result. detailInfoData!! means this only works after details have loaded.
        viewModel.playAuthLiveData.observe(this, Observer {
            dataBinding.playerView.setVideoId(it?.contentId)
            // Kept on the shared state so refreshPlayState can send it with addPlayDuration.
            detailInfoData?.playCode = it.playCode
            playAuthController.bindPlayAuth(contentId, it, detailInfoData!!)
            // Stored for the download button, which filters it again before offering qualities.
            playUrls = it.playUrlList as MutableList<PlayAuthData.PlayUrl>?
            // After the end ad the controller writes play history and duration through
            // refreshPlayState; startPlay plays, or shows the login/purchase prompt on the player.
            playAuthController.setEndAdCallback { refreshPlayState() }
            playAuthController.startPlay()
        })

        viewModel.previewPlayAuthLiveData.observe(this, Observer {
            onPlayAuthUpdated(it)
        })

        viewModel.commentsLiveData.observe(this, Observer {
            onListLoaded(it)
        })

        // Each result code reloads comments for the current episode index. This needs
        // detailInfoData to be set.
        viewModel.resultCodeLiveData.observe(this, Observer {
            onResultCodeLoaded(it)
        })

        viewModel.trailerPlayAuthLiveData.observe(this, Observer {
            onPlayAuthResultReceived(it)
        })
    }

    /**
     * The result itself is ignored; only the reload happens.
     */
    private fun onResultCodeLoaded(it: ResultCodeData) {
        viewModel.getComments(
            contentId, detailInfoData!!.getIndex()
        )
    }

    /**
     * Any non-zero resultCode is dropped without playing or showing anything.
     */
    private fun onPlayAuthResultReceived(it: PlayAuthData) {
        if (it.resultCode == 0) {
            startPlayUrl(it)
        }
    }

    private fun onPlayAuthUpdated(it: PlayAuthData) {
        playAuthController.updatePreviewAuth(it)
    }

    private fun onListLoaded(it: List<*>) {

    }

    private fun onRecommendLoaded(it: VodRecommendData) {
        setRecommendList(it.contents)
    }

    /**
     * Null data, a null seasonsDetail or an empty contents list all fall back to
     * loadDefaultSeason.
     */
    private fun onSeasonDataLoaded(it: VodSeasonData?) {
        //如果季数列是空，那么请求默认数据
        if (it?.seasonsDetail == null || it.seasonsDetail.contents.isNullOrEmpty()) {
            loadDefaultSeason()
        } else {
            setSeasonData(it)
        }
    }

    /**
     * The binding receives the value even when it is null. The early return then leaves
     * detailInfoData unchanged, so it stays null on a first failed load.
     */
    private fun onDetailsLoaded(it: VodDetailsData?) {
        dataBinding.setVodDetails(it)
        if (it == null || it.contentInfo == null) {
            return
        }
        bindDetails(it)
        // Requested after bindDetails because getIndex needs the PlayerState built there.
        viewModel.getComments(
            contentId,
            detailInfoData!!.getIndex()
        )
    }

    /***
     * 上一个页面传过来的 ContentId
     */
    private fun readContentId(intent: Intent) {
        // A missing extra becomes an empty string. That empty id is still sent to the details
        // request.
        contentId = intent.getStringExtra("contentId") ?: ""
    }

    /***
     * 开始播放节目
     * onPlayAuthResultReceived 播放鉴权返回
     */
    private fun startPlayUrl(playAuthData: PlayAuthData): Boolean {
        detailInfoData?.let {
            // Turns the auth URL list into stream entries and lets PlayUrlUtils choose the default
            // one.
            val streams = PlayUrlUtils.toStreamInfos(playAuthData.playUrlList)
            val defaultStream = PlayUrlUtils.selectDefaultStream(streams)
            if (defaultStream != null && defaultStream.playUrl != null) {
                val drmCode: String? = playAuthData.drmCode
                // A missing DRM auth URL becomes "". configurePlayer only uses it when drmCode is
                // "drm".
                val authUrl: String = playAuthData.drmAuthUrl ?: ""
                val videoUrl: String = defaultStream.playUrl
                configurePlayer(streams, defaultStream, drmCode, authUrl, videoUrl)

                // Runs after VideoManager2 has been given the stream, so the trailer view
                // restarts with the new source.
                dataBinding.trailersPlayer.initPlayerView(this)
                dataBinding.trailersPlayer.startPlayback()
                return false
            }
        }
        return true
    }

    /**
     * Replaces the previous recommendation fragment, so a repeated response does not add a second
     * tab. It then makes the pager and tabs visible.
     */
    private fun setRecommendList(contents: List<VodRecommendData.Content>) {
        recommendList.clear()
        recommendList.addAll(contents)

        viewPagerAdapter.removeFragment(recommendFragment)
        recommendFragment = VideoBottomFragment()
        recommendFragment?.run {
            setCheckBox(dataBinding.share)
            showRecommend(contentId, contents, this@VodActivity2)
        }
        viewPagerAdapter.addFragment(recommendFragment)
        dataBinding.viewPager.visibility = View.VISIBLE
        dataBinding.tabLayout.visibility = View.VISIBLE
    }

    /**
     * Requests only recommendations for contentId; no season data is loaded on this path.
     */
    private fun loadDefaultSeason() {
        viewModel.getVodRecommendInfo(contentId)
    }

    /**
     * Points the playing id at playId, or at the content's own id when playId is empty. It then
     * looks for the season whose contentId equals the content's guid. A match sets rating,
     * seasonIndex, the description and the favorite state; with no match seasonIndex keeps its
     * value. After that it builds the season tab (which may auto-play), the media tabs, and
     * requests recommendations.
     */
    private fun setSeasonData(it: VodSeasonData) {
        seasonContents = it.seasonsDetail.contents
        seasonsAssetId = it.seasonsDetail.seasonsAssetId

        detailInfoData?.run {
            setContentId(if (it.playId.isNullOrEmpty()) contentInfo.contentId else it.playId)
            for (index in seasonContents.indices) {
                if (seasonContents[index].contentId == contentInfo.guid) {
                    rating = seasonContents[index].rate.toFloatOrNull() ?: 0F // star is the cast, not a score
                    seasonIndex = index
                    updateSeasonContent(seasonContents[index])
                    break
                }
            }
            setupSeasonSelector(
                seasonContents, playSort = it.playSort.toIntNotEmpty()
            )

            setupMediaFragments()

            // The qualified name selects the activity's id, not the PlayerState contentId that is
            // in scope inside run.
            viewModel.getVodRecommendInfo(this@VodActivity2.contentId)
        }
    }

    /**
     * Builds the season and episode tab. A plain selection only records the season and episode
     * indexes without playing. The next-season callback switches content, resets progress and
     * plays. Once the tab is added, an allowed play either resumes a paused stream or starts
     * episode playSort-1.
     */
    private fun setupSeasonSelector(
        seasonList: List<VodSeasonData.SeasonsDetail.Content>, playSort: Int
    ) {
        seasonContents = seasonList
        seasonSelector = SeasonEpisodeFragment()
        seasonSelector?.run {
            setCheckBox(dataBinding.share)
            setSeasons(seasonList, detailInfoData!!.contentId, this@VodActivity2)
            setOnBottomSelectedListener { season, episode ->
                detailInfoData!!.run {
                    seasonIndex = season
                    setIndex(episode)
                }
            }
            setOnPlayNextSeasonEpisodeListener { season, episode ->
                contentId = seasonList[season].contentId

                detailInfoData!!.run {
                    seasonIndex = season
                    setIndex(episode)
                }

                dataBinding.playerView.setupEpisodeDialog(
                    seasonList[season].episodes, episode, seasonList[season].templateModel
                )
                updateSeasonContent(seasonList[season])
                // playEpisode then overwrites this 0 with the episode's own playProgress.
                detailInfoData!!.setProgress(0L)

                playEpisode(episode)
            }
        }
        viewPagerAdapter.addFragment(seasonSelector)

        // isPlayAllowed may itself turn the play button into a login prompt or show the parental
        // dialog, so auto-play can stop here.
        if (isPlayAllowed()) {
            if (isPlaybackRestorable()) {
                dataBinding.adPlayerView.visibility = View.GONE
                dataBinding.playerView.resumePlay()
            } else {
                playEpisode(if (playSort - 1 < 0) 0 else playSort - 1)
            }
        }

    }

    /**
     * The old episode tab is always removed. A new one is added only when there are episodes. A
     * click resets progress to 0 before playEpisode sets it from the chosen episode.
     */
    private fun setupEpisodeFragment(episodes: List<EpisodeInfo>?) {
        viewPagerAdapter.removeFragment(episodeFragment)
        if (!episodes.isNullOrEmpty()) {
            episodeFragment = VideoBottomFragment().apply {
                setCheckBox(dataBinding.share)
                showEpisodes(episodes, this@VodActivity2)
                selectEpisode(detailInfoData!!.getIndex())

                setPlayerCallback {
                    detailInfoData!!.setProgress(0L)
                    playEpisode(it)
                }
            }
            viewPagerAdapter.addFragment(episodeFragment)
        }
    }

    //预告片 ，花絮，剧照
    private fun setupMediaFragments() {
        val screenShotList = contentInfo.screenShot        //剧照
        val titbits = contentInfo.titbits?.filterNotNull()                  //花絮
        val trailers = contentInfo.trailers?.filterNotNull()                //预告片
        //预告片
        viewPagerAdapter.removeFragment(trailerFragment)
        // The preview button is shown only here. With no trailers, trailerId keeps its previous
        // value, which is "" on a fresh item.
        if (!trailers.isNullOrEmpty()) {
            dataBinding.startPreview.visible()
            trailerFragment = VideoBottomFragment()
            trailerFragment?.run {
                setCheckBox(dataBinding.share)
                showTrailers(trailers, true, this@VodActivity2)
                setOnTrailersClickListener {
                    dataBinding.trailersPlayer.controlView.setTips(this@VodActivity2.getString(R.string.player_control_trailer))
                    trailerId = trailers[it].contentId
                    showTrailer()
                }
            }
            viewPagerAdapter.addFragment(trailerFragment)
            trailerId = trailers[0].contentId
        }
        viewPagerAdapter.removeFragment(screenShotFragment)
        if (!screenShotList.isNullOrEmpty()) {
            screenShotFragment = VideoBottomFragment()
            screenShotFragment?.run {
                setCheckBox(dataBinding.share)
                showScreenShots(screenShotList, this@VodActivity2)
            }
            viewPagerAdapter.addFragment(screenShotFragment)
        }
        viewPagerAdapter.removeFragment(titbitFragment)
        if (!titbits.isNullOrEmpty()) {
            titbitFragment = VideoBottomFragment()
            titbitFragment?.run {
                setCheckBox(dataBinding.share)
                showClips(titbits, true, this@VodActivity2)
                setOnTrailersClickListener {
                    dataBinding.trailersPlayer.controlView.setTips(this@VodActivity2.getString(R.string.player_control_titbit))
                    trailerId = titbits[it].contentId
                    showTrailer()
                }
            }
            viewPagerAdapter.addFragment(titbitFragment)
        }
    }

    /**
     * Maps the content into the shared PlayerState and sets rating. It chooses series or movie
     * mode for the player and may turn the play button into a login link. It then starts the
     * season request, or builds the episode and media tabs and requests recommendations directly.
     */
    private fun bindDetails(details: VodDetailsData) {
        dataBinding.infoParent.visible()
        detailInfoData = PlayInfoMapper.toPlayInfo(details.contentInfo)
        contentInfo = details.contentInfo
        try {
            // A rate that is present but does not parse throws, and the catch sets 0 without
            // trying star. For example rate "abc" with star "4" gives 0.
            rating = contentInfo.rate?.toFloat()
                ?: contentInfo.star?.toFloat() ?: 0F
        } catch (e: Exception) {
            e.printStackTrace()
            rating = 0F
        }

        detailInfoData?.run {
            // isAdEnabled is what selects series mode: videoType TVSERIES plus an episode dialog,
            // with templateModel defaulting to "TVSERIES".
            if (isAdEnabled) {
                dataBinding.playerView.videoType = "TVSERIES"
                dataBinding.playerView.setupEpisodeDialog(contentInfo.episodes, getIndex(), contentInfo.templateModel ?: "TVSERIES")
            } else {
                dataBinding.playerView.videoType = "MOVIES"
            }
            //login start
            if (isVisible && UserInfoUtils.userInfo() == null) {
                dataBinding.playButton.playButtonTips.text = getString(R.string.vod_detail_v2_login)
                dataBinding.playButton.rootLayout.setOnClickListener {
                    open("/mobile_mine/LoginActivity")
                }
            }
            //login end
        }
        // Re-attaches the details-level favorite listener. updateSeasonContent later replaces it
        // with a season-bound one.
        bindFavoriteCheck()

        // Without a season asset the tabs are built now. With one, getSeasonDetailInfo leads to
        // onSeasonDataLoaded, which builds the tabs and requests recommendations itself.
        if (contentInfo.seasonsAssetId.isNullOrEmpty()) {
            setupEpisodeFragment(contentInfo.episodes?.filterNotNull())
            setupMediaFragments()

            viewModel.getVodRecommendInfo(contentId)
        } else {
            // 获取季数列表，获取成功后再请求推荐
            viewModel.getSeasonDetailInfo(contentInfo.seasonsAssetId)
        }

        //演员列表
        val actors = mutableListOf<VodDetailsData.ContentInfo.Actors>()
        for (i in 0..10) {
            actors.add(VodDetailsData.ContentInfo.Actors("2", "", "Elizabeth"))
        }
        artistAdapter.setList(actors)
    }

    /**
     * Shows one season's description and favorite state and binds the favorite box to that
     * season's contentId. The listener is cleared first so setting isChecked from data does not
     * send a favorite change.
     */
    private fun updateSeasonContent(content: VodSeasonData.SeasonsDetail.Content) {
        dataBinding.description.text = content.description
        dataBinding.description.visible()

        dataBinding.favorites.setOnCheckedChangeListener { _, _ -> }
        dataBinding.favorites.isChecked = content.isFavorites
        dataBinding.playerView.setLiveCollectState(content.isFavorites)
        // With no token the box is reverted. CompoundButton does not call its listener again from
        // inside its own callback, so the revert does not loop.
        dataBinding.favorites.setOnCheckedChangeListener { _, isChecked ->
            val token = UserInfoUtils.getToken()
            if (token.isNullOrEmpty()) {
                ActivityExpand.showLoginDialog(this)
                dataBinding.favorites.isChecked = !isChecked
            } else {
                // 1 marks the item as a favorite and 0 removes it.
                viewModel.changeFavStatus(content.contentId, if (isChecked) 1 else 0)
            }
            // Mirrors the box's final state into the player, including after a revert.
            dataBinding.playerView.setLiveCollectState(dataBinding.favorites.isChecked)
        }
    }

    private fun initArtistList() {
        // This request is what starts the whole details chain. bindDetails later fills
        // artistAdapter, which is created just below.
        viewModel.getVodDetailInfo(contentId)

        artistAdapter = VideoArtistAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.artistList.adapter = artistAdapter
        dataBinding.artistList.layoutManager = layoutManager
    }

    private fun initViewPager() {
        // A new adapter per initActivity call, so a new intent starts with an empty set of tabs.
        viewPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager)
        dataBinding.viewPager.adapter = viewPagerAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        dataBinding.tabLayout.bindData(this, true)
    }

    private fun bindViewListeners() {
        // back is nullable, so the listener is attached only when the view exists.
        back?.setOnClickListener {
            finish()
        }

        dataBinding.startPreview.setOnClickListener {
            showTrailer()
        }

        dataBinding.trailersPlayer.setVideoType("CLIPS")

        dataBinding.expandIcon.setOnClickListener {
            dataBinding.description.expandText()
        }

        // The description reports whether it is expanded. The expand icon and artist list are
        // shown only while it is expanded.
        dataBinding.description.setExpandChangeListener {
            //描述 改变了
            if (it) {
                dataBinding.expandIcon.visible()
                dataBinding.artistList.visible()
            } else {
                dataBinding.expandIcon.inVisible()
                dataBinding.artistList.gone()
            }
        }

        //播放按钮
        dataBinding.playButton.rootLayout.setOnClickListener {
            if (isPlayAllowed()) {
                resumePlayback()
            }
            showStartPoster()
        }

        //评分
        dataBinding.rating.setOnClickListener {
            // Pre-fills the dialog with the current rating. OK sends the chosen value for the
            // activity's contentId, and cancel does nothing.
            val dialog = RatingDialog(this)
            dialog.setRating(rating)
            dialog.setOkText(getString(R.string.dialog_ok))
            dialog.setCancelText(getString(R.string.dialog_cancel))
            dialog.setCallback(object : RatingDialog.Callback2 {
                override fun onOkClick(rate: String) {
                    viewModel.rateVideo(contentId, rate)
                }

                override fun onCancel() {

                }

            })
            dialog.show()
        }

        dataBinding.shareContent.setOnClickListener {
            shareContent()
        }

        // Download button. It needs play URLs from a main play auth first. Unless
        // offlineDownloadAuth is "Y", it offers a rental that opens the purchase screen with
        // request code 1, which onActivityResult handles.
        dataBinding.rate.setOnClickListener {
            if (playUrls.isNullOrEmpty()) return@setOnClickListener

            if (contentInfo.offlineDownloadAuth != "Y") {
                val v = RentalDialog(this)
                v.setOkText(getString(R.string.bt_continue))
                v.setCancelText(getString(R.string.bt_cancel))
                v.setCallback(object : RentalDialog.RentalCallback {
                    override fun onCancel() {
                    }

                    override fun onConfirm(price: Float) {
                        open("/mobile_mine/PurchaseActivity", 1) {
                            withString("contentId", contentInfo.contentId)
                            withString("type", "offlineDownload")
                        }
                    }
                })
                v.show()
                return@setOnClickListener
            }
            val list = PlayUrlUtils.filterValidUrls(playUrls)
            // When no URL passes the filter, the player's download control is turned off instead.
            if (list.isNullOrEmpty()) {
                dataBinding.playerView.controlView.setDownloadButton(false)
                return@setOnClickListener
            }

            DownloadDialog.Builder(this).run {
                setVideoTitle(dataBinding.title.text.toString())
                setPoster(contentInfo.poster)
                setTracks(Gson().toJson(contentInfo.tracks))
                setVodContentId(detailInfoData!!.contentId)
                setContentId(contentInfo.contentId)
                // An empty episode list is passed as null rather than as an empty list.
                setEpisodes(contentInfo.episodes.filterNotNull().ifEmpty { null })
                // Picks the first quality marked default, or 0 when none is; indexOfFirst gives -1
                // and coerceAtLeast raises it to 0.
                setQualities(list, list.indexOfFirst { it.isDefault }.coerceAtLeast(0))

                build().run {
                    show()
                    // The dialog observes the activity lifecycle after it is shown.
                    this@VodActivity2.lifecycle.addObserver(this)
                }
            }
        }
    }

    /**
     * Resumes a paused main stream with the ad view hidden. Otherwise it starts playback from the
     * shared state.
     */
    private fun resumePlayback() {
        if (isPlaybackRestorable()) {
            dataBinding.adPlayerView.visibility = View.GONE
            dataBinding.playerView.resumePlay()
        } else {
            detailInfoData?.let {
                // Only series with a non-negative getIndex() play by episode; everything else
                // plays the whole contentId, as does a series with no episodes. An out-of-range
                // index wraps to the first episode, for example index 5 of 3 episodes becomes 0.
                if (it.getIndex() >= 0 && it.isAdEnabled) {
                    it.getContentInfo()?.episodes?.takeIf { list -> list.isNotEmpty() }?.let { episodes ->
                        if (it.getIndex() >= episodes.size) {
                            it.setIndex(0)
                            detailInfoData?.setContentId(episodes[0]?.contentId)
                        }
                        playEpisode(it.getIndex())
                        return
                    }
                }
                playContent(it.contentId)
            }
        }
    }

    /**
     * Favorite listener used before any season is known. With a token it sends the change for the
     * PlayerState content's id; before details load nothing is sent, but the player's collect
     * state is still updated.
     */
    private fun bindFavoriteCheck() {
        dataBinding.favorites.setOnCheckedChangeListener { _, isChecked ->
            val token = UserInfoUtils.getToken()
            if (token.isNullOrEmpty()) {
                ActivityExpand.showLoginDialog(this)
                dataBinding.favorites.isChecked = !isChecked
            } else {
                detailInfoData?.getContentInfo()?.contentId?.let {
                    viewModel.changeFavStatus(it,
                        if (isChecked) 1 else 0)
                }
            }
            dataBinding.playerView.setLiveCollectState(dataBinding.favorites.isChecked)
        }
    }

    /** The main player holds a stream that is paused, not finished, so play resumes it. */
    private fun isPlaybackRestorable(): Boolean = dataBinding.playerView.player != null &&
            !dataBinding.playerView.isPlaying() && !dataBinding.playerView.isPlaybackFinished

    /**
     * Returns false, with a side effect, when the PlayerState is visible-gated. With no user, the
     * play button is redirected to login; with a user, the parental dialog is shown. With no
     * detailInfoData it allows play.
     */
    private fun isPlayAllowed(): Boolean {
        // loginBypassed is set only by the parental dialog and cleared when a new item starts, so
        // after one pass every later check for the same item succeeds.
        if (loginBypassed) return true

        detailInfoData?.let {
            if (it.isVisible) {
                if (UserInfoUtils.userInfo() == null) {
                    dataBinding.playButton.playButtonTips.text = getString(R.string.vod_detail_v2_login)
                    dataBinding.playButton.rootLayout.setOnClickListener {
                        open("/mobile_mine/LoginActivity")
                    }
                } else {
                    parentDialog.show()
                }
                return false
            }
        }
        return true
    }

    /***
     * 播放内容
     */
    private fun playContent(contentId: String) {
        // playAuthId is recorded when the request is sent, so analytics from this point use the
        // new id even before the response arrives.
        if (isPlayAllowed()) {
            playAuthId = contentId
            viewModel.getPlayAuth(contentId)
        }
    }

    private fun initParentDialog() {
        // A passed parental check unlocks the item and immediately resumes play and restores the
        // poster.
        parentDialog = ParentLockDialog(this, { loginBypassed = true
            resumePlayback()
            showStartPoster()
        }, true)
    }

    /**
     * Swaps the header from poster to trailer. It hides the preview button, poster and shadow,
     * requests trailer auth, and stops the main and ad players so only one video plays.
     */
    private fun showTrailer() {
        if (trailerId.isEmpty()){
            return
        }
        dataBinding.startPreview.gone()
        dataBinding.poster.inVisible()
        dataBinding.infoParent.background = null
        viewModel.getPlayAuth(trailerId,"trailer")
        dataBinding.playerView.stopPlay()
        dataBinding.adPlayerView.stopPlay()

    }

    /**
     * Undoes showTrailer: closes the trailer player and restores the preview button, poster and
     * shadow background.
     */
    private fun showStartPoster(){
        if (trailerId.isEmpty()){
            return
        }
        dataBinding.trailersPlayer.closePlayer()
        dataBinding.startPreview.visible()
        dataBinding.poster.visible()
        dataBinding.infoParent.
        background = getDrawable(R.drawable.background_poster_bottom_shadow)
    }

    private fun bindPlayerListeners() {
        dataBinding.playerView.setOnShareClickListener { shareContent() }
        // Setting the box from the player fires the active favorite listener, so a player-side
        // toggle also sends changeFavStatus.
        dataBinding.playerView.setOnCollectStateChangeListener { dataBinding.favorites.isChecked = it }

        dataBinding.playerView.setIsFullScreenOnly(true)

        // Auto-advance from the player. It highlights the episode in the episode tab, resets
        // progress, and plays it.
        dataBinding.playerView.setOnPlayNextEpisodeListener {
            episodeFragment?.selectEpisode(it)

            detailInfoData!!.setProgress(0L)
            playEpisode(it)
        }

        // At the end of playback, a ready item with ads enabled shows the ad view and requests the
        // "VodEnd" ad, whose callback later runs refreshPlayState. Otherwise history is written
        // right away.
        dataBinding.playerView.setOnVodPlayEndListener {
            detailInfoData?.let {
                if (it.isReady && FeatureFlags.isAdEnabled()) {
                    dataBinding.adPlayerView.visibility = View.VISIBLE
                    playAuthController.adViewModel.getAdContent("VodEnd")
                } else {
                    refreshPlayState()
                }
            }
        }

        // Mid-play ad request, only for a ready item.
        dataBinding.playerView.setOnMiddleStartListener {
            detailInfoData?.let {
                if (it.isReady) {
                    playAuthController.adViewModel.getAdContent("VodMid")
                }
            }
        }

        setupPlayerCallback()
    }

    /**
     * Writes play history and play duration for the current item. An index of -1 becomes 0 so the
     * episode number is at least "1". History needs a token and no ad playing. Duration is sent
     * every time, with an empty playCode when none is set.
     */
    private fun refreshPlayState() {
        detailInfoData?.run {
            if (getIndex() == -1) setIndex(0)
            val token = UserInfoUtils.getToken()
            if (!token.isNullOrEmpty() && !dataBinding.playerView.isPlayingAd) {
                // The first id is the activity's content id and the second is the PlayerState
                // contentId. The episode number is index+1, so index 0 gives "1". Progress is in
                // seconds, so 95000 ms gives "95", and "0" once playback has finished.
                viewModel.addPlayHistory(this@VodActivity2.contentId,
                    contentId,      //当前播放的id
                    subtitle,
                    (getIndex() + 1).toString(),
                    if (dataBinding.playerView.isPlaybackFinished) "0" else (dataBinding.playerView.playProgress / 1000).toString(),
                    seasonsAssetId)
                // Stores the same progress in seconds on the shared state.
                detailInfoData?.setProgress(dataBinding.playerView.playProgress / 1000)
            }
            viewModel.addPlayDuration(
                this@VodActivity2.contentId, playCode ?: "", DurationCounter.getInstance().getDuration()
            )
        }
    }


    /**
     * Plays episode index of the current season, or of the content's own episode list. Any ad is
     * stopped, the duration timer reset and the player reset first; these happen even when the
     * index turns out to be invalid and the method returns. On success it updates the id,
     * progress, index and subtitle, requests play auth, and highlights the episode in the active
     * tab.
     */
    private fun playEpisode(index: Int) {
        if (dataBinding.playerView.isPlayingAd) {
            dataBinding.playerView.stopAd()
        }
        DurationCounter.getInstance().resetTimer()

        dataBinding.playerView.resetPlayer(this)
        detailInfoData?.run {
            val episodeInfo: EpisodeInfo
            if (seasonContents.isNotEmpty()) {
                // An out-of-range season index or episode index plays nothing, as in the
                // non-season branch.
                val seasonContent = seasonContents.getOrNull(seasonIndex) ?: return
                episodeInfo = seasonContent.episodes.getOrNull(index) ?: return

                contentInfo.episodes = seasonContent.episodes
                rating = seasonContent.rate.toFloatOrNull() ?: 0F

                // Passes getIndex() as it stood before this call; the new index is set below and
                // applied by setCurrentEpisode.
                dataBinding.playerView.setepisodeList(contentInfo.episodes.filterNotNull(), getIndex())
                updateSeasonContent(seasonContent)
            } else {
                val episodes = getContentInfo()?.episodes ?: return
                // For example index 3 with 3 episodes returns here.
                if (episodes.size <= index) return

                episodeInfo = episodes[index] ?: return
            }

            // The playing id prefers assetId and falls back to contentId when assetId is empty.
            setContentId(if (episodeInfo.assetId.isNullOrEmpty()) episodeInfo.contentId else episodeInfo.assetId)
            setProgress(episodeInfo.playProgress)
            setIndex(index)
            setSubtitle(episodeInfo.name)

            dataBinding.playerView.setCurrentEpisodeIndex(index)
            dataBinding.playerView.setVideoTitle(episodeInfo.name)

            // Season mode requests auth for assetId; otherwise it uses contentId.
            if (seasonContents.isNotEmpty()) {
                playContent(episodeInfo.assetId)
            } else {
                playContent(episodeInfo.contentId)
            }

            // Titles without seasons highlight in the episode tab; seasonal titles highlight in
            // the season selector.
            if (contentInfo.seasonsAssetId.isNullOrEmpty()) {
                episodeFragment?.selectEpisode(index)
            } else {
                seasonSelector?.selectEpisode(index)
            }
        }
    }

    /**
     * Builds the VideoData for the trailer player from the chosen stream. An empty drmCode uses
     * the AES match found below as the encryption type, which is null when nothing matched.
     * drmCode "drm", in any case, adds authUrl as the license URL. Any other drmCode becomes the
     * encryption type with no license URL.
     */
    private fun configurePlayer(
        playUrls: ArrayList<PlayUrl>,
        playUrl: PlayUrl?,
        drmCode: String?,
        authUrl: String,
        videoUrl: String,
    ) {
        var streamingType: String? = null
        var aesKey: String? = null
        // 查找与默认地址相同的播放地址，遇到空地址即停止查找
        for (i in playUrls.indices) {
            val url = playUrls[i]
            // A null URL in the list, or a null default stream, ends the search with no key.
            if (url.playUrl == null || playUrl == null) {
                break
            }
            // Match is case-insensitive. The first matching entry supplies the AES key and the
            // type "ase128".
            if (url.playUrl.equals(playUrl.playUrl, ignoreCase = true)) {
                aesKey = url.aesKey
                streamingType = "ase128"
                break
            }
        }
        var streamType = drmCode
        var drmAuthUrl: String? = null
        if (drmCode.isNullOrEmpty()) {
            streamType = streamingType
        } else {
            drmAuthUrl =
                if (drmCode.equals("drm", ignoreCase = true)) {
                    authUrl
                } else {
                    null
                }
        }

        val videoData = VideoData()
        videoData.url = videoUrl
        videoData.drmLicenseUrl = drmAuthUrl
        videoData.encryptionType = streamType
        videoData.aesCookie = aesKey
        // 预告片
        VideoManager2.getInstance().data = videoData
    }

    /**
     * Builds a "vod" dynamic link from the activity's contentId, the play auth's contentId, the
     * subtitle and the episode index, then shortens it and opens the share sheet. detailInfoData
     * must be set, because of the !!.
     */
    private fun shareContent() {
        LogUtil.e(TAG, contentId + "  " +
                      detailInfoData?.getIndex() + "  " +
                      detailInfoData?.subtitle + "  " +
                      detailInfoData?.title)

        val episodeIndex = detailInfoData?.getIndex()!!
        val key = contentId
        val playContentId = playAuthController.playAuthData?.contentId
        val text = detailInfoData?.subtitle ?: ""
        val dynamicLink = ActionHelper.buildDynamicLink(
            "vod",
            key,
            playContentId,
            text,
            if (episodeIndex != -1) "$episodeIndex" else ""
        )

        // Sharing happens in the callback, once the shortened URL is available.
        ActionHelper.shortenLink(this, dynamicLink) { shortUrl ->
            LogUtil.e(TAG, "dynamicLink:$dynamicLink")
            LogUtil.e(TAG, "shortUrl:$shortUrl")
            ShareManager.getInstance().share(this, shortUrl, detailInfoData?.subtitle)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Waits 50 ms before reading the screen size and resizing. In portrait, AutoSize width and
        // height take elements 0 and 1 of getScreenSize; otherwise they are swapped. For example
        // [1080, 2340] in landscape sets width 2340 and height 1080. Both players then relayout
        // for requestedOrientation.
        Handler().postDelayed({
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(this)[0]
                AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(this)[1]
            } else {
                AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(this)[1]
                AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(this)[0]
            }

            dataBinding.playerView?.changeScreenMode(requestedOrientation)
            dataBinding.adPlayerView?.applyOrientationLayout(requestedOrientation)
        }, 50)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so the deep link check in onResume reads it, then rebuilds
        // everything for it.
        setIntent(intent)
        initActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        StateBarUtils.transparencyBar(this)
        // Re-applies the full-screen layout after returning to the activity.
        if (dataBinding.playerView.isFullScreen()) {
            dataBinding.playerView?.changeScreenMode(requestedOrientation)
        }
        // The dynamic link in the current intent is resolved again on every resume; a failure is
        // ignored.
        DeepLinkHandler.getInstance().resolveDynamicLink(intent, this, true, null, object : DeepLinkHandler.FailureCallback {
            override fun onFail() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful result for request 1, which the rental dialog uses, or for 1009, the
        // play button is switched back to play and resume.
        if (requestCode == 1 || requestCode == 1009) {
            if (resultCode == Activity.RESULT_OK) {
                dataBinding.playButton.playButtonTips.text = getString(R.string.vod_detail_v2_play)
                dataBinding.playButton.rootLayout.setOnClickListener {
                    resumePlayback()
                    showStartPoster()
                }
            } else {
                LogUtil.e(TAG, "requestCode：$requestCode >>> resultCode: $resultCode ")
            }
        }
    }


    override fun onBackPressed() {
        // Back first leaves the trailer's compact mode, then the main player's full screen. Only
        // when neither applies does the activity close.
        if (!dataBinding.trailersPlayer.tryExitCompact() &&
            !dataBinding.playerView.tryExitFullScreen()
        ) {
            super.onBackPressed()
        }
    }

    private fun setupPlayerCallback() {
        dataBinding.playerView.setPlayerCollectionCallback(object : PlayerEventListener2 {
            override fun onLiveQualityChanged(quality: LiveQualityData) {

            }

            // Keeps one PlayerBuffer per playAuthId, loaded eagerly with its buffers. A missing
            // record is created with count "0". Each event appends the buffer and sets the count
            // to the list size, so the third event stores "3". Children are saved before the
            // parent.
            override fun onBuffering(buffer: Buffers) {
                val where: FluentQuery =
                    LitePal.where("playcode=?", playAuthId)
                var bufferRecord =
                    where.findFirst<PlayerBuffer>(PlayerBuffer::class.java,true)
                if (bufferRecord==null){
                    bufferRecord = PlayerBuffer(playAuthId,"0")
                    bufferRecord.buffers.add(buffer)
                    bufferRecord.totalBufferCount =bufferRecord.buffers.size.toString()
                    LogUtil.e(TAG,"${bufferRecord.buffers.saveAll()} >>>> ${bufferRecord.save()}")
                }else{
                    bufferRecord.buffers.add(buffer)
                    bufferRecord.totalBufferCount =bufferRecord.buffers.size.toString()
                    LogUtil.e(TAG,"${bufferRecord.buffers.saveAll()} >>>> ${bufferRecord.save()}")
                }
            }

            // Same pattern for quality changes: find or create the VodPlayerQuality for
            // playAuthId, append, then save the list and the record.
            override fun onVodQualityChanged(quality: VodQualityData) {
                val where: FluentQuery =
                    LitePal.where("playcode=?", playAuthId)
                //1.1 query db
                var findQualityBean =
                    where.findFirst<VodPlayerQuality>(VodPlayerQuality::class.java,true)
                if(findQualityBean ==null){
                    //1.2 not exist
                    findQualityBean = VodPlayerQuality(playAuthId)
                    findQualityBean.qualitys.add(quality)
                    LogUtil.e(TAG,quality.toString())
                    LitePal.saveAll(findQualityBean.qualitys)
                    findQualityBean.save()
                }else{
                    //1.3 exist
                    findQualityBean.qualitys.add(quality)
                    findQualityBean.qualitys.saveAll()
                    findQualityBean.save()
                }

            }

            // Errors are stored locally, tagged with the current playAuthId.
            override fun onPlayerError(playerError: PlayerErrorRecord) {
                playerError.playCode = playAuthId
                playerError.save()
            }

            // Status and play records are tagged with the activity's contentId and playAuthId,
            // then posted through the analytics view model.
            override fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
                playerStatus.contentId = contentId
                playerStatus.playCode = playAuthId
                playerModel.postPlayStatus(playerStatus)
            }

            override fun onPlayerRecordChanged(record: PlayerRecord) {
                // 播放埋点
                record.contentId = contentId
                record.playCode = playAuthId
                playerModel.postPlayRecord(record)
            }
        })

        // App-wide "event" bus. Only "startPostVodEvent" acts, pausing the main player if it is
        // playing; other values are just logged.
        LiveDataBus.get()
            .with("event", String::class.java)
            .observe(this, Observer {
                LogUtil.e(TAG, "receive event $it")
                when (it) {
                    "startPostVodEvent" -> {
                        if (dataBinding.playerView.isPlaying()) {
                            dataBinding.playerView.pausePlay()
                        }
                    }
                }
            })
    }


}
