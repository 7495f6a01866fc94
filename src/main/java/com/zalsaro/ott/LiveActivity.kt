/*
 * Runs the live channel screen: a player, a bottom banner ad, a favourite toggle and a pager of
 * tabs built from the loaded channel. onCreate reads the scheduleId and channelId extras, then
 * asks LiveViewModel for the channel detail and AdViewModel for the "BottomBanner" ad. The
 * observers set up in startObserve feed both results back into the screen. onChannelDetailLoaded
 * stores the channel and rebuilds the tabs (an optional chat tab, then EPG and related). The EPG
 * fragment later calls attachPlayAuth, which needs that stored channel. The timeShift flag lives
 * in the companion, so every instance shares it.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.PlaybackRecorder
import app.deeplink.DeepLinkHandler
import app.config.GroupController
import app.config.ImConfigUtil
import app.live.LiveChatFragment
import app.live.LiveEpgContainerFragment
import app.live.playback.LivePlayAuthController
import app.home.adapter.TitlePagerAdapter
import app.player.support.ScreenOrientationListener
import app.player.support.StatusBarHelper
import app.databinding2.ChannelDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.LiveViewModel

@Route(path = "/mobile/LiveDetailActivity")
class LiveActivity : BaseVMActivity<LiveViewModel, ChannelDetailBinding>() {
    /**
     * Created lazily on first use, with this activity as its owner, so it is separate from the
     * LiveViewModel returned by initVM.
     */
    private val adViewModel by lazy { ViewModelProvider(this)[AdViewModel::class.java] }
    var channelId = ""
    /**
     * Stays an empty string when the extra is missing, and is then passed as it is to
     * getChannelDetailInfo and LiveRelatedFragment.
     */
    var scheduleId: String = ""
    /**
     * Null until onChannelDetailLoaded runs; attachPlayAuth dereferences it with !!.
     */
    private var channel: ChannelDetailInfo.Channel? = null
    private lateinit var orientationListener: ScreenOrientationListener
    private lateinit var liveChatFragment: LiveChatFragment
    private lateinit var epgParentFragment: LiveEpgContainerFragment
    private lateinit var relatedFragment: LiveRelatedFragment
    private lateinit var adapter: TitlePagerAdapter
    /**
     * fragments and tabTitles are parallel lists, so the title at index i labels the fragment at
     * index i; they are always cleared and filled together.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabTitles: MutableList<String> = ArrayList()
    override fun provideContentViewId() = R.layout.activity_live

    override fun initVM() = ViewModelProvider(this)[LiveViewModel::class.java]

    private fun bindTimeShiftSwitch() {
        dataBinding.collectView.setOnCheckedChangeListener { buttonView, isChecked ->
            onTimeShiftSwitched(buttonView, isChecked)
        }
        // Setting isChecked here fires the checked listener above whenever the state actually
        // changes.
        dataBinding.playerView.setOnCollectStateChangeListener { dataBinding.collectView.isChecked = it }
    }

    override fun startObserve() {
        adViewModel.adInfoLiveData.observe(this) { onAdInfoChanged(it) }
        viewModel.channelDetailLiveData.observe(this) { onChannelDetailLoaded(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper(this).initStatusBarWithColor(
            StateBarTextColor.WHITE,
            R.color.black
        )
        // The player view follows this activity's lifecycle; onActivityResult adds it again after
        // a reset.
        lifecycle.addObserver(dataBinding.playerView)
        // Each extra only overwrites its default when it is present.
        intent?.getStringExtra("scheduleId")?.let { scheduleId = it }
        intent?.getStringExtra("channelId")?.let { channelId = it }
        orientationListener = ScreenOrientationListener(this)
        dataBinding.playerView.setOrientationDetector(orientationListener)
        // The result arrives through channelDetailLiveData and is handled in
        // onChannelDetailLoaded.
        viewModel.getChannelDetailInfo(scheduleId)
        bindTimeShiftSwitch()
        adViewModel.getAdContent("BottomBanner")
    }

    private fun onAdInfoChanged(adInfo: AdInfo?) {
        adInfo?.let {
            val materials = it.materials
            // Only the first material is shown; a null or empty list leaves the banner untouched.
            if (!materials.isNullOrEmpty()) {
                dataBinding.bannerAd.loadAd(materials[0].url)
            }
        }
    }

    private fun onChannelDetailLoaded(data: ChannelDetailInfo) {
        channel = data.channel
        // Only the exact string "yes" counts; any other value, including null, stores false in the
        // shared companion flag.
        timeShift = data.channel.isTimeShift == "yes"
        dataBinding.setChannel(data.channel)
        dataBinding.avatar.loadImage(this, data.channel.poster)
        dataBinding.group.visible()
        dataBinding.channelTitle.text = getString(
            R.string.live_chat_details_timezone,
            (
                    channel?.timeZone ?: ""
                    )
        )
        // Needed because onActivityResult reloads the detail and this method runs again; without
        // it the tabs would duplicate.
        fragments.clear()
        tabTitles.clear()
        // The chat tab is only offered to signed-in users in a channel with a chat room
        if (!data.channel.chatRoomId.isNullOrEmpty() && UserInfoUtils.getToken()
                .isNotEmpty() && data.channel.userSig.isNullOrEmpty().not()
        ) {
            val userInfo = UserInfoUtils.userInfo().userInfo
            liveChatFragment = LiveChatFragment()
            fragments.add(liveChatFragment)
            tabTitles.add(getString(R.string.live_chat_details_live_chat))
            // The signature is stored in the saved user info before it is used to join the group.
            saveUserSig(data.channel.userSig)
            GroupController.joinGroupChat(
                data.channel.chatRoomId, userInfo.chatId,
                data.channel.userSig
            )
            ImConfigUtil.updateUserInfo(userInfo.avatar, userInfo.nickName)
        }

        dataBinding.tabLayout.visible()
        setupTabs()
    }

    private fun setupTabs() {
        // These tabs are appended after the optional chat tab, so there are three pages with chat
        // and two without.
        epgParentFragment = LiveEpgContainerFragment.newInstance(channel?.timeZone)
        fragments.add(epgParentFragment)
        tabTitles.add(getString(R.string.live_chat_details_epg))
        relatedFragment = LiveRelatedFragment.newInstance(scheduleId)
        fragments.add(relatedFragment)
        tabTitles.add(getString(R.string.live_chat_details_related))
        adapter = TitlePagerAdapter(supportFragmentManager, fragments, tabTitles, false)
        // A limit of 3 covers every page, so no tab is destroyed while the user swipes between
        // them.
        dataBinding.viewPager.offscreenPageLimit = 3
        dataBinding.viewPager.adapter = adapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
        // The EPG fragment creates its play controller when it first shows, and then hands it to
        // attachPlayAuth.
    }

    /**
     * Gives the EPG's play controller the player and the channel. It is only called once the
     * channel detail has loaded, since the EPG fragment is created from onChannelDetailLoaded.
     */
    fun attachPlayAuth(playAuth: LivePlayAuthController) {
        playAuth.attachPlayerView(dataBinding.playerView)
        // Throws if the channel detail has not loaded yet.
        playAuth.loadChannel(channel!!, scheduleId)
    }

    private fun onTimeShiftSwitched(buttonView: CompoundButton?, isChecked: Boolean) {
        // When showLoginDialog returns true, no favourite request is sent and the toggle is forced
        // back to unchecked.
        if (!ActivityExpand.showLoginDialog(this)) {
            channel?.scheduleId?.let { viewModel.changeFavStatus(it, isChecked) }
        } else {
            dataBinding.collectView.isChecked = false
        }
        // The player mirrors whatever state the checkbox ends up in after the branch above.
        dataBinding.playerView.setLiveCollectState(dataBinding.collectView.isChecked)
    }

    private fun refreshOrientation() {
        dataBinding.playerView?.changeScreenMode(requestedOrientation)
    }

    fun saveUserSig(userSig: String?) {
        // A null or empty signature is ignored, and nothing is saved when the stored user info has
        // no userInfo.
        if (userSig.isNullOrEmpty()) return
        val userInfoData = UserInfoUtils.userInfo()
        if (userInfoData?.userInfo != null) {
            userInfoData.userInfo.userSig = userSig
            UserInfoUtils.saveUserInfo(userInfoData)
        }

    }

    companion object LaunchHelper {

        fun start(context: Context, channelId: String, scheduleId: String?) {
            val intent = Intent(context, LiveActivity::class.java)
            intent.putExtra("channelId", channelId)
            intent.putExtra("scheduleId", scheduleId)
            context.startActivity(intent)
        }

        // Whether the last loaded channel supports time shift
        private var timeShift: Boolean = false

        /**
         * Returns the flag from the most recently loaded channel of any instance, or false before
         * any load.
         */
        fun isTimeShift2(): Boolean {
            return timeShift
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request codes 1 or 1009 with RESULT_OK, the player is reset, re-wired to the
        // lifecycle and orientation listener, and the detail is reloaded, which rebuilds the tabs.
        // Any other result is only logged.
        if (requestCode == 1 || requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                dataBinding.playerView.controlView.hideControlsAndReset()
                dataBinding.playerView.resetPlayer(this)
                lifecycle.addObserver(dataBinding.playerView)
                dataBinding.playerView.setOrientationDetector(orientationListener)
                viewModel.getChannelDetailInfo(scheduleId)

            } else {
                LogUtil.e(
                    TAG,
                    "requestCode：$requestCode >>> resultCode: $resultCode "
                )
            }
        }
    }


    override fun onBackPressed() {
        // Back first leaves full screen; the activity closes only when the player was not in full
        // screen.
        if (!dataBinding.playerView.tryExitFullScreen()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-apply the player's screen mode shortly after the configuration change.
        Handler().postDelayed({ refreshOrientation() }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the chat group joined in onChannelDetailLoaded; this call is made even when no
        // chat tab was created.
        GroupController.leaveGroup(true)
        // Stops the listener created in onCreate, which would otherwise keep receiving orientation
        // events after the activity is gone.
        orientationListener.disable()
    }


    override fun onResume() {
        super.onResume()
        // The intent is checked for a dynamic link on every resume; the failure callback does
        // nothing.
        DeepLinkHandler.getInstance()
            .resolveDynamicLink(intent, this, true, null, object :
                DeepLinkHandler.FailureCallback {
                override fun onFail() {

                }
            })
    }

    override fun onStop() {
        super.onStop()
        // When there is no user info, memberId.toString() yields the string "null", which is what
        // gets reported.
        PlaybackRecorder.getInstance().reportPlayback(dataBinding.playerView.liveRealType,UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
    }
}
