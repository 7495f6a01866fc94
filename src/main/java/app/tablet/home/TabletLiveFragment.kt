package app.tablet.home

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PlaybackRecorder
import app.config.GroupController
import app.config.ImConfigUtil
import epg.pager.TitlePagerAdapter
import app.live.play.LivePlayController
import app.home.databinding.ChannelDetailBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.tellato.qucikplayer.view.EasyCheckbox
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.adapter.liveFragment.CategoryAdapter
import com.zalsaro.adapter.liveFragment.ChannelAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.NoScrollViewPager
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.fragment.LiveRelatedFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.VodCategory
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.LiveViewModel
import com.zalsaro.player.PlayerView

/**
 * Tablet live screen: a horizontal category strip, a horizontal channel strip, the player, and a
 * pager of chat, EPG and related tabs. A category tap fetches content, and the categoryContent
 * observer fills the channel strip. A channel tap, the first load or updateChannels then fetches a
 * channel detail. The channelDetail observer binds that detail to the player and rebuilds the
 * tabs.
 */
class TabletLiveFragment : BaseVMFragment<HomeViewModel, ChannelDetailBaseBinding>() {
    private lateinit var channelAdapter: ChannelAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var liveModel: LiveViewModel
    /**
     * Holds the last detail delivered by the channelDetail observer. While it is null, the
     * favourite request, the history entry in onPause and the reloads in onResume are skipped.
     */
    private var channelDetailInfo: ChannelDetailInfo? = null
    /**
     * Set when the chat tab has been removed. The next channel that needs chat then inserts a new
     * chat fragment at index 0 instead of replacing the old one in place.
     */
    private var chatFragmentDetached = false
    /**
     * wasLoggedIn and lastToken are snapshots taken in onPause and compared in onResume. lastToken
     * keeps its earlier value when there is no token at pause time.
     */
    private var wasLoggedIn = false
    private var lastToken = ""
    /**
     * Channel currently playing. highlightChannel uses it to find the selected row, and the
     * channelDetail observer uses it for the EPG fetch.
     */
    var channelId = ""
    private lateinit var liveFunctionViewPagerAdapter: TitlePagerAdapter
    private val tabTitles = mutableListOf<String>()
    private var epgFragment: EpgPagerFragment? = null
    private var chatRoomFragment: TabletLiveChatFragment? = null
    private var relatedFragment: LiveRelatedFragment? = null
    /**
     * Schedule requested through updateChannels. It is re-fetched in highlightChannel and after a
     * successful login result, and passed to bindChannel. A channel tap clears it.
     */
    private var pendingScheduleId: String? = null
    private var fragments = mutableListOf<Fragment>()
    /**
     * Created in initView; onPause and the click handlers use it, so they depend on initView
     * having run.
     */
    lateinit var playAuthController: LivePlayController

    /**
     * Scoped to the activity, so the banner ad state is shared with anything else that gets
     * AdViewModel from the same activity.
     */
    val adViewModel: AdViewModel by lazy {
        ViewModelProvider(requireActivity())[AdViewModel::class.java]
    }

    /**
     * True until the first non-empty channel list arrives or updateChannels runs. While true, the
     * next list auto-plays its first channel instead of highlighting, and onResume ignores a
     * change in login state.
     */
    private var firstLoad = true

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_live

    /**
     * Order matters: the player is set up first, the controller is built on it, and then the lists
     * start the fetches whose results drive playback.
     */
    override fun initView() {
        liveModel = LiveViewModel()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val playerView = requireView().findViewById<PlayerView>(R.id.player_view)
        // The player is registered on the view lifecycle, not the fragment lifecycle, so it is
        // tied to this view instance.
        viewLifecycleOwner.lifecycle.addObserver(playerView)
        playerView.setTablet(true)
        // Episode mode is off only when the host is TabletLiveActivity; any other host turns it
        // on.
        if (activity is TabletLiveActivity) {
            playerView.setEpisodeMode(false)
        } else {
            playerView.setEpisodeMode(true)
        }
        playerView.setVideoType("LIVE")
        playAuthController = LivePlayController(viewLifecycleOwner, requireActivity(), viewModel).apply {
            bindPlayerView(playerView)
            // Keep the EPG pages in step with switches between catch-up and live playback
            setOnCatchUpEnd {
                // The argument is the play type being switched to. Both branches refresh the
                // current EPG pages, and the Live branch also refreshes every EpgPagerFragment
                // held in fragments.
                when (it) {
                    LivePlayController.PlayType.CatchUp -> {
                        epgFragment?.refreshDayFragments()
                    }
                    LivePlayController.PlayType.Live -> {
                        epgFragment?.refreshDayFragments()
                        for (f in fragments) {
                            if (f is EpgPagerFragment) {
                                f.refreshDayFragments()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Favourite toggle. Without a token it opens login and puts the box back; with a token it
        // sends the new state for the loaded schedule.
        requireView().findViewById<EasyCheckbox>(R.id.collect_view).setOnCheckedChangeListener(object : EasyCheckbox.OnCheckedChangeListener {
            override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
                activity?.let { act ->
                    var handled = true
                    // Favouriting needs a logged-in user
                    if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
                        // Request code 1009 is the one onActivityResult checks for. A transition
                        // of 0, 0 opens the login screen without an animation.
                        ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(act, 1009)
                        act.overridePendingTransition(0, 0)
                        handled = false
                    }
                    if (handled) {
                        // The change is sent only once a channel detail has loaded; checked maps
                        // to 1 and unchecked to 0.
                        channelDetailInfo?.channel?.scheduleId?.let { scheduleId ->
                            viewModel.changeFavStatus(scheduleId, if (isChecked) 1 else 0)
                        }
                    } else {
                        // Nothing was sent without a login, so the box is set back.
                        view.isChecked = !isChecked
                    }
                }
                // Runs on both paths, so the player's own favourite icon always matches the box
                // after any reset.
                playerView.setLiveCollectState(view.isChecked)
            }
        })
        // Sync in the other direction. A differing state triggers a click on favoriteCheckbox so
        // the change goes through that checkbox's own handling. The inequality check stops
        // repeated clicks once both sides agree.
        playerView.setOnCollectStateChangeListener { if (it != dataBinding.favoriteCheckbox.isChecked) dataBinding.favoriteCheckbox.performClick() }
        initChannelList()
        initCategoryList()
        initTabs()
        // The banner result arrives through the adInfoLiveData observer set up in startObserve.
        adViewModel.getAdContent("BottomBanner")
    }

    private fun initCategoryList() {
        categoryAdapter = CategoryAdapter()
        val linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        requireView().findViewById<RecyclerView>(R.id.category_recycler_view).apply {
            addItemDecoration(LinerItemDecoration(12f.getDpInt(), 24f.getDpInt(), true))
            layoutManager = linearLayoutManager
            adapter = categoryAdapter
        }
        categoryAdapter.addChildClickViewIds(R.id.condition)
        categoryAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.condition) {
                // Id -1 is the favourites entry added in the vodCategoryResult observer. Any other
                // id fetches live content for that category. Either result comes back through
                // categoryContent.
                val categoryId = categoryAdapter.data[position].categoryId
                if (categoryId == -1) {
                    viewModel.fetchFavorites()
                } else {
                    viewModel.fetchCategoryContent(categoryId.toString(), "live")
                }
                // The selection is set after the request is issued.
                categoryAdapter.selectedPosition = position
            }
        }
        // Uses the shared companion category id; a null value is sent as an empty string.
        viewModel.fetchVodCategory(categoryId.value ?: "", "live")
    }

    /**
     * Both request codes are handled the same way. On RESULT_OK the player is reset and any
     * pending schedule is fetched again; any other result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009 || requestCode == 1086) {
            if (resultCode == Activity.RESULT_OK) {
                dataBinding.playerView.setTablet(false)
                dataBinding.playerView.resetPlayer(activity)
                pendingScheduleId?.let { viewModel.fetchChannelDetail(it) }
            } else {
                LogUtil.e(TAG, "requestCode：$requestCode >>> resultCode: $resultCode ")
            }
        }
    }

    /**
     * Back first leaves full screen, and is consumed if that succeeded.
     */
    override fun onBackPressed(): Boolean {
        val playerView = requireView().findViewById<PlayerView>(R.id.player_view)
        return if (playerView.tryExitFullScreen()) true else super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Login state and token are saved here so onResume can tell whether a login or logout
        // happened while paused. A missing userInfo() counts as logged out.
        wasLoggedIn = UserInfoUtils.userInfo()?.token?.isNotEmpty() == true
        UserInfoUtils.userInfo()?.token?.let { lastToken = it }
        val playerView = requireView().findViewById<PlayerView>(R.id.player_view)
        // Time-shift and live reports are sent on every pause, followed by a history entry with
        // schedule id, channel id and name.
        playerView.reportTimeShiftRecord()
        playerView.reportTimeShiftEnd()
        playAuthController.reportLiveStart()
        channelDetailInfo?.let {
            liveModel.addPlayerHistory(it.channel.scheduleId, it.channel.id.toString(), it.channel.channelName)
        }
        // The member id is empty when no user is logged in.
        PlaybackRecorder.getInstance().reportPlayback(playerView.liveRealType, UserInfoUtils.userInfo()?.userInfo?.memberId ?: "")
    }

    /**
     * A reload follows a token change, for example pausing with token "a" and resuming with "b".
     * With the token unchanged, it follows a change in wasLoggedIn, but only after the first load.
     */
    override fun onResume() {
        super.onResume()
        // Reload the channel detail when the login state changed while paused
        if (lastToken != UserInfoUtils.userInfo()?.token) {
            channelDetailInfo?.let { viewModel.fetchChannelDetail(it.channel.scheduleId) }
        } else {
            val isLogin = UserInfoUtils.userInfo()!!.token.isNotEmpty()
            if (wasLoggedIn != isLogin && !firstLoad) {
                channelDetailInfo?.let { viewModel.fetchChannelDetail(it.channel.scheduleId) }
            }
        }
    }

    /**
     * Channel strip. The item animator is removed so selection changes redraw rows without
     * animation.
     */
    private fun initChannelList() {
        channelAdapter = ChannelAdapter(categoryId.value ?: "")
        val linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(LinerItemDecoration(12f.getDpInt(), 24f.getDpInt(), true))
            layoutManager = linearLayoutManager
            adapter = channelAdapter
            itemAnimator = null
        }
        // The first response to this fetch starts playback, because firstLoad is still true.
        viewModel.fetchCategoryContent(categoryId.value ?: "", "live")
        channelAdapter.setOnItemClickListener { _, _, position ->
            if (position == channelAdapter.selectPosition) {
                return@setOnItemClickListener
            }
            // Playback is reported for the outgoing channel before switching.
            PlaybackRecorder.getInstance().reportPlayback(requireView().findViewById<PlayerView>(R.id.player_view).liveRealType, UserInfoUtils.userInfo()?.userInfo?.memberId ?: "")
            val content = channelAdapter.data[position]
            // The tapped content's userSig is written into the stored user info before the detail
            // fetch.
            updateUserSig(content.userSig)
            channelAdapter.reBackNormalState()
            channelAdapter.selectPosition = position
            // Clearing the pending schedule makes bindChannel receive "" and stops
            // highlightChannel re-fetching an external schedule.
            pendingScheduleId = null
            viewModel.fetchChannelDetail(content.scheduleId)
            channelId = content.channelId
            playAuthController.setChannelId(content.channelId)
        }
    }

    private fun initTabs() {
        tabTitles.add(getString(R.string.live_chat_details_live_chat))
        tabTitles.add(getString(R.string.live_chat_details_epg))
        tabTitles.add(getString(R.string.live_chat_details_related))
        // Starts with three titles. A page limit of 3 keeps all three pages attached while
        // switching tabs.
        liveFunctionViewPagerAdapter = TitlePagerAdapter(childFragmentManager, tabTitles)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = liveFunctionViewPagerAdapter
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).offscreenPageLimit = 3
        dataBinding.tabLayout.setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))
        dataBinding.tabLayout.bindData(requireActivity(), true)
    }

    override fun startObserve() {
        adViewModel.adInfoLiveData.observe(viewLifecycleOwner) { adInfo: AdInfo? -> showBannerAd(adInfo) }
        viewModel.categoryContent.observe(viewLifecycleOwner) { categoryContentData: CategoryContentData ->
            if (categoryContentData.resultCode == 0 && !categoryContentData.contents.isNullOrEmpty()) {
                channelAdapter.setList(categoryContentData.contents)
                // On the first list, its first channel is played and its EPG is fetched. The
                // channelDetail observer fetches the EPG again when the detail arrives.
                if (firstLoad) {
                    // Play the first channel of the first list that arrives
                    firstLoad = false
                    val contents = categoryContentData.contents
                    if (!contents.isNullOrEmpty()) {
                        val content = contents[0]
                        viewModel.fetchChannelDetail(content.scheduleId)
                        channelId = content.channelId
                        viewModel.fetchChannelEpg(content.channelId)
                        playAuthController.setChannelId(content.channelId)
                    }
                } else {
                    highlightChannel(categoryContentData.contents)
                }
            } else {
                channelAdapter.data.clear()
                channelAdapter.notifyDataSetChanged()
            }
        }
        viewModel.vodCategoryResult.observe(viewLifecycleOwner) { vodCategory: VodCategory ->
            val categorys = vodCategory.categorys
            // "All channels" goes at index 0 with the companion id, or 0 when that id is empty,
            // and favourites at index 1. For example, a server list of [News, Sports] becomes
            // [All, Favourites, News, Sports].
            categorys.add(0, Category(if (categoryId.value.isNullOrEmpty()) 0 else categoryId.value!!.toInt(), getString(R.string.live_all_channels), mutableListOf()))
            // -1 marks the favourites category
            vodCategory.categorys.add(1, Category(-1, getString(R.string.home_fav), mutableListOf()))
            categoryAdapter.setList(vodCategory.categorys)
        }
        // Central rebinding step for every channel detail: player, header, time zone, and all
        // three tabs.
        viewModel.channelDetail.observe(viewLifecycleOwner) { channelDetailInfo: ChannelDetailInfo ->
            this.channelDetailInfo = channelDetailInfo
            // Stored in the companion, so every instance sees the last value; only "yes" counts as
            // time shift.
            isTimeShift = channelDetailInfo.channel.isTimeShift == "yes"
            viewModel.fetchChannelEpg(channelId)
            // An empty string is passed when no external schedule is pending.
            playAuthController.bindChannel(channelDetailInfo.channel, pendingScheduleId ?: "")
            dataBinding.setChannel(channelDetailInfo.channel)
            dataBinding.playerView.setLiveCollectState(channelDetailInfo.channel.isFavorites)
            dataBinding.timeZoneGroup.visible()
            dataBinding.timeZone.text = getString(R.string.live_chat_details_timezone, channelDetailInfo.channel.timeZone ?: "")
            // The titles are rebuilt each time. The chat title is removed further down when chat
            // is not available.
            tabTitles.clear()
            tabTitles.add(getString(R.string.live_chat_details_live_chat))
            tabTitles.add(getString(R.string.live_chat_details_epg))
            tabTitles.add(getString(R.string.live_chat_details_related))
            // The EPG and related pages are recreated per channel because they are built from its
            // time zone and schedule id. They are replaced once they exist and added the first
            // time.
            val oldEpgFragment = epgFragment
            val newEpgFragment = EpgPagerFragment.newInstance(channelDetailInfo.channel.timeZone)
            epgFragment = newEpgFragment
            if (oldEpgFragment != null) {
                liveFunctionViewPagerAdapter.replaceFragment(oldEpgFragment, newEpgFragment)
            } else {
                liveFunctionViewPagerAdapter.addFragment(newEpgFragment)
            }
            val oldRelatedFragment = relatedFragment
            val newRelatedFragment = LiveRelatedFragment.newInstance(channelDetailInfo.channel.scheduleId)
            relatedFragment = newRelatedFragment
            if (oldRelatedFragment != null) {
                liveFunctionViewPagerAdapter.replaceFragment(oldRelatedFragment, newRelatedFragment)
            } else {
                liveFunctionViewPagerAdapter.addFragment(newRelatedFragment)
            }
            val chatRoomId = channelDetailInfo.channel.chatRoomId
            // The chat tab is only shown for channels with a chat room and a logged-in user
            if (!chatRoomId.isNullOrEmpty() && UserInfoUtils.getToken().isNotEmpty()) {
                val oldChatFragment = chatRoomFragment
                val newChatFragment = TabletLiveChatFragment()
                chatRoomFragment = newChatFragment
                if (oldChatFragment != null) {
                    // After a removal, the new chat page is inserted at index 0; otherwise it
                    // replaces the old chat page in place.
                    if (chatFragmentDetached) {
                        chatFragmentDetached = false
                        liveFunctionViewPagerAdapter.addFragment(0, newChatFragment)
                    } else {
                        liveFunctionViewPagerAdapter.replaceFragment(oldChatFragment, newChatFragment)
                    }
                } else {
                    chatFragmentDetached = false
                    liveFunctionViewPagerAdapter.addFragment(0, newChatFragment)
                }
                val userInfo = UserInfoUtils.userInfo()!!.userInfo
                // The previous group is always left first. A new group is joined only when the
                // channel carries a userSig.
                GroupController.leaveGroup()
                if (!channelDetailInfo.channel.userSig.isNullOrEmpty()) {
                    GroupController.joinGroupChat(chatRoomId, userInfo!!.chatId, channelDetailInfo.channel.userSig)
                    ImConfigUtil.updateUserInfo(userInfo.avatar, userInfo.nickName)
                }
                // With chat at index 0, index 1 is the EPG tab. Without chat, the EPG tab moves to
                // index 0.
                requireView().findViewById<NoScrollViewPager>(R.id.view_pager).currentItem = 1
            } else {
                tabTitles.removeAt(0)
                chatFragmentDetached = true
                liveFunctionViewPagerAdapter.removeFragment(chatRoomFragment)
                requireView().findViewById<NoScrollViewPager>(R.id.view_pager).currentItem = 0
                GroupController.leaveGroup()
            }
            // The tab layout is rebound because the pager's pages and titles have just changed.
            dataBinding.tabLayout.setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))
            dataBinding.tabLayout.bindData(requireActivity(), true)
        }
    }

    /**
     * Scoped to this fragment, unlike adViewModel.
     */
    override fun initVM(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the first material is loaded; a null or empty ad leaves the banner unchanged.
     */
    private fun showBannerAd(adInfo: AdInfo?) {
        if (adInfo != null && !adInfo.materials.isNullOrEmpty()) {
            dataBinding.adBannerView.loadAd(adInfo.materials!![0].url)
        }
    }

    /**
     * Scans for channelId and stops at the first match. For example, a match at index 2 means rows
     * 0 and 1 set -1 and scroll to 0, then row 2 is selected and scrolled to. With no match, the
     * selection stays -1 at the top. Indices come from contentList but rows are read from the
     * adapter; both callers pass lists matching the adapter.
     */
    private fun highlightChannel(contentList: List<CategoryContentData.Content>?) {
        for (i in contentList!!.indices) {
            if (channelAdapter.data[i].channelId == channelId) {
                channelAdapter.selectPosition = i
                requireView().findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(i)
                break
            } else {
                channelAdapter.selectPosition = -1
                requireView().findViewById<RecyclerView>(R.id.recycler_view).smoothScrollToPosition(0)
            }
        }
        // Afterwards, any pending schedule is fetched and the controller is told the current
        // channel.
        pendingScheduleId?.let { viewModel.fetchChannelDetail(it) }
        playAuthController.setChannelId(channelId)
    }

    /**
     * Does nothing when no user info is stored; otherwise it saves the updated copy.
     */
    private fun updateUserSig(userSig: String?) {
        val userInfoAllJavaBean = UserInfoUtils.userInfo()
        userInfoAllJavaBean?.userInfo?.userSig = userSig.toString()
        userInfoAllJavaBean?.let { UserInfoUtils.saveUserInfo(it) }
    }

    /**
     * Entry point for selecting a channel from outside. It sets firstLoad to false so later lists
     * highlight instead of auto-playing. A null channelId keeps the current channel.
     */
    fun updateChannels(scheduleId: String?, channelId: String?) {
        firstLoad = false
        if (channelId != null) {
            this.channelId = channelId
        }
        pendingScheduleId = scheduleId
        highlightChannel(channelAdapter.data)
    }

    /**
     * Shared by every instance; categoryId starts at "0".
     */
    companion object {
        var isTimeShift = false
        val categoryId = MutableLiveData("0")
    }
}
