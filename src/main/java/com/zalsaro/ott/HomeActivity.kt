/*
 * Serves as the app's main screen. Menu data from the view model decides both the pager's pages
 * and the entries of the side drawer and bottom bar. The drawer's group clicks are where a page is
 * actually switched, and the bottom bar sends its clicks through that same listener. Startup reads
 * the sign-in, tracking and ad state, fetches the menu, and once a cycle time arrives it starts
 * and binds the collection service, which onDestroy unbinds and stops. Deep links are resolved in
 * onResume, and the Firebase token is uploaded only after the topic subscription succeeds.
 */
package com.zalsaro.ott

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.ads.MobileAds
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.zalsaro.collection.CollectionService
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.*
import com.zalsaro.common.mobile.fragment.EmptyFragment
import com.zalsaro.common.util.DownloadMp4Utils
import com.zalsaro.common.util.HandleBackUtil
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UrlToDrawable
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.views.NavigationBarView
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.fake.FakeLiveRoomData
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.AuthViewModel
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.network.viewModel.PlayerModel
import com.zalsaro.network.viewModel.SplashViewModel
import com.zalsaro.ott.shortvideo.ShortVideoTikTokFragment
import app.analytics.ActionCollectionHelper
import app.deeplink.DeepLinkHandler
import app.databinding2.HomeActivityBinding
import app.network.FeatureFlags
import app.live.LiveChannelFragment
import app.live.VodParentFragment
import app.home.adapter.MenuExpandableAdapter
import app.ui.dialog.AlertDialogManager
import app.video.player.VideoManager2
import app.shortvideo.parent.ShortVideoParentFragment
import app.tablet.player.CycleTimeCache
import g.v.r.b4.playback.control.CastHelper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@Route(path = "/mobile/HomeActivity")
class HomeActivity : BaseVMActivity<HomeViewModel, HomeActivityBinding>(),
    DeepLinkHandler.OnMessageClickListener {
    /**
     * Wraps the shared fragments list. The observer in startObserve refills that list and then
     * notifies this adapter, so both must keep the same list instance.
     */
    private lateinit var homeViewPagerAdapter: FragmentPagerTitleAdapter
    /**
     * Reads the same menus list that the observer refills, so it needs notifyDataSetChanged after
     * each refill.
     */
    private lateinit var menuAdapter: MenuExpandableAdapter

    /**
     * The current drawer position as group and child. The search button and the click listeners
     * compare against these to skip re-selecting the same entry. Both start at the first group and
     * its first child.
     */
    private var selectedGroup = 0
    private var selectedChild = 0


    private var playerController: CastHelper? = null
    private var serviceBinder: CollectionService.ServiceBinder? = null
    /**
     * Set once bindService has been called, so that onDestroy unbinds only a connection this
     * activity opened.
     */
    private var isServiceBound = false
    val authViewModel: AuthViewModel by lazy {
        ViewModelProvider(this).get(AuthViewModel::class.java)
    }
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    private val configViewModel: ConfigViewModel by lazy {
        ViewModelProvider(this).get(ConfigViewModel::class.java)
    }

    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java)
    }

    private val playerModel: PlayerModel by lazy {
        ViewModelProvider(this).get(PlayerModel::class.java)
    }
    /**
     * Receives the binder of CollectionService once the bind made in the cycle-time observer
     * connects.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            LogUtil.e(TAG, "onServiceConnected")
            // Assumes the binder is the service's own ServiceBinder, which holds for a local bind
            // to CollectionService. The activity is then attached to it.
            serviceBinder = service as CollectionService.ServiceBinder
            serviceBinder?.attach(this@HomeActivity)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            LogUtil.e(TAG, "onServiceDisconnected")
            serviceBinder = null
        }
    }

    /**
     * Holds exactly one fragment per entry in menus, in the same order, so a drawer group position
     * doubles as a pager index.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Maps the menu type joined with the menu id, for example "vod" and 12 giving "vod12", to that
     * menu's pager index.
     */
    private val fragmentIndexMap = HashMap<String, Int>()
    private val menus = mutableListOf<HomeMenuData.Menu>()

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun provideContentViewId(): Int = R.layout.activity_home

    /**
     * Order matters here. initViews must create the adapters before loadHomeData's results can
     * arrive, and the ads and Firebase set-up only start background work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainActivity(this)
        authViewModel.offlineDownloadAuth()
        initUserTracking()
        initViews()
        registerFirebaseToken()
        initAds()
        // Starts the MP4 download with the cached splash animation URL and the splash video URL
        // from the launching intent. A missing extra is passed as an empty string.
        DownloadMp4Utils.startDownload(
            SplashViewModel.getCachedAnimation().url,
            intent.getStringExtra("SplashVideoUrl") ?: ""
        )
    }

    private fun initAds() {
        MobileAds.initialize(this) { }
    }

    /**
     * Unbinds before stopping, so the service is no longer held by this connection when
     * stopService is called.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerController?.restoreSessionListener()
        if (isServiceBound) {
            this.unbindService(serviceConnection)
            isServiceBound = false
        }
        stopService(Intent(this, CollectionService::class.java))
    }

    /**
     * Stores the new intent so that onResume's deep-link step sees it rather than the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            // When this boolean extra is set, the activity closes itself and opens the home route
            // again instead of reusing the current instance.
            val recreate = it.getBooleanExtra("recreate:Boolean?=false", false)
            if (recreate) {
                finish()
                open("/mobile/HomeActivity")
            }
        }

        DeepLinkHandler.getInstance()
            .handleIntentExtras(intent, this, this);
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // intent here is the latest one: onNewIntent calls setIntent. A link the intent carries is
        // handed back on every call, so the intent is replaced once its link is resolved.
        DeepLinkHandler.getInstance().resolveDynamicLink(intent, this, false, this, null)
        intent = Intent()
        playerController?.notifyCastState()

        // Runs on every resume, so sign-in or sign-out done in another screen shows up in the
        // drawer header as soon as the user comes back.
        val token = UserInfoUtils.getToken()
        // Not logged in: hide the message badge and the e-mail row, show the sign-in prompt
        if (token.isNullOrEmpty()) {
            dataBinding.messageCount.gone()
            dataBinding.email.gone()
            dataBinding.userName.text = getString(R.string.sign_in_title)
            dataBinding.userAvatar.setImageResource(R.drawable.me_sign_icon)
        } else { // logged in
            notificationViewModel.queryNotificationCount()
            // The nickname wins over the account name whenever it is not empty.
            val userInfo = UserInfoUtils.userInfo().userInfo
            var name = userInfo.name
            if (userInfo.nickName.isNotEmpty()) {
                name = userInfo.nickName
            }
            dataBinding.userAvatar.loadCircleImage(
                this,
                userInfo.avatar,
                R.drawable.me_sign_icon
            )
            // The e-mail row is shown only when the stored e-mail is not empty. The text is still
            // set below in either case.
            if (userInfo.email.isNotEmpty() == true) {
                dataBinding.email.visible()
            } else {
                dataBinding.email.gone()
            }
            dataBinding.userName.text = name
            dataBinding.userEmail.text = userInfo.email
        }
    }

    /**
     * Persists the pending collection, then records the member id, the platform tag and the
     * language as base info for later tracking events.
     */
    private fun initUserTracking() {
        ActionCollectionHelper.instance.persistCollection()
        ActionCollectionHelper.instance
            .recordBaseInfo(
                UserInfoUtils.userInfo().userInfo.memberId,
                "androidmobile",
                UserInfoUtils.getUserLanguage()
            )
    }

    override fun startObserve() {
        // The badge is visible only for a count above zero and shows at most 99. For example, a
        // count of 150 is shown as "99", and a count of 0 hides the badge.
        notificationViewModel.unreadCount.observe(this, Observer { count ->
            dataBinding.messageCount.visibilityState(count > 0)
            dataBinding.messageCount.text = Math.min(count, 99).toString()
        })

        // Each emission rebuilds everything from scratch. Both lists are cleared first so that the
        // fragments stay index-aligned with menus, then the menus are cached, their icons
        // preloaded and the bottom bar fed before any fragment is built.
        viewModel.menuData.observe(this@HomeActivity, Observer {
            menus.clear()
            fragments.clear()
            menus.addAll(it.menus.toMutableList())
            menuAdapter.notifyDataSetChanged()
            UserInfoUtils.saveMenuCache(it)
            preloadMenuIcons(menus)
            dataBinding.navigationBar.setData(menus, false, dataBinding.viewPager)
            // A menu type not listed here adds an EmptyFragment. Every type adds exactly one.
            menus.forEachIndexed { index, menu ->
                when (menu.type) {
                    "find" -> {
                        // newFragmentInstance can return null for a route, and here every route
                        // falls back to an EmptyFragment so the one-fragment-per-menu rule holds.
                        val fragment: Fragment =
                            newFragmentInstance("/mobile_graphics/FindContainer")
                                ?: EmptyFragment.newInstance()
                        fragments.add(fragment)
                    }

                    "live" -> {
                        val fragment = LiveChannelFragment.newInstance(
                            "live",
                            menu.categoryId
                        )
                        fragments.add(fragment)
                    }

                    "liveshow" -> {
                        // With no child menus, the list page gets the category id and the first
                        // element of the fake room data read from the bundled asset. With child
                        // menus, a category page is built from the menu id instead.
                        val fragment = if (menu.childMenus.isEmpty()) {
                            val fakeLiveRoomList =
                                Gson().fromJson(
                                    readAssetFile("fakeLiveRoom.json", this),
                                    FakeLiveRoomData::class.java
                                )
                            newFragmentInstance("/live/room/category/list") {
                                withString(
                                    "categoryId",
                                    menu.categoryId.toString()
                                )
                                    .withParcelableArrayList(
                                        "fakeList",
                                        fakeLiveRoomList[0] as ArrayList<out Parcelable?>
                                    )
                            }
                                ?: EmptyFragment.newInstance()
                        } else {
                            newFragmentInstance("/live/room/category") {
                                withInt("menuId", menu.menuId)
                            }
                                ?: EmptyFragment.newInstance()
                        }
                        fragments.add(fragment)
                    }

                    "liveshop" -> {
                        val fragment =
                            newFragmentInstance("/live/room/category") {
                                withInt("menuId", menu.menuId)
                            }
                                ?: EmptyFragment.newInstance()

                        fragments.add(fragment)
                    }

                    "vod" -> {
                        // A menu with no children opens one VOD list for its category. A menu with
                        // children opens a parent page keyed by menu id.
                        val fragment = if (menu.childMenus.isEmpty()) VodFragment.newInstance(
                            menu.menuId,
                            menu.categoryId.toString(),
                            false
                        ) else VodParentFragment.newInstance(menu.menuId)
                        fragments.add(fragment)
                    }

                    "user" -> {
                        // The flag chooses between two user pages. The same flag also picks the
                        // target activity of the drawer header clicks.
                        val fragment = if (FeatureFlags.onlyOtt) {
                            newFragmentInstance("/mobile_mine/MeFragment")
                                ?: EmptyFragment.newInstance()
                        } else {
                            newFragmentInstance("/mobile_mine/PersonCenterFragment")
                                ?: EmptyFragment.newInstance()
                        }
                        fragments.add(fragment)
                    }

                    "shop" -> {
                        val fragment = newFragmentInstance("/shopping/goods/list")
                            ?: EmptyFragment.newInstance()
                        fragments.add(fragment)
                    }

                    "picture" -> {
                        val fragment =
                            newFragmentInstance("/mobile_graphics/GraphicsParentFragment") {
                                withInt("menuId", menu.menuId)
                            }
                                ?: EmptyFragment.newInstance()

                        fragments.add(fragment)
                    }

                    "rss" -> {
                        // The rss single page gets the description and is marked as a child
                        // fragment. The parent page receives the menu id as a string, not as an
                        // int.
                        if (menu.childMenus.isEmpty()) {
                            val fragment = newFragmentInstance("/mobile_graphics/RssFragment") {
                                withString("description", menu.description)
                                withBoolean("isChildFragment", true)
                            }
                                ?: EmptyFragment.newInstance()
                            fragments.add(fragment)
                        } else {
                            val fragment =
                                newFragmentInstance("/mobile_graphics/RssParentFragment") {
                                    withString("menuId", menu.menuId.toString())
                                }
                                    ?: EmptyFragment.newInstance()
                            fragments.add(fragment)
                        }
                    }

                    "tordaria" , "shortvideo" , "smallvideo" -> {
                        // All three type names share one branch: a single short-video feed for the
                        // category when there are no child menus, otherwise the parent page.
                        if(menu.childMenus.isEmpty()) {
                            fragments.add(ShortVideoTikTokFragment.newInstance(menu.categoryId.toString()))
                        }else {
                            fragments.add(ShortVideoParentFragment.newInstance(menu.menuId))
                        }

                    }

                    else -> {
                        fragments.add(EmptyFragment.newInstance())
                    }
                }
                // Runs after the when, so every menu gets an entry. A duplicate type and id pair
                // keeps the later index.
                fragmentIndexMap["${menu.type}${menu.menuId}"] = index
            }
            // Called only after all fragments are added, so the pager never sees menus and
            // fragments with different sizes.
            homeViewPagerAdapter.notifyDataSetChanged()
        })

        // Only a result code of 0 saves the cycle time and restarts the service. Stopping first
        // and then starting makes the service begin again with the new value.
        playerModel.cycleTimeLiveData.observe(this) {
            if (it.resultCode == 0) {
                CycleTimeCache.saveCycleTime(it.cycleTime)
                val intent = Intent(this, CollectionService::class.java)
                stopService(intent)
                startService(intent)
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                isServiceBound = true
            }
        }

        // Any emission, whatever its content, deletes the stored JSON files kept by the collection
        // helper.
        playerModel.actionCollectionLiveData.observe(this) {
            ActionCollectionHelper.instance.deleteJsonFiles()
        }
    }

    /**
     * Joins the asset's lines with no separator between them. If opening or reading fails, it logs
     * the trace and returns what was read so far, which may be an empty string.
     */
    private fun readAssetFile(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { bufferedReader ->
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    private fun initViews() {
        // The adapter is given the live fragments list, not a copy. Later changes to that list
        // reach the pager through notifyDataSetChanged.
        homeViewPagerAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragments)
        dataBinding.viewPager.adapter = homeViewPagerAdapter

        menuAdapter = MenuExpandableAdapter(menus)
        initExpandableMenu()
        loadHomeData()
        // If the selected group is a valid index and its menu type is "shop", the shopping search
        // opens. Any other case, including an empty menu list, opens SearchActivity.
        dataBinding.homeSearch.setOnClickListener {
            val size = menus.size
            if (selectedGroup in 0 until size) {
                val menu = menus[selectedGroup]
                if (menu.type == "shop") {
                    open("/shopping/goods/search")
                    return@setOnClickListener
                }
            }
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        }
        dataBinding.setting.setOnClickListener {
            open("/mobile_mine/SettingActivity")
        }


        // Without a token the message button shows the login prompt instead of opening
        // notifications.
        dataBinding.homeMessage.clickDelay {
            val token = UserInfoUtils.getToken()
            if (token.isEmpty()) {
                AlertDialogManager.getInstance(this).showLoginPrompt()
            } else {
                open("/mobile_mine/NotificationActivity")
            }
        }

        // Signed-out users go to login and signed-in users to their profile screen. The drawer
        // closes either way.
        dataBinding.userName.clickDelay {
            val token = UserInfoUtils.getToken()
            if (token.isEmpty()) {
                open("/mobile_mine/LoginActivity")
            } else {
                if (FeatureFlags.onlyOtt) {
                    open("/mobile_mine/MeActivity")
                } else
                    open("/mobile_mine/PersonCenterActivity")
            }
            dataBinding.drawerLayout.closeDrawers()
        }

        dataBinding.email.clickDelay {
            val token = UserInfoUtils.getToken()
            if (token.isEmpty()) {
                open("/mobile_mine/LoginActivity")
            } else {
                if (FeatureFlags.onlyOtt) {
                    open("/mobile_mine/MeActivity")
                } else
                    open("/mobile_mine/PersonCenterActivity")
            }
            dataBinding.drawerLayout.closeDrawers()
        }
    }

    private fun initExpandableMenu() {
        // Centres the logo in its RelativeLayout and clears its right margin, since the slide-menu
        // button is shown beside it.
        val param = dataBinding.homeLogo.layoutParams as RelativeLayout.LayoutParams
        param.addRule(RelativeLayout.CENTER_IN_PARENT)
        param.rightMargin = 0
        dataBinding.slideMenu.visible()
        dataBinding.slideMenu.setOnClickListener {
            if (dataBinding.drawerLayout.isDrawerOpen(dataBinding.slideMenuLayout)) {
                dataBinding.drawerLayout.closeDrawer(dataBinding.slideMenuLayout)
            } else {
                dataBinding.drawerLayout.openDrawer(dataBinding.slideMenuLayout)
            }
        }
        dataBinding.menuList.setGroupIndicator(null)
        dataBinding.drawerLayout.setScrimColor(getColorInt(R.color.draw_layout_scrim_color))
        dataBinding.drawerLayout.setDrawerShadow(null, Gravity.START)

        menuAdapter = MenuExpandableAdapter(menus)
        dataBinding.menuList.setAdapter(menuAdapter)
        if (menuAdapter.groupCount > 0) {
            dataBinding.menuList.expandGroup(0, true)
        }

        // The title updates on every group click, but tracking, selection and the pager switch run
        // only when the position actually changes. Returning true consumes the click, so tapping a
        // group does not expand or collapse it.
        dataBinding.menuList.setOnGroupClickListener { parent, v, groupPosition, id ->
            updateTitleForSelection(groupPosition, 0)
            if (selectedGroup != groupPosition || selectedChild != 0) {
                val menu = menus[groupPosition]
                val menuSize = menus.size
                // The click record takes the group index, the menu's id and name, and the total
                // menu count.
                ActionCollectionHelper.instance.recordMenuClick(
                    groupPosition,
                    menu.menuId,
                    menu.menuName,
                    menuSize
                )
                selectedGroup = groupPosition
                selectedChild = 0
                menuAdapter.setSelectedGroup(groupPosition) // Update selection state
                dataBinding.viewPager.currentItem = groupPosition
            }
            dataBinding.drawerLayout.closeDrawers()
            return@setOnGroupClickListener true
        }
        // A bottom bar item opens its page as the drawer's group of the same menu does.
        dataBinding.navigationBar.setOnNavigationItemClickListener(object : NavigationBarView.OnNavigationItemClickListener {
            override fun onNavigationItemClick(menuInfo: HomeMenuData.Menu, index: Int, createdToken: Boolean) {
                // Converts the bar index to a packed group position, then to a flat list position,
                // and clicks that row. This sends the click through the group listener above, so
                // both entry points share one code path.
                dataBinding.menuList.performItemClick(null, dataBinding.menuList.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(index)), 0)
            }
        })

        // Picking a child updates the selection and the title but leaves the pager where it is.
        dataBinding.menuList.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            if (selectedGroup != groupPosition || selectedChild != childPosition) {
                selectedGroup = groupPosition
                selectedChild = childPosition
                updateTitleForSelection(groupPosition, childPosition)
            }
            dataBinding.drawerLayout.closeDrawers()
            return@setOnChildClickListener true
        }
    }

    override fun onBackPressed() {
        // A full-screen video view takes the back press first. The handlers and the exit
        // timer run only when it does not.
        if (VideoManager2.getInstance().videoView != null && VideoManager2.getInstance().videoView
                .isFullScreen2()
        ) {
            VideoManager2.getInstance().videoView.exitFullScreenIfNeeded()
            return
        }
        // Only when no registered handler takes the back press does the two-press exit apply. For
        // example, a press at 10000 ms shows the toast and stores that time. A second press at
        // 11500 ms is 1500 ms later, which is within 2000, so the activity exits. A press at 12500
        // ms instead would show the toast again and reset the time.
        if (!HandleBackUtil.handleBackPress(this)) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(applicationContext, getString(R.string.back), Toast.LENGTH_LONG)
                    .show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The time of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private var lastBackPressTime: Long = 0


    /**
     * The top bar is hidden for the group in the last slot of the navigation bar. For example,
     * with a maxCount of 5, group 4 hides it and group 3 shows it.
     */
    private fun updateTitleForSelection(groupPosition: Int, childPosition: Int) {
        dataBinding.topParent.visibility =
            if (groupPosition == dataBinding.navigationBar.maxCount - 1) View.GONE else View.VISIBLE
        // The first entry shows the logo and no title, and it returns before the menus lookup.
        if (groupPosition == 0 && childPosition == 0) {
            dataBinding.homeLogo.visible()
            dataBinding.homeTitle.gone()
            return
        }
        val menu = menus[groupPosition]
        dataBinding.homeTitle.text = menu.menuName
        dataBinding.homeTitle.visible()
        if (groupPosition != dataBinding.navigationBar.maxCount - 1) {
            dataBinding.topParent.visible()
        }
        dataBinding.homeLogo.gone()
    }

    /**
     * Starts an icon fetch for both the normal and the focused icon of each menu. An empty list
     * returns at once.
     */
    private fun preloadMenuIcons(menus: MutableList<HomeMenuData.Menu>) {
        menus.let {
            if (it.isNullOrEmpty()) return
            it.forEach {
                UrlToDrawable().transformDrawable(it.icon, this)
                UrlToDrawable().transformDrawable(it.focusIcon, this)
            }
        }
    }

    /**
     * The menu fetch is requested whether or not there is a connection. Config, cycle time and
     * collection upload are requested only when the device is online.
     */
    private fun loadHomeData() {
        val connected = Utils.isNetConnected(this)
        viewModel.fetchMenuData(true)
        if (connected) {
            configViewModel.getConfig()
            playerModel.requestCycleTime()
            playerModel.postActionCollection(ActionCollectionHelper.instance.collectionUuid)
        }
    }

    /**
     * A message id that is null or empty is ignored, so no open record is posted for it.
     */
    override fun onMessageClick(messageId: String?) {
        messageId?.let {
            if (messageId.isNotEmpty()) {
                notificationViewModel.postFirebaseOpenRecord(messageId)
            }
        }
    }

    /**
     * Fetches the instance id first. On failure it logs and stops, and if notices are turned off
     * it stops silently.
     */
    private fun registerFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    LogUtil.e(TAG, "fireBase token failed" + task.exception)
                    return@addOnCompleteListener
                }
                if (!UserInfoUtils.isNoticeOpen()) {
                    //不动作
                    return@addOnCompleteListener
                }

                // The token comes from the outer instance-id task, and it is uploaded only after
                // the topic subscription has succeeded.
                FirebaseMessaging.getInstance().subscribeToTopic("DigitalTV")
                    .addOnCompleteListener {
                        if (!it.isSuccessful) {
                            LogUtil.e(TAG, "fireBase token failed" + it.exception)
                        } else {
                            LogUtil.e(TAG, "fireBase token success")

                            val firebaseToken = task.result!!.token
                            notificationViewModel.uploadFirebaseToken(
                                firebaseToken
                            )
                        }
                    }
            }
    }
}
