/*
 * Runs the on-demand video details screen: it reads a content id and an optional episode sort from
 * the launching intent, asks VodViewModel for details, seasons, recommendations, comments and play
 * authorization, and binds each LiveData result into the two player views and a tabbed pager of
 * bottom fragments. After the details arrive, bindDetailInfo branches: a title without a seasons
 * asset id binds its episodes and starts playback at once, while a season title waits for
 * seasonLiveData and goes through bindSeasonInfo and bindSeasons. Every play-auth request goes
 * through loadPlayUrl, which first checks isPlayerActive; the playAuth observer then hands the
 * result to VodPlayAuthController, which starts playback. The fields playInfo, contentId,
 * seasonContents and playAuthId are shared and rewritten as episodes and seasons change, and many
 * handlers dereference playInfo with !!, so they assume the details have already loaded.
 */
package com.zalsaro.ott

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.alnora.collection.bean.VideoPlayActionData
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.CommentsData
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
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.ott.dialogs.downloadDialog.DownloadDialog
import app.databinding2.VodDetailsBinding
import app.live.SeasonEpisodeFragment
import app.live.VideoBottomFragment
import app.live.play.VodPlayAuthController
import g.v.vodplayinfo.PlayInfoMapper
import app.ui.dialog.RentalDialog
import app.player.page.detail.dialog.InputDialog
import app.ui.dialog.ParentLockDialog
import app.dialog.RatingDialog
import g.v.r.b4.playback.control.StatusBarHelper
import app.player.support.PlayUrlUtils
import app.network.FeatureFlags
import app.core.player.PlayerState
import com.zalsaro.common.util.NetWorkUtils
import app.player.support.ScreenOrientationListener
import app.player.support.PlayerEventListener2
import app.video.player.VideoManager2
import app.player.ui.ErrorCode
import app.analytics.DurationCounter
import app.analytics.ActionCollectionHelper
import app.deeplink.ActionHelper
import app.deeplink.DeepLinkHandler
import app.deeplink.ShareManager
import org.litepal.LitePal
import org.litepal.extension.saveAll
import java.util.ArrayList

/**
 * 点播详情页UI界面
 */
@Route(path = "/mobile/vodDetailActivity")
class VodActivity : BaseVMActivity<VodViewModel, VodDetailsBinding>() {

    /**
     * Set to true only after the parental lock dialog succeeds, which makes isPlayerActive pass
     * without asking again; initPlayer sets it back to false for each new intent.
     */
    private var autoPlay = false

    /**
     * Built from the details by PlayInfoMapper in bindDetailInfo and null until then; holds the
     * current season index, episode index, progress, subtitle and playCode, and is mutated in
     * place by playEpisode, resumePlayback and cancelProgressUpdates.
     */
    private var playInfo: PlayerState? = null

    // 点播详情模型数据
    private var contentInfo: VodDetailsData.ContentInfo? = null

    // 播放器控制类
    private lateinit var playAuthController: VodPlayAuthController

    // 屏幕配置辅助
    private var configHelper: StatusBarHelper? = null

    // 手机斜插监听
    private var orientationDetector: ScreenOrientationListener? = null

    // 切换页面适配器
    private lateinit var viewPagerAdapter: BaseFragmentPagerAdapter

    // 播放列表
    private var playUrls: List<PlayAuthData.PlayUrl>? = null

    // 密码框
    private lateinit var parentDialog: ParentLockDialog

    // 播放点播类id
    private var contentId: String = ""

    // 播放器id
    private var playAuthId: String = ""

    // 季的资源Id
    private var seasonsAssetId: String = ""

    /**
     * Seasons of a series title; it stays empty for single titles, and playEpisode uses that
     * emptiness to choose between season lookup and the plain episode list. initPlayer resets it.
     */
    private var seasonContents: List<VodSeasonData.SeasonsDetail.Content> = ArrayList()

    /**
     * Episode sort requested by the launching intent; readIntent only stores parsed values of 0 or
     * more, and the binding code only acts on values above 0, so a sort of 0 is kept but ignored.
     */
    private var initialSort: Int? = null

    // 评分
    private var starRating = 0f

    // 推荐列表模型数据
    private var recommendList: MutableList<VodRecommendData.Content> = ArrayList()

    //我的跟踪数据上报
    private var playerModel = PlayerModel()

    // 购买模型
    private var payViewModel = PayViewModel()

    /**
     * 季适配器
     */
    private var seasonFragment: SeasonEpisodeFragment? = null

    /**
     * 剧集适配器
     */
    private var episodeFragment: VideoBottomFragment? = null

    /**
     * 推荐适配器
     */
    private var recommendFragment: VideoBottomFragment? = null

    /**
     * 剧照适配器
     */
    private var screenshotFragment: VideoBottomFragment? = null

    /**
     * 花絮适配器
     */
    private var titbitFragment: VideoBottomFragment? = null

    /**
     * 预告片适配器
     */
    private var trailerFragment: VideoBottomFragment? = null

    /**
     * 评论
     */
    private var commentFragment: VideoBottomFragment? = null

    // 返回页面时执行的操作
    private var pendingAction: Runnable? = null

    /**
     * Shared by every instance, so the purchase request code is the same across screens.
     */
    companion object {

        /**
         * Request code for the offline-download purchase started from the rental dialog;
         * onActivityResult matches it to grant download rights locally.
         */
        private var purchaseRequestCode = 86

        /**
         * A null context means the intent is built but never started; the sort is passed as a
         * string and readIntent later parses it.
         */
        @JvmStatic
        fun launchActivity(context: Context?, contentId: String, sort: String? = null) {
            val intent = Intent(context, VodActivity::class.java)
            intent.putExtra("contentId", contentId)
            sort?.apply {
                intent.putExtra("sort", this)
            }
            context?.startActivity(intent)
        }

    }


    override fun initVM(): VodViewModel = VodViewModel();
    override fun provideContentViewId(): Int = R.layout.activity_vod_details;
    override fun startObserve() {
        // The binding receives every value, even null, before the null check; only full details
        // reach bindDetailInfo, which sets playInfo before getComments dereferences it.
        viewModel.detailsLiveData.observe(this, Observer { detailsData ->
            run {
                dataBinding.setVodDetails(detailsData)
                if (detailsData != null && detailsData.contentInfo != null) {
                    bindDetailInfo(detailsData)
                    viewModel.getComments(contentId, playInfo!!.getIndex())
                }
            }
        })
        // A season result with contents goes through bindSeasonInfo; a missing or empty seasons
        // detail falls back to loadWithoutSeasons, which treats the title as a single film.
        viewModel.seasonLiveData
            .observe(this, Observer { seasonData ->
                if (seasonData.seasonsDetail != null && !seasonData.seasonsDetail.contents.isNullOrEmpty()) {
                    bindSeasonInfo(seasonData)
                } else {
                    loadWithoutSeasons()
                }
            })

        viewModel.recommendLiveData.observe(this, Observer { recommendData ->
            run {
                bindRecommend(recommendData.contents)
            }
        })


        // Copies the playCode into playInfo so cancelProgressUpdates can report duration against
        // it, and keeps the URL list that the download dialog filters; the controller must be
        // bound before startPlay is called.
        viewModel.playAuthLiveData.observe(this, Observer { data ->
            run {
                dataBinding.playerView.setVideoId(data?.contentId)
                playInfo?.playCode = data.playCode
                playAuthController.bindPlayAuth(contentId, data, playInfo!!)
                playUrls = data.playUrlList as MutableList<PlayAuthData.PlayUrl>?
                playAuthController.setEndAdCallback { stopPlayback() }
                playAuthController.startPlay()
            }

        })
        viewModel.previewPlayAuthLiveData.observe(this, Observer { data ->
            run {
                playAuthController.updatePreviewAuth(data)
            }

        })
        viewModel.commentsLiveData.observe(this, Observer { comments -> bindComments(comments) })
        // Any posted result code reloads the comment list for the current episode index.
        viewModel.resultCodeLiveData.observe(this, Observer {
            run {
                viewModel.getComments(contentId, playInfo!!.getIndex())
            }
        })

        // Only the first material's URL is loaded into the banner; a null or empty material list
        // leaves it untouched.
        adViewModel.adInfoLiveData.observe(this, Observer { adInfo ->
            val materials = adInfo?.materials
            if (!materials.isNullOrEmpty()) {
                dataBinding.adManagerAdView.loadAd(materials[0].url)
            }
        })
        adViewModel.getAdContent("Banner")
    }

    /**
     * Uses requestedOrientation, not newConfig.orientation, and applies it 50 ms later on the main
     * thread through a new Handler, after the system UI has been updated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configHelper?.updateSystemUi()
        // 屏幕旋转后同步播放器方向
        Handler().postDelayed(
            Runnable
            {
                dataBinding.playerView?.changeScreenMode(requestedOrientation)
                dataBinding.playerViewAd?.applyOrientationLayout(requestedOrientation)
            },
            50
        )
    }

    /**
     * Wires player, comment and info-panel listeners; initPlayer calls it for every intent, and it
     * ends by registering the player collection callbacks.
     */
    fun setupListeners() {
        // 底部控制栏分享
        dataBinding.playerView.setOnShareClickListener() {
            shareContentInternal()
        }

        // wifi网络切换弹框事件
        dataBinding.playerView.setOnTrafficConfirmClickListener {
            // Storing the per-watch traffic flag as true lets the mobile-network check in
            // resumePlayback pass, so playback can continue.
            dataBinding.playerViewAd.visibility = View.VISIBLE
            UserInfoUtils.saveEachTrafficWatchState(true)
            resumePlayback()
        }
        // Progress is cleared before switching so the next episode starts at the beginning instead
        // of the saved position.
        dataBinding.playerView.setOnPlayNextEpisodeListener { position ->
            playInfo!!.setProgress(0L)
            playEpisode(position)
        }
        // 播放结束回调
        dataBinding.playerView.setOnVodPlayEndListener({
            playInfo?.let {
                if (it.isReady && FeatureFlags.isAdEnabled()) {
                    dataBinding.playerViewAd.visibility = View.VISIBLE
                    playAuthController.adViewModel.getAdContent("VodEnd")
                } else {
                    stopPlayback()
                }
                cancelProgressUpdates()
            }
        })
        // The mid-roll ad is only requested once playInfo reports ready.
        dataBinding.playerView.setOnMiddleStartListener({
            if (playInfo?.isReady == true) {
                playAuthController.adViewModel.getAdContent("VodMid")
            }
        })

        dataBinding.playerView.getControlView()
        // Three outcomes: with offline rights and at least one valid URL the download dialog
        // opens; with rights but no valid URL the download button is switched off; without rights
        // a rental dialog leads to the purchase page.
        dataBinding.playerView.setOnDownloadClickListener {
            if (contentInfo?.offlineDownloadAuth == "Y") {
                if (!PlayUrlUtils.filterValidUrls(playUrls).isNullOrEmpty()) {
                    val builder = DownloadDialog.Builder(this)
                    builder.setVideoTitle(dataBinding.titleText.text.toString())
                    builder.setPoster(contentInfo!!.poster)
                    builder.setTracks(Gson().toJson(contentInfo!!.tracks))
                    builder.setVodContentId(playInfo!!.contentId)
                    builder.setContentId(contentInfo!!.contentId)
                    // Null episodes are dropped, and an empty list is passed as null.
                    builder.setEpisodes(contentInfo!!.episodes.filterNotNull().ifEmpty { null })
                    val downloadUrls = PlayUrlUtils.filterValidUrls(playUrls)
                    // indexOfFirst gives -1 when no URL is marked default, and coerceAtLeast turns
                    // that into the first entry: with [SD, HD default] the index is 1, with no
                    // default it is 0.
                    builder.setQualities(downloadUrls, downloadUrls.indexOfFirst { it.isDefault }.coerceAtLeast(0))
                    val dialog = builder.build()
                    dialog.show()
                    // Adding the dialog as a lifecycle observer ties it to this activity's
                    // lifecycle events.
                    lifecycle.addObserver(dialog)
                } else {
                    dataBinding.playerView.getControlView().setDownloadButton(false)
                }
            } else {
                // 未获得离线下载权限，提示购买
                val dialog = RentalDialog(this)
                dialog.setOkText(getString(R.string.bt_continue))
                dialog.setCancelText(getString(R.string.bt_cancel))
                dialog.setCallback(object : RentalDialog.RentalCallback {
                    override fun onConfirm(value: Float) {
                        // onActivityResult matches purchaseRequestCode and sets
                        // offlineDownloadAuth to "Y" on success, so the next tap opens the
                        // download dialog.
                        open("/mobile_mine/PurchaseActivity", purchaseRequestCode) {
                            withString("contentId", contentInfo?.contentId)
                            withString("type", "offlineDownload")
                        }
                    }

                    override fun onCancel() {}
                })
                dialog.show()
            }
        }
        // 登录按钮
        dataBinding.playerView.setLoginButtonClickListener {
            // Request code 1009 is handled in onActivityResult, which resets the player and
            // resumes on RESULT_OK.
            open("/mobile_mine/LoginActivity", 1009)
        }
        dataBinding.playerView.setOnPayButtonClickListener() {
            // playAuthId is only set by loadPlayUrl, so paying does nothing before a play-auth
            // request; the answer arrives in the purchaseData observer registered in onCreate.
            if (playAuthId.isNotEmpty()) {
                payViewModel.queryProductByContentId(playAuthId, "vod")
            }
        }

        // 评论
        dataBinding.commentEdit.setOnClickListener {
            // The dialog opens with the field's current text; on submit the field is cleared and
            // the comment is sent for the current episode index.
            val dialog = InputDialog(this, R.style.inputDialog, dataBinding.commentEdit.text.toString())
            dialog.setOnButtonClickListener(InputDialog.OnButtonClickListener { text ->
                dataBinding.commentEdit.setText("")
                viewModel.sendComment(contentId, playInfo!!.getIndex(), text)
            })
            dialog.show()
        }
        // 展开/收起简介
        dataBinding.infoArrow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Expanded state shows up to 20 lines plus the credit rows, and
                // updateInfoVisibility hides the empty rows.
                dataBinding.descriptionText.maxLines = 20
                dataBinding.moreInfo.visible()
                updateInfoVisibility()
            } else {
                dataBinding.descriptionText.maxLines = 2
                dataBinding.moreInfo.gone()
            }
        }
        // 简介点击
        dataBinding.infoParent.setOnClickListener {
            // Setting isChecked also fires the arrow's own change listener, so both paths leave
            // the same line count and the same visible rows.
            dataBinding.infoArrow.isChecked = !dataBinding.infoArrow.isChecked
            if (dataBinding.infoArrow.isChecked) {
                dataBinding.descriptionText.maxLines = 20
                dataBinding.moreInfo.visible()
                updateInfoVisibility()
            } else {
                dataBinding.descriptionText.maxLines = 2
                dataBinding.moreInfo.gone()
            }

        }
        setupPlayerCallback()
    }

    /**
     * Replaces the visible texts with the chosen season's data; an empty description forces the
     * expanded state so the credit rows show in its place.
     */
    private fun bindSeasonContent(content: VodSeasonData.SeasonsDetail.Content) {
        dataBinding.titleText.text = content.title
        dataBinding.yearText.text = content.onlineyear
        dataBinding.directorText.text = content.director
        dataBinding.starText.text = content.actor
        dataBinding.writerText.text = content.screenwriter
        dataBinding.descriptionText.text = content.description
        if (content.description.isNullOrEmpty()) {
            dataBinding.infoArrow.isChecked = true
            dataBinding.descriptionText.gone()
            dataBinding.moreInfo.visible()
            updateInfoVisibility()
        } else {
            dataBinding.descriptionText.visible()
            dataBinding.moreInfo.gone()
        }

        // 关注
        dataBinding.favoriteCheckBox.apply {
            // 设置初始状态时不触发收藏请求
            setOnCheckedChangeListener { _, _ -> }
            // The no-op listener set just above keeps this assignment from sending a favorite
            // request for the initial state.
            isChecked = content.isFavorites
            setOnCheckedChangeListener { _, isChecked ->
                if (UserInfoUtils.getToken().isNullOrEmpty()) {
                    ActivityExpand.showLoginDialog(this@VodActivity)
                    this@VodActivity.dataBinding.favoriteCheckBox.isChecked = !isChecked
                } else {
                    this@VodActivity.viewModel.changeFavStatus(content.contentId, if (isChecked) 1 else 0)
                }
                // The player's favorite icon follows the checkbox after either branch.
                this@VodActivity.dataBinding.playerView.setLiveCollectState(this@VodActivity.dataBinding.favoriteCheckBox.isChecked)
            }
        }
        dataBinding.playerView.setLiveCollectState(content.isFavorites)
    }

    /**
     * Each credit row is hidden when its text is empty and shown otherwise; onCreate calls it
     * before any data exists, so every row starts hidden.
     */
    private fun updateInfoVisibility() {
        if (dataBinding.yearText.text.isNullOrEmpty()) {
            dataBinding.yearTitle.gone()
            dataBinding.yearText.gone()
        } else {
            dataBinding.yearTitle.visible()
            dataBinding.yearText.visible()
        }
        if (dataBinding.starText.text.isNullOrEmpty()) {
            dataBinding.starText.gone()
            dataBinding.starTitle.gone()
        } else {
            dataBinding.starText.visible()
            dataBinding.starTitle.visible()
            // Commas become two spaces, e.g. "A,B" shows as "A  B"; a second pass finds no comma
            // and leaves the text unchanged.
            val stars = dataBinding.starText.text.toString()
            if (stars.contains(",")) {
                dataBinding.starText.text = stars.replace(",", "  ")
            }
        }

        if (dataBinding.directorText.text.isNullOrEmpty()) {
            dataBinding.directorTitle.gone()
            dataBinding.directorText.gone()
        } else {
            dataBinding.directorTitle.visible()
            dataBinding.directorText.visible()
            val directors = dataBinding.directorText.text.toString()
            if (directors.contains(",")) {
                dataBinding.directorText.text = directors.replace(",", "  ")
            }
        }
        if (dataBinding.writerText.text.isNullOrEmpty()) {
            dataBinding.writerTitle.gone()
            dataBinding.writerText.gone()
        } else {
            dataBinding.writerTitle.visible()
            dataBinding.writerText.visible()
            val writers = dataBinding.writerText.text.toString()
            if (writers.contains(",")) {
                dataBinding.writerText.text = writers.replace(",", "  ")
            }
        }
    }

    /**
     * For trailers, screenshots and clips in turn, the previous fragment of that kind is removed
     * and a new one is added only when its list is non-empty, so a title without trailers ends up
     * with no trailer tab. It needs contentInfo to be set.
     */
    private fun bindTrailersAndShots() {
        val content = contentInfo!!
        val screenShots = content.screenShot
        val titBits = content.titbits
        val trailers = content.trailers

        viewPagerAdapter.apply {
            removeFragment(trailerFragment)
            if (trailers.isNullOrEmpty().not()) {
                trailerFragment =
                    VideoBottomFragment()
                        .apply {
                            setCheckBox(this@VodActivity.dataBinding.infoArrow)
                            showTrailers(trailers,false,this@VodActivity)
                        }
                viewPagerAdapter.addFragment(trailerFragment)
            }
        }

        viewPagerAdapter.apply {
            removeFragment(screenshotFragment)
            if (screenShots.isNullOrEmpty().not()) {
                screenshotFragment =
                    VideoBottomFragment().apply {
                        setCheckBox(this@VodActivity.dataBinding.infoArrow)
                        showScreenShots(screenShots,this@VodActivity)
                    }
                viewPagerAdapter.addFragment(screenshotFragment)
            }
        }

        viewPagerAdapter.apply {
            removeFragment(titbitFragment)
            if (titBits.isNullOrEmpty().not()) {
                titbitFragment =
                    VideoBottomFragment().apply {
                        setCheckBox(this@VodActivity.dataBinding.infoArrow)
                        showClips(titBits,false,this@VodActivity)
                    }

                viewPagerAdapter.addFragment(titbitFragment)
            }
        }

        // The tabs are re-attached after the adapter changes so the titles follow the current
        // fragment set.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }

    /**
     * Uses the same remove-then-add pattern; the new fragment highlights playInfo's current index,
     * and a tap clears progress and plays that episode.
     */
    private fun bindEpisodes(episodes: List<EpisodeInfo>?) {
        viewPagerAdapter.apply {
            removeFragment(episodeFragment)
            if (episodes.isNullOrEmpty().not()) {
                episodeFragment = VideoBottomFragment().apply {
                    setCheckBox(this@VodActivity.dataBinding.infoArrow)
                    showEpisodes(episodes,this@VodActivity)
                    selectEpisode(this@VodActivity.playInfo!!.getIndex())
                    setPlayerCallback {
                        this@VodActivity.playInfo!!.setProgress(0L)
                        this@VodActivity.playEpisode(it)
                    }
                }
                viewPagerAdapter.addFragment(episodeFragment)
            }

        }
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }


    /**
     * Stores the season list, adds a new SeasonEpisodeFragment, and then may start playback at the
     * requested sort.
     */
    private fun bindSeasons(contents: List<VodSeasonData.SeasonsDetail.Content>,sort: Int) {
        seasonContents = contents
        seasonFragment = SeasonEpisodeFragment().apply {

            setCheckBox(this@VodActivity.dataBinding.infoArrow)
            // Index -1 is a season only browsed (no episode picked): the playing episode stays.
            setOnBottomSelectedListener { seasonIndex, episodeIndex ->
                if (episodeIndex >= 0) {
                    this@VodActivity.playInfo!!.seasonIndex = seasonIndex
                    this@VodActivity.playInfo!!.setIndex(episodeIndex)
                }
            }
            // Switching to another season also moves contentId to that season's id, so comments,
            // recommendations, history, rating and sharing then use it; the dialog, texts and
            // progress are updated before playEpisode.
            setOnPlayNextSeasonEpisodeListener { seasonIndex, episodeIndex ->
                val activity = this@VodActivity
                activity.contentId = contents[seasonIndex].contentId
                activity.playInfo!!.seasonIndex = seasonIndex
                activity.playInfo!!.setIndex(episodeIndex)
                activity.dataBinding.playerView.setupEpisodeDialog(
                    contents[seasonIndex].episodes,
                    episodeIndex,
                    contents[seasonIndex].templateModel
                )
                activity.bindSeasonContent(contents[seasonIndex])
                activity.playInfo!!.setProgress(0L)
                activity.playEpisode(episodeIndex)
            }
            setSeasons(contents, this@VodActivity.playInfo!!.contentId, this@VodActivity)
        }
        viewPagerAdapter.addFragment(seasonFragment)
        // isPlayerActive may show the parental lock or a login error as a side effect.
        if (isPlayerActive()) {
            if (!NetWorkUtils.isMobileNetwork(this)) {
                // The sort is 1-based: sort 3 plays index 2, and a sort of 0 gives -1, which is
                // clamped to 0.
                val index = sort.minus(1)
                playEpisode(if (index < 0) 0 else index)
            } else {
                // On mobile data the player waits for the traffic confirmation instead of
                // starting.
                dataBinding.playerViewAd.visibility = View.GONE
                dataBinding.playerView.hideLoading()
            }
        }

        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }



    /**
     * Activity-scoped and created on first use, which is the banner request in startObserve.
     */
    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java)
    }

    // 显示视频数据
    private fun bindDetailInfo(data: VodDetailsData) {
        val sort = initialSort
        // A requested sort above 0 is written into the content before mapping: with sort 4 and
        // episode 4 saved at 120, playSort becomes "4" and playProgress "120". Without a match
        // nothing changes, and progress is only copied when above 0.
        if (sort != null && !data.contentInfo.episodes.isNullOrEmpty() && sort > 0) {
            for (episode in data.contentInfo.episodes.filterNotNull()) {
                if (episode.sort == sort) {
                    data.contentInfo.playSort = episode.sort.toString()
                    if (episode.playProgress > 0L) {
                        data.contentInfo.playProgress = episode.playProgress.toString()
                    }
                    break
                }
            }
        }
        playInfo = PlayInfoMapper.toPlayInfo(data.contentInfo)
        contentInfo = data.contentInfo
        var rating = 0f
        try {
            // rate wins over star; a rate that is not numeric, including an empty one, throws, and
            // the catch leaves the rating at 0.
            rating = contentInfo?.rate?.toFloat() ?: contentInfo?.star?.toFloat() ?: 0f
        } catch (e: Exception) {
            e.printStackTrace()
        }
        starRating = rating
        dataBinding.ratingBar.setStarMark(starRating)
        if (data.contentInfo.description.isNullOrEmpty()) {
            dataBinding.infoArrow.isChecked = true
            dataBinding.descriptionText.gone()
            dataBinding.moreInfo.visible()
            updateInfoVisibility()
        } else {
            dataBinding.descriptionText.visible()
            dataBinding.moreInfo.gone()
        }
        playInfo?.let {
            dataBinding.playerView.setVideoTitle(it.subtitle)
            // When isAdEnabled is true the player is set up as TVSERIES with an episode dialog;
            // otherwise it is MOVIES.
            if (it.isAdEnabled) {
                dataBinding.playerView.setIsHasEpisode(true)
                dataBinding.playerView.setVideoType("TVSERIES")
                dataBinding.playerView.setupEpisodeDialog(
                    contentInfo?.episodes,
                    it.getIndex(),
                    contentInfo?.templateModel ?: "TVSERIES"
                )
            } else {
                dataBinding.playerView.setVideoType("MOVIES")
            }
        }

        UserInfoUtils.saveIsDownload(contentInfo?.isDownload)
        // Looks up a local download row whose assetid equals the content id; percent 100 or state
        // 3 marks the control's download button as done.
        val downloadInfo = LitePal.where("assetid=?", contentInfo?.contentId)
            .findFirst(DownloadVideoInfo::class.java)
        downloadInfo?.apply {
            if (percent == 100f || state == 3) {
                dataBinding.playerView.getControlView().setDownloadDone()
            }
        }
        setupFavoriteAndPlay()
        // Titles without a seasons asset id bind their episodes and extras and may resume at once;
        // the other branch only requests seasons, and the rest continues in the season observer.
        if (contentInfo?.seasonsAssetId.isNullOrEmpty()) {
            bindEpisodes(contentInfo!!.episodes.filterNotNull())
            bindTrailersAndShots()
            viewModel.getVodRecommendInfo(contentId)
            if (isPlayerActive()) {
                resumePlayback()
            }
        } else {
            viewModel.getSeasonDetailInfo(contentInfo?.seasonsAssetId!!)
        }
        updateInfoVisibility()
    }

    // 没有季信息时按单片处理
    private fun loadWithoutSeasons() {
        viewModel.getVodRecommendInfo(contentId)
        if (isPlayerActive()) {
            resumePlayback()
        }
    }

    /**
     * A requested sort above 0 overrides the season data's playSort, playId and playProgress so
     * that bindSeasons starts at that episode.
     */
    private fun bindSeasonInfo(data: VodSeasonData) {
        val sort = initialSort
        if (sort != null && sort > 0) {
            data.playSort = sort.toString()
            data.playId = contentInfo?.contentId ?: ""
            data.playProgress = contentInfo?.playProgress ?: "0"
        }
        seasonContents = data.seasonsDetail.contents
        seasonsAssetId = data.seasonsDetail.seasonsAssetId
        playInfo?.let { info ->
            dataBinding.playerView.setIsHasEpisode(true)
            // An empty playId falls back to the content's own id.
            info.contentId = if (data.playId.isNullOrEmpty()) contentInfo?.contentId else data.playId
            for (i in 0 until seasonContents.size) {
                // The season whose contentId equals contentInfo.guid becomes the current one; an
                // empty rate uses star, and a non-numeric value gives 0. Without a match the
                // mapped seasonIndex is kept.
                if (seasonContents[i].contentId == contentInfo?.guid) {
                    starRating = (if (seasonContents[i].rate == "") seasonContents[i].star else seasonContents[i].rate)?.toFloatOrNull() ?: 0f
                    dataBinding.ratingBar.setStarMark(starRating)
                    info.seasonIndex = i
                    bindSeasonContent(seasonContents[i])
                    break
                }
            }
            bindSeasons(seasonContents, data.playSort.toIntNotEmpty())
            bindTrailersAndShots()
            viewModel.getVodRecommendInfo(contentId)
        }
    }

    private fun initParentDialog() {
        // A successful unlock sets autoPlay so isPlayerActive passes on the next call, then
        // playback resumes.
        parentDialog = ParentLockDialog(this, {
            autoPlay = true
            resumePlayback()
        }, true)
    }

    /**
     * A missing contentId becomes "". A negative or non-numeric sort is ignored, and since
     * initialSort is only assigned here, an intent without a sort keeps the previous value.
     */
    private fun readIntent(intent: Intent) {
        contentId = intent.getStringExtra("contentId") ?: ""
        intent.getStringExtra("sort")?.let {
            try {
                val sort = it.toInt()
                if (sort >= 0) {
                    initialSort = sort
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上报播放事件
     * @param authId
     */
    private fun reportPlayAction(authId: String?) {
        val data = VideoPlayActionData(
            authId,
            contentId,
            "",
            0,
            0L,
            ""
        )
        ActionCollectionHelper.instance.recordPlayClick(data)
    }

    /**
     * The fragment is replaced on every result, even an empty list, and the pager and tabs are
     * made visible.
     */
    private fun bindRecommend(recommendList: List<VodRecommendData.Content>) {

            this.recommendList.clear()
            this.recommendList.addAll(recommendList)

        viewPagerAdapter.apply {
            removeFragment(recommendFragment)
            recommendFragment = VideoBottomFragment().apply {
                setCheckBox(this@VodActivity.dataBinding.infoArrow)
                showRecommend(this@VodActivity.contentId, recommendList, this@VodActivity)
            }
            viewPagerAdapter.addFragment(recommendFragment)
            dataBinding.viewPager.visible()
            dataBinding.tabLayout.visible()
            dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
            dataBinding.tabLayout.bindData(this@VodActivity, true)
        }

    }



    /**
     * The comment fragment is created and added once and then only refreshed; its send listener
     * reads contentId and the episode index when a comment is sent.
     */
    private fun bindComments(comments: List<CommentsData.Comment>) {
        if (commentFragment == null) {
            commentFragment = VideoBottomFragment().apply {
                setCheckBox(this@VodActivity.dataBinding.infoArrow)
                setSendMsgOnListener { text ->
                    this@VodActivity.viewModel.sendComment(contentId, playInfo!!.getIndex(), text)
                }
            }
            viewPagerAdapter.addFragment(commentFragment)
        }
        commentFragment!!.showComments(comments, this)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
    }

    /**
     * 从服务端获取播放鉴权
     */
    private fun loadPlayUrl(playAuthId: String) {
        // playAuthId is only stored when the gate passes; it keys the locally stored quality,
        // buffer and error records as well as the pay query.
        if (isPlayerActive()) {
            this.playAuthId = playAuthId
            viewModel.getPlayAuth(playAuthId)
        }
    }

    private fun resumePlayback() {
        // On mobile data playback stops here unless the per-watch flag is set or
        // canUseTrafficWatch allows it; the ad view and loading indicator are hidden.
        if (NetWorkUtils.isMobileNetwork(this)) {
            if (!UserInfoUtils.getEachTrafficWatchState() && !UserInfoUtils.canUseTrafficWatch()) {
                dataBinding.playerViewAd.visibility = View.GONE
                dataBinding.playerView.hideLoading()
                return
            }
        }
        playInfo?.let {
            // A series with episodes plays through playEpisode; an index beyond the list restarts
            // at the first episode, e.g. index 5 with 3 episodes becomes 0 with episode 0's
            // content id.
            if (it.getIndex() >= 0 && it.isAdEnabled) {
                it.getContentInfo()?.episodes?.takeIf { list -> list.isNotEmpty() }?.let { episodes ->
                    if (it.getIndex() >= episodes.size) {
                        it.setIndex(0)
                        playInfo?.contentId = episodes[0]?.contentId
                    }
                    playEpisode(it.getIndex())
                    return
                }
            }

            // Films request auth by playInfo's content id; the play action is reported even when
            // loadPlayUrl's gate blocks the request.
            loadPlayUrl(it.contentId)
            reportPlayAction(it.contentId)
        }
    }

    /**
     * 选择剧集
     * @param position 剧集
     * @param autoplay 自动播放
     */
    private fun playEpisode(position: Int, autoplay: Boolean = true) {
        // Saves history and duration for the outgoing episode first, while the player still holds
        // its progress, then stops any ad and releases the shared player before resetting the
        // view.
        cancelProgressUpdates()
        if (dataBinding.playerView.isPlayingAd) {
            dataBinding.playerView.stopAd()
        }
        VideoManager2.getInstance().release()
        dataBinding.playerView.resetPlayer(this)
        dataBinding.playerView.setVideoType(playInfo!!.tag)
        playInfo?.let { info ->
            val episode: EpisodeInfo
            // For season titles the episode comes from the current season; a season or position
            // out of range returns without loading anything.
            if (seasonContents.isNotEmpty()) {
                val seasonContent = seasonContents.getOrNull(info.seasonIndex) ?: return
                episode = seasonContent.episodes?.getOrNull(position) ?: return
                // The content's episode list is replaced with this season's, so later lookups in
                // resumePlayback and cancelProgressUpdates index into the current season.
                contentInfo?.episodes = seasonContent.episodes
                this.starRating = (if (seasonContent.rate == "") seasonContent.star else seasonContent.rate )?.toFloatOrNull() ?: 0f
                dataBinding.ratingBar.setStarMark(starRating)
                dataBinding.playerView.setepisodeList(contentInfo?.episodes?.filterNotNull(), info.getIndex())
                bindSeasonContent(seasonContent)
                reportPlayAction(episode.assetId)
            } else {
                val episodes = info.getContentInfo()?.episodes
                // For films the position is bounds-checked against the mapped episode list, and a
                // null entry also returns.
                if (episodes == null || episodes.size <= position) {
                    return
                }
                episode = episodes[position] ?: return
                reportPlayAction(episode.assetId)
            }

            // The playing id is assetId when present and contentId otherwise; the auth request
            // below uses assetId for seasons and contentId for films.
            info.contentId = if (episode.assetId.isNullOrEmpty()) episode.contentId else episode.assetId
            info.setIndex(position)
            info.setSubtitle(episode.name)

            dataBinding.playerView.selectEpisode(position)
            dataBinding.playerView.setVideoTitle(episode.name)
            if (seasonContents.isNotEmpty()) loadPlayUrl(episode.assetId) else loadPlayUrl(episode.contentId)

            // Highlights the episode in whichever fragment owns the list: the episode tab for
            // films, the season tab for series.
            if (contentInfo?.seasonsAssetId.isNullOrEmpty()) {
                episodeFragment?.selectEpisode(position)
            } else {
                seasonFragment?.selectEpisode(position)
            }
        }


    }

    /**
     * 切换页面
     */
    private fun setupViewPager() {
        // A new adapter is made for every intent, so tabs from a previous title are dropped; the
        // bind methods depend on it being set here first.
        viewPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager)
        dataBinding.viewPager.adapter = viewPagerAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)

    }

    /**
     * The favorite uses playInfo's content id, so before details load no request is sent, though
     * the player icon still follows the box.
     */
    private fun setupFavoriteAndPlay() {
        dataBinding.favoriteCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (UserInfoUtils.getToken().isNullOrEmpty()) {
                ActivityExpand.showLoginDialog(this)
                dataBinding.favoriteCheckBox.isChecked = !isChecked
            } else {
                playInfo?.getContentInfo()?.contentId?.let {
                    viewModel.changeFavStatus(it, if (isChecked) 1 else 0)
                }

            }
            dataBinding.playerView.setLiveCollectState(dataBinding.favoriteCheckBox.isChecked)
        }
        // A toggle on the player writes the checkbox, which fires the listener above and sends the
        // request.
        dataBinding.playerView.setOnCollectStateChangeListener { dataBinding.favoriteCheckBox.isChecked = it }
        // 评分
        dataBinding.ratingContainer.setOnClickListener {
            // The rating dialog opens when showLoginDialog returns false; otherwise a pending
            // action is stored, and on the next onResume, if logged in, it restarts playback and
            // clicks the rating container again to reopen the dialog.
            if (!ActivityExpand.showLoginDialog(this)) {
                val dialog = RatingDialog(this)
                dialog.setRating(starRating)
                dialog.setOkText(getString(R.string.dialog_ok))
                dialog.setCancelText(getString(R.string.dialog_cancel))
                dialog.setCallback(object : RatingDialog.Callback2 {
                    override fun onOkClick(rate: String) {
                        // The rating is sent for contentId, which after a season switch is that
                        // season's id.
                        viewModel.rateVideo(contentId, rate)
                    }

                    override fun onCancel() {}
                })
                dialog.show()
            } else {
                // 登录返回后继续播放并重新打开评分
                pendingAction = Runnable {
                    if (isLoggedIn()) {
                        dataBinding.playerView.resetPlayer(this)
                        dataBinding.playerView.setVideoType(playInfo!!.tag)
                        resumePlayback()
                        dataBinding.ratingContainer.performClick()
                    }
                }
            }
        }

    }


    override fun onBackPressed() {
        // A tap on back first leaves full screen; only a second tap closes the screen.
        if (dataBinding.playerView.tryExitFullScreen()) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The pending action runs at most once and is then cleared.
        pendingAction?.run()
        pendingAction = null
        // Resolves a dynamic link from the current intent on every resume; failures are ignored.
        DeepLinkHandler
            .getInstance().resolveDynamicLink(intent, this, true, null, object : DeepLinkHandler.FailureCallback {

                override fun onFail() {}
            })
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: ")
        // Saves history and duration before pausing, so progress is kept when the screen is left.
        cancelProgressUpdates()
        dataBinding.playerView?.pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the orientation sensor listener so it no longer sends callbacks after destruction.
        orientationDetector?.disable()
        orientationDetector = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes onResume's deep-link handling see the new intent; initPlayer then
        // rebuilds the controller and pager and reloads the details.
        setIntent(intent)
        initPlayer(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1009 comes from the login button and 1 from the purchase opened in onCreate; on
            // success the player is reset and playback resumes.
            1009, 1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    dataBinding.playerView.resetPlayer(this)
                    dataBinding.playerView.setVideoType(playInfo!!.tag)
                    resumePlayback()
                } else {
                    LogUtil.e(TAG, "requestCode：$requestCode >>> resultCode: $resultCode ")
                }
            }

            purchaseRequestCode -> {
                // Grants offline rights only in memory, for the rest of this screen's life.
                if (resultCode == Activity.RESULT_OK) contentInfo?.offlineDownloadAuth = "Y"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any data exists, so all empty credit rows start hidden.
        updateInfoVisibility()
        // FLAG_SECURE blocks screenshots and display of the window on non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        initPlayer(intent)
        // Both player views receive this activity's lifecycle events.
        lifecycle.addObserver(dataBinding.playerView)
        lifecycle.addObserver(dataBinding.playerViewAd)
        payViewModel.purchaseData.observe(this, Observer { data ->
            when (data.resultCode) {
                0 -> {
                    if (playAuthId.isNotEmpty()) {
                        open("/mobile_mine/PurchaseActivity", 1) {
                            withString("contentId", playAuthId)
                            withString("type", "vod")
                        }
                    }
                }

                1009 -> {
                    ActivityExpand.showLoginDialog(this)
                }
            }
        })
    }

    /**
     * The order matters: both player views share one orientation listener, the controller is bound
     * before any auth arrives, the pager exists before any bind call, and readIntent sets
     * contentId before the details request. playInfo is not cleared, so it keeps the old title
     * until the new details arrive.
     */
    private fun initPlayer(intent: Intent) {
        // 设置播放器
        orientationDetector = ScreenOrientationListener(this)
        dataBinding.playerView?.setOrientationDetector(orientationDetector)
        dataBinding.playerViewAd.setOrientationDetector(orientationDetector)
        playAuthController =
            VodPlayAuthController(
                this,
                viewModel
            )
        playAuthController.bindPlayerView(dataBinding.playerView)
        playAuthController.bindAdView(dataBinding.playerViewAd)
        initParentDialog()
        setupViewPager()
        readIntent(intent)// 处理intent
        autoPlay = false
        seasonContents = ArrayList()
        seasonsAssetId = ""
        setupListeners()
        setupFavoriteAndPlay()
        viewModel.getVodDetailInfo(contentId)

    }

    /**
     * Passes when autoPlay is set, or when playInfo is null or not marked visible. Otherwise it
     * blocks: a logged-in user gets the parental lock dialog, and anyone else gets the ad view
     * hidden and a no-login error on the player.
     */
    private fun isPlayerActive(): Boolean {
        if (autoPlay) {
            return true
        }
        if (playInfo == null || !playInfo!!.isVisible) {
            return true
        }
        if (UserInfoUtils.userInfo() != null && !UserInfoUtils.getToken().isNullOrEmpty()) {
            parentDialog.show()
            return false
        }
        dataBinding.playerViewAd.gone()
        dataBinding.playerView.setPlayError(ErrorCode.EROOR_NO_LOGIN)
        return false
    }

    /**
     * Despite its name, it records watch history and play duration; a missing playInfo skips both.
     */
    private fun cancelProgressUpdates() {
        val info = playInfo ?: return
        // An index of -1 is stored as 0 before reporting.
        if (info.getIndex() == -1) {
            info.setIndex(0)
        }
        // History is only saved with a token and no ad playing; series report the episode's sort,
        // and progress is sent in seconds, e.g. 95,400 ms as "95", or "0" once playback has
        // finished.
        if (!UserInfoUtils.getToken().isNullOrEmpty() && !dataBinding.playerView.isPlayingAd) {
            var index = 0
            if (info.isAdEnabled && info.getIndex() >= 0 && info.getIndex() < info.getContentInfo().episodes.size) {
                index = info.getContentInfo().episodes[info.getIndex()]?.sort ?: 0
            }
            viewModel.addPlayHistory(
                contentId, info.contentId, info.subtitle, index.toString(), if (dataBinding.playerView.isPlaybackFinished()) {
                    "0"
                } else {
                    (dataBinding.playerView.getPlayProgress() / 1000).toString()
                }, seasonsAssetId
            )
        }
        // Duration is posted on every call, with an empty playCode when none arrived, and the
        // counter is reset so the next report starts from a fresh count.
        viewModel.addPlayDuration(
            contentId, info.playCode ?: "",
            DurationCounter.getInstance().getDuration()
        )
        DurationCounter.getInstance().resetTimer()
    }

    fun shareContentInternal() {

        LogUtil.e(
            TAG, contentId + "  " + playInfo?.getIndex()
                    + "  " + playInfo?.subtitle + "  " + playInfo?.subtitle
        )
        // Throws if playInfo is null; an index of -1 sends an empty episode parameter, e.g. index
        // 2 sends "2".
        val episode = playInfo?.getIndex()!!

        val url =
            ActionHelper.buildDynamicLink(
                "vod",
                contentId,
                playAuthController.playAuthData?.contentId,
                playInfo?.subtitle ?: "",
                if (episode != -1) "" + episode else ""
            )
        // The link is shortened asynchronously, and sharing happens in the callback with the
        // current subtitle.
        ActionHelper.shortenLink(
            this,
            url
        ) { shortUrl ->
            LogUtil.e(TAG, "dynamicLink:$url")
            LogUtil.e(TAG, "shortUrl:$shortUrl")
            ShareManager.getInstance().share(this, shortUrl, playInfo?.subtitle)
        }
    }

    /**
     * Quality, buffer and error events are stored locally under playAuthId, while record and
     * status events are posted through PlayerModel with contentId and playAuthId.
     */
    private fun setupPlayerCallback() {
        dataBinding.playerView.setPlayerCollectionCallback(object : PlayerEventListener2 {
            override fun onVodQualityChanged(qualityData: VodQualityData) {
                // The second argument loads the associated quality list eagerly, so the new entry
                // is appended to the saved ones; the list is saved before its owner.
                val playerQuality = LitePal.where("playcode=?", playAuthId)
                    .findFirst(VodPlayerQuality::class.java, true)
                if (playerQuality == null) {
                    val vodPlayerQuality = VodPlayerQuality(playAuthId)
                    vodPlayerQuality.qualitys.add(qualityData)
                    LogUtil.e(TAG, qualityData.toString())
                    LitePal.saveAll(vodPlayerQuality.qualitys)
                    vodPlayerQuality.save()
                } else {
                    playerQuality.qualitys.add(qualityData)
                    playerQuality.qualitys.saveAll()
                    playerQuality.save()
                }
            }

            override fun onBuffering(buffers: Buffers) {
                val playerBuffer = LitePal.where("playcode=?", playAuthId)
                    .findFirst(PlayerBuffer::class.java, true)
                if (playerBuffer == null) {
                    val mPlayerBuffer = PlayerBuffer(playAuthId, "0")
                    mPlayerBuffer.buffers.add(buffers)
                    // The count is the list size as a string, e.g. "3" after the third buffering
                    // event.
                    mPlayerBuffer.totalBufferCount = mPlayerBuffer.buffers.size.toString()
                    val saveAll = mPlayerBuffer.buffers.saveAll()
                    val save = mPlayerBuffer.save()
                    LogUtil.e(TAG, "$saveAll >>>> $save")
                } else {
                    playerBuffer.buffers.add(buffers)
                    playerBuffer.totalBufferCount = playerBuffer.buffers.size.toString()
                    val saveAll = playerBuffer.buffers.saveAll()
                    val save = playerBuffer.save()
                    LogUtil.e(TAG, "$saveAll >>>> $save")
                }
            }

            override fun onPlayerRecordChanged(playerRecord: PlayerRecord) {
                playerRecord.contentId = contentId
                playerRecord.playCode = playAuthId
                playerModel.postPlayRecord(playerRecord)
            }

            // Live quality changes are ignored on this screen.
            override fun onLiveQualityChanged(qualityData: LiveQualityData) {
            }

            override fun onPlayerStatusChanged(playerStatus: PlayerStatus) {
                playerStatus.contentId = contentId
                playerStatus.playCode = playAuthId
                playerModel.postPlayStatus(playerStatus)
            }

            override fun onPlayerError(playerError: PlayerErrorRecord) {
                playerError.playCode = playAuthId
                playerError.playType = "vod"
                playerError.save()
            }
        })
        // On the "startPostVodEvent" bus event, playback info is reported, but only while the
        // player is playing.
        LiveDataBus
            .get()
            .with("event", String::class.java)
            .observe(this, Observer { s ->
                LogUtil.e(TAG, "receive event $s")
                if ("startPostVodEvent" == s && dataBinding.playerView.isPlaying()) {
                    dataBinding.playerView.reportPlayInfo()
                }
            })
    }

    private fun stopPlayback() {

    }
}
