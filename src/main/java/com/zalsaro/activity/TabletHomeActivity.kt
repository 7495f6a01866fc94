/*
 * Runs the tablet home screen. A bottom navigation bar drives a paging view whose pages are built
 * from a menu list, and a right-side drawer holds the account actions. On create, a cached menu is
 * pushed into the home view model. When the device is online, it also requests a fresh menu,
 * config, a polling interval, unsettled purchases and the messaging token. The menu observer
 * filters the list, feeds the navigation bar and rebuilds the fragment list shared with the pager
 * adapter. The polling-interval response starts and binds the collection service, which onDestroy
 * stops and unbinds. onResume refreshes the account header and unread badge, and login-only
 * actions pass through requireLogin first.
 */
package com.zalsaro.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.ActionCollectionHelper
import app.pay.google.GooglePayStore
import app.deeplink.DeepLinkHandler
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.tablet.account.LogoutHandler
import app.tablet.player.CycleTimeCache
import app.network.FeatureFlags
import app.ads.signing.ToastUtil
import app.notification.dialog.NotificationDialog
import app.tablet.home.ShortVideoFragment
import app.tablet.home.TabletLiveFragment
import app.tablet.home.TabletVodFragment
import app.tablet.home.VodFragment2
import app.tablet.home.VodParentFragment
import app.home.databinding.MainActivityBinding
import app.video.player.VideoManager2
import schedule.pager.FragmentListPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import com.zalsaro.collection.CollectionService
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.bean.HomeMenuData.Menu
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.newFragmentInstance
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.pay.ProductType
import com.zalsaro.common.tablet.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.tablet.fragment.EmptyFragment
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.HandleBackUtil
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UrlToDrawable
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.views.NavigationBarView
import com.zalsaro.common.views.NoScrollViewPager
import com.zalsaro.event.TabletEventListActivity
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.EventModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.network.viewModel.PlayerModel

@Route(path = "/tablet/home_activity")
class TabletHomeActivity : BaseVMActivity<HomeViewModel, MainActivityBinding>(),
    DeepLinkHandler.OnMessageClickListener {
    /**
     * Created in initViews over fragmentList, so initViews must run before addFragments notifies
     * it.
     */
    private lateinit var homeViewPagerAdapter: FragmentListPagerAdapter
    /**
     * The adapter holds this same list object; addFragments mutates it in place and then notifies,
     * so assigning a new list here would leave the pager reading the old one.
     */
    private lateinit var fragmentList: MutableList<Fragment>
    /**
     * Set once the service is bound after a polling-interval response, so onDestroy unbinds only a
     * connection that was made.
     */
    private var isServiceBound = false
    /**
     * True unless the stored "template" value equals "mobile_ott"; a missing value also gives
     * true, which lets filterMenus add a user tab.
     */
    private var showMeTab = false
    private lateinit var curNavigationBarView: NavigationBarView
    /**
     * Held from onServiceConnected until onServiceDisconnected and null before binding, so
     * onDestroy reaches it with a ?. call.
     */
    private var collectionServiceBinder: CollectionService.ServiceBinder? = null
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private var exitTime = 0L// 上次按返回键的时间
    /**
     * Filled by addFragments with the type joined to the menuId, for example "vod" and 12 give
     * "vod12", mapped to that page's index.
     */
    private var map: HashMap<String, Int> = HashMap()
    /**
     * Holds the filtered menus; its order matches fragmentList and the navigation bar positions.
     */
    private var menuList: List<Menu> = mutableListOf()

    /**
     * ViewModelProvider(this) scopes each model to this activity, so the same instance survives
     * configuration changes; lazy delays the lookup until first use.
     */
    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this).get(
            NotificationViewModel::class.java
        )
    }
    private val configViewModel: ConfigViewModel by lazy {
        ViewModelProvider(this).get(
            ConfigViewModel::class.java
        )
    }
    private val playerModel: PlayerModel by lazy {
        ViewModelProvider(this).get(
            PlayerModel::class.java
        )
    }
    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this).get(
            AdViewModel::class.java
        )
    }
    private val payViewModel: PayViewModel by lazy {
        ViewModelProvider(this).get(
            PayViewModel::class.java
        )
    }
    private val eventModel: EventModel by lazy {
        ViewModelProvider(this).get(
            EventModel::class.java
        )
    }

    /**
     * Supplies the HomeViewModel that the base class exposes as viewModel.
     */
    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private fun initDrawer() {
        this.findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Reloads name, email and avatar every time the drawer finishes opening.
                refreshUserInfo()
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        bindTopBarClicks()
        initProfileViews()
        bindClickListeners()
    }

    private fun initViews() {
        showMeTab = Hawk.get<Any>("template") != "mobile_ott"
        // updateTopNavigation reads the same flag to decide whether rootLayout toggles per page.
        if (!FeatureFlags.alwaysOn) {
            dataBinding.statusBarView.visible()
            dataBinding.topBar.visible()
            dataBinding.tabLayout.gone()
        }
        this.findViewById<Group>(R.id.bottom_nav_group).visible()
        this.findViewById<HorizontalScrollView>(R.id.navigation_scroll_view).inVisible()
        this.findViewById<ImageView>(R.id.person).gone()
        curNavigationBarView = this.findViewById<NavigationBarView>(R.id.bottom_navigation)
        // Empty at first; pages appear only when the menu observer calls addFragments.
        fragmentList = ArrayList()
        homeViewPagerAdapter =
            FragmentListPagerAdapter(
                supportFragmentManager,
                fragmentList
            )
        var viewPager = this.findViewById<NoScrollViewPager>(R.id.view_pager)
        viewPager.adapter = homeViewPagerAdapter
        // Logs the pager's default limit before it is raised.
        Log.e("offscreenPageLimit", viewPager.offscreenPageLimit.toString())
        // Keeps up to five pages on each side of the current one alive; with six tabs, from page 0
        // the other five all stay, so switching does not rebuild their views.
        viewPager.offscreenPageLimit = 5
        curNavigationBarView.setOnNavigationItemClickListener(object :
            NavigationBarView.OnNavigationItemClickListener {
            override fun onNavigationItemClick(itemData: Menu, position: Int, isCache: Boolean) {
                // Records the click before changing page. Only "live" keeps the screen on, while
                // every other handled type clears the flag. Types outside these five do nothing,
                // and filterMenus drops them anyway.
                reportMenuClick(position, itemData)
                when (itemData.type) {
                    "vod" -> {
                        viewPager.currentItem = position
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    "live" -> {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        viewPager.currentItem = position
                    }
                    "picture" -> {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        viewPager.currentItem = position
                    }
                    "user" -> {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        viewPager.currentItem = position
                    }
                    "tordaria" -> {
                        viewPager.currentItem = position
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Also fires when currentItem is set in code, so the top layout and the bar
                // highlight follow page changes made by clicks or by onRestoreInstanceState.
                updateTopNavigation(position)
                curNavigationBarView.refreshCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    private fun initProfileViews() {
        this.findViewById<ImageView>(R.id.person).clickDelay {
            // Opens the drawer from the end edge only for a logged-in user; otherwise requireLogin
            // has already opened the login screen.
            if (requireLogin()) {
                this.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.END)
            }
        }
        this.findViewById<TextView>(R.id.info_name)
            .clickDelay {
                ARouter.getInstance().build("/tablet_mine/TabletAccountActivity")
                    .navigation(this@TabletHomeActivity)

                this.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
            }
        this.findViewById<RoundedImageView>(R.id.avatar).setOnClickListener {
            showAvatarPicker()
        }

        // Any emission, whatever its value, deletes the stored action-collection JSON files.
        this.playerModel.actionCollectionLiveData.observe(this) {
            ActionCollectionHelper.instance.deleteJsonFiles()
        }
    }

    private fun bindTopBarClicks() {
        dataBinding.topBar.setOnClickListener {
            startActivity(Intent(this, TabletMgrSearchActivity::class.java))
            // 去除掉activity切换动画
            overridePendingTransition(0, 0)
        }

        // The unread count is queried again when the dialog closes, so the badge reflects what was
        // read there.
        this.findViewById<ImageView>(R.id.notify).setOnClickListener {
            if (requireLogin()) {
                val dialog = NotificationDialog(this)

                dialog.setOnDisMissListener(object : NotificationDialog.OnDismissListener {
                    override fun onDismiss() {
                        notificationViewModel.queryNotificationCount()
                    }
                })

                dialog.show()

            }
        }

        this.findViewById<ImageView>(R.id.search).clickDelay {
            startActivity(Intent(this, TabletSearchActivity::class.java))
            overridePendingTransition(0, 0)
        }

        // Watch history needs a login; settings below does not.
        this.findViewById<ImageView>(R.id.watch_history).clickDelay {
            if (requireLogin()) {
                ARouter.getInstance().build("/tablet_mine/TabletWatchHistoryActivity")
                    .navigation(this@TabletHomeActivity)
            }
        }

        this.findViewById<ImageView>(R.id.settings).clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletSettingActivity")
                .navigation(this@TabletHomeActivity)
        }
    }

    private fun initLayout() {
        // initViews must run first because it creates curNavigationBarView, fragmentList and the
        // adapter that later code uses.
        initViews()
        initDrawer()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_home
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            // The extra key is matched literally as written. When it is set, this instance
            // finishes and reopens its own route, yet the type handling below still runs here.
            if (intent.getBooleanExtra("recreate:Boolean?=false", false)) {
                finish()
                open("/tablet/home_activity")
            }
        }

        // A null intent falls to the else branch and is handed to the deep link handler as null.
        when (intent?.getStringExtra("type")) {
            "graphic" -> {
                openNewsDetail(intent)
            }
            "live" -> {
                openLiveDetail(intent)
            }
            else -> DeepLinkHandler.getInstance().handleIntentExtras(intent, this, this)
        }
    }

    /**
     * Back presses are handled in order: full-screen video exit, then HandleBackUtil, then a
     * double press within 2000 ms. Example: a press at t=10000 shows the toast and stores 10000; a
     * press at 11500 is 1500 ms later, so the activity closes; a press at 12500 instead shows the
     * toast again.
     */
    override fun onBackPressed() {
        //全屏时按返回键退出全屏
        if (VideoManager2.getInstance().videoView != null && VideoManager2.getInstance()
                .videoView.isFullScreen2()
        ) {
            VideoManager2.getInstance().videoView.exitFullScreen()
        } else if (!HandleBackUtil.handleBackPress(this)) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.back), Toast.LENGTH_LONG
                ).show()
                exitTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Releases any player left over before the layout is built.
        VideoManager2.getInstance().release()
        ActionCollectionHelper.instance.persistCollection()

        // An absent user gives an empty memberId, so the base info is still recorded.
        val memberId = UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
        val language = UserInfoUtils.getUserLanguage()

        ActionCollectionHelper.instance
            .recordBaseInfo(memberId.toString(), "androidtablet", language)

        val isNet = Utils.isNetConnected(this)
        initLayout()
        // Shows the cached menu at once without waiting for the network; the later fetch replaces
        // it through the same observer.
        val menuCache = UserInfoUtils.getMenuCache()
        if (menuCache != null) {
            viewModel.menuData.value = menuCache
        }

        // When offline, nothing is requested, so only the cached menu (if any) appears and the
        // collection service is not started.
        if (isNet) {
            viewModel.fetchMenuData(true)
            configViewModel.getConfig()
            configViewModel.fetchTemplate()
            playerModel.requestCycleTime()
            playerModel.postActionCollection(ActionCollectionHelper.instance.collectionUuid)
            replenishPurchases()
            fetchFcmToken()
        }
    }

    /**
     *  补充一遍未消耗的订单
     */
    private fun replenishPurchases() {
        // Each stored purchase is re-sent to the server. The last argument is "2" for
        // ProductType.DOWNGRADE and "1" for anything else. Replies arrive in payCallbackResult,
        // which startObserve watches.
        val replenishPurchases = GooglePayStore.loadPayInfo()
        replenishPurchases.forEach { localData ->
            with(localData) {
                payViewModel.postGooglePayCallback(
                    this.orderId,
                    this.purchase.signature,
                    this.purchase.originalJson,
                    if (localData.subscribeType == ProductType.DOWNGRADE) "2" else "1"
                )
                LogUtil.e(
                    TAG,
                    "googleReplenish info:" + this.purchase.originalJson + " >>>>> productType: " + localData.subscribeType
                )
            }
        }
    }

    /**
     * Keeps only vod, live, picture, tordaria and user menus, in their original order. Example:
     * [vod, other, live] with showMeTab true gives [vod, live, user], with the user tab added at
     * the end under the localized "me" title. Several user menus are all kept.
     */
    private fun filterMenus(response: List<Menu>): List<Menu> {
        val menus = mutableListOf<Menu>()
        var hasUserMenu = false
        response.forEach { menu ->
            //过滤
            if (menu.type == "vod" || menu.type == "live" || menu.type == "picture" || menu.type == "tordaria") {
                menus.add(menu)
            }

            if (menu.type == "user") {
                hasUserMenu = true
                menus.add(menu)
            }
        }

        if (!hasUserMenu && showMeTab) {
            menus.add(
                Menu(getString(R.string.home_me), "user")
            )
        }
        return menus
    }

    override fun onDestroy() {
        // The timer is stopped through the binder while it is still held. The connection is
        // unbound only if it was bound, and then the started service is stopped.
        super.onDestroy()
        LogUtil.e(TAG, "onDestroy")
        collectionServiceBinder?.stopTimer()
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        stopService(Intent(this, CollectionService::class.java))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // After a state restore the pager always returns to the first page.
        super.onRestoreInstanceState(savedInstanceState)
        val viewPager = this.findViewById<NoScrollViewPager>(R.id.view_pager)
        viewPager?.currentItem = 0
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity's current intent to the deep link handler on every resume; failures
        // are ignored.
        DeepLinkHandler.getInstance().resolveDynamicLink(
            intent,
            this@TabletHomeActivity,
            false,
            null,
            object : DeepLinkHandler.FailureCallback {
                override fun onFail() {

                }
            })

        val language = UserInfoUtils.getUserLanguage()
        // Reapplies the saved language on each resume.
        AppLanguageUtils.changeAppLanguage(this, language)
        // Both branches lock the drawer closed, which blocks swipe gestures only; openDrawer calls
        // still work. A logged-in user also gets an empty string posted to the "event_resume" bus
        // channel, plus a header refresh and an unread count query.
        if (UserInfoUtils.userInfo().token.isNotEmpty()) {
            LiveDataBus.get().with("event_resume").value = ""
            refreshUserInfo()
            this.notificationViewModel.queryNotificationCount()
            findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            // Resets the header to its logged-out look: the default avatar, no badge, the sign-in
            // title and no email row.
            findViewById<RoundedImageView>(R.id.avatar).loadImage(
                this,
                R.drawable.tablet_vod_comments_user_avatar, R.drawable.tablet_vod_comments_user_avatar
            )
            findViewById<TextView>(R.id.message_count).gone()
            findViewById<TextView>(R.id.info_name).text =
                this.getString(R.string.sign_in_title)
            findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            findViewById<TextView>(R.id.info_email).visibility = View.GONE
        }
    }

    private fun refreshUserInfo() {
        // Does nothing when no user is stored. The email row is hidden when the email is null or
        // empty.
        val info = UserInfoUtils.userInfo()
        if (info != null) {
            this.findViewById<TextView>(R.id.info_name).text = info.userInfo.nickName
            this.findViewById<TextView>(R.id.info_email).text = info.userInfo.email
            this.findViewById<RoundedImageView>(R.id.avatar).loadImage(this, info.userInfo.avatar)
            val email = info.userInfo.email
            if (email.isNullOrEmpty()) {
                this.findViewById<TextView>(R.id.info_email).visibility = View.GONE
            } else {
                this.findViewById<TextView>(R.id.info_email).visibility = View.VISIBLE
            }
        }
    }

    private fun openNewsDetail(intent: Intent?) {
        // A missing extra passes a null article id on to the detail route.
        val articleId = intent?.getStringExtra("assetId")
        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
            .withString("article_id", articleId)
            .navigation(this)
    }

    fun openLiveDetail(intent: Intent?) {
        // Both extras are required; the !! assertions throw if either is missing.
        val scheduleId = intent?.getStringExtra("scheduleId")
        val channelId = intent?.getStringExtra("channelId")
        TabletLiveActivity.startLive(this, scheduleId!!, channelId!!)
    }

    override fun startObserve() {
        viewModel.menuData.observe(this) {
            // Null values are skipped. Each menu is cached, filtered into menuList, then handed to
            // the bar and to addFragments, so menuList is already set when clicks report its size.
            if (it == null) return@observe
            UserInfoUtils.saveMenuCache(it)
            menuList = filterMenus(it.menus)
            preloadMenuIcons(menuList)
            curNavigationBarView.setIsBottomNavigationBar(true)
            curNavigationBarView.setData(menuList)
            addFragments(menuList)
        }

        viewModel.logoutResult.observe(this) {
            // On resultCode 0 with a user returned, a sign-in event is logged, but only when the
            // stored login type maps to a LoginType. Whatever the result, event_resume is posted,
            // the drawer closes and the badge hides.
            if (it.first.resultCode == 0) {
                val userInfo = it.second
                if (userInfo != null) {
                    //bi 埋点 登录成功
                    val loginType = UserInfoUtils.getLoginType()
                    if (loginType != null) {
                        val method = LoginType.fromLabel(loginType)
                        if (method != null) {
                            AnalyticsEvents.AuthEvents.logSignIn(userInfo.userInfo.userid, method)
                        }
                    }
                }
            }
            LiveDataBus.get().with("event_resume").value = ""
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
            this.findViewById<TextView>(R.id.message_count).gone()

        }
        payViewModel.payCallbackResult.observe(this) {
            // Codes 0 and 2010 are both logged as success; other codes are ignored.
            if (it.resultCode == 0 || it.resultCode == 2010) { //三方支付消耗成功
                LogUtil.e(TAG, "服务器消耗商品成功")
            }
        }

        playerModel.cycleTimeLiveData.observe(this) {
            // The interval is cached first. The service is then stopped and started again so it
            // runs after the new value is stored, and it is bound; isServiceBound lets onDestroy
            // unbind it.
            if (it.resultCode == 0) {
                //轮询间隔
                CycleTimeCache.saveCycleTime(it.cycleTime)
                val intentCollection = Intent(this, CollectionService::class.java)
                stopService(intentCollection)
                startService(intentCollection)
                bindService(intentCollection, serviceConnection, BIND_AUTO_CREATE)
                isServiceBound = true
            }
        }

        notificationViewModel.unreadCount.observe(this) {
            this.findViewById<TextView>(R.id.message_count).let { count ->
                count.visibility = if ((it ?: 0) > 0) View.VISIBLE else View.GONE
            }
            if (it != null && it > 99) {
                this.findViewById<TextView>(R.id.message_count).text = "99"
            } else {
                this.findViewById<TextView>(R.id.message_count).text = it.toString()
            }

        }

        eventModel.existNewEventLiveData.observe(this) {

        }

    }

    override fun onMessageClick(id: String?) {
        // Null ids are ignored; other ids mark that message read.
        when (id != null) {
            true -> this.notificationViewModel.refreshReadState(id)
            else -> {}
        }
    }

    private fun reportMenuClick(position: Int, itemData: Menu) {
        // Records the position, menu id, name and the menuList size, with an empty last field.
        ActionCollectionHelper.instance
            .recordMenuClick(position, itemData.menuId, itemData.menuName, menuList.size, "")
    }

    private fun preloadMenuIcons(list: List<Menu>?) {
        // A null or empty list does nothing. Each item converts both icon and focusIcon, each
        // through a new UrlToDrawable.
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                val item = list[i]
                UrlToDrawable().transformDrawable(item.icon, this@TabletHomeActivity)
                UrlToDrawable().transformDrawable(item.focusIcon, this@TabletHomeActivity)
            }
        }
    }

    private fun addFragments(menus: List<Menu>) {
        Log.e(TAG, "addFragments: " + menus.size)
        // Rebuilds from scratch. filterMenus leaves only the five types handled here, so each menu
        // adds exactly one fragment, and the fragment index equals the menu index and the bar
        // position.
        fragmentList.clear()
        for ((index, menuInfo) in menus.withIndex()) {
            Log.e(TAG, "addFragments: menuInfo.type = " + menuInfo.type)
            when (menuInfo.type) {
                "user" -> {
                    // The flag picks which route builds the user tab; a route lookup that returns
                    // null falls back to EmptyFragment.
                    if (FeatureFlags.alwaysOn) {
                        fragmentList.add(
                            newFragmentInstance("/tablet_mine/TabletMeFragment") {}
                                ?: EmptyFragment.newInstance()
                        )
                    } else {
                        fragmentList.add(
                            newFragmentInstance("/tablet_mine/TabletMgrMeFragment") {}
                                ?: EmptyFragment.newInstance()
                        )
                    }
                }
                "tordaria" -> {
                    // A tordaria menu without child menus gets a short video page for its category.
                    // With child menus it gets a VOD page keyed by menuId.
                    if (menuInfo.childMenus.isNullOrEmpty()) {
                        val shortVideoFragment = ShortVideoFragment(menuInfo.categoryId.toString())
                        fragmentList.add(shortVideoFragment)
                    } else {
                        val vodFragment = TabletVodFragment()

                        vodFragment.menuIdData.value = menuInfo.menuId

                        // viewpagerPosition gives the page its own index in the pager.
                        vodFragment.viewpagerPosition = index
                        fragmentList.add(vodFragment)
                    }

                }
                "vod" -> {
                    // A vod menu without children gets VodFragment2 with both menuId and
                    // categoryId. With children it gets VodParentFragment with menuId only.
                    if (menuInfo.childMenus.isNullOrEmpty()) {
                        val vodFragment2 = VodFragment2()
                        vodFragment2.menuIdData.value = menuInfo.menuId
                        vodFragment2.categoryIdData.value = menuInfo.categoryId.toString()
                        vodFragment2.viewpagerPosition = index
                        fragmentList.add(vodFragment2)
                    } else {
                        val vodFragment = VodParentFragment()
                        vodFragment.viewpagerPosition = index
                        vodFragment.menuIdData.value = menuInfo.menuId
                        fragmentList.add(vodFragment)
                    }
                }
                "live" -> {
                    // categoryId lives on the companion, so all live fragments share it. It is set
                    // before creation, and with two live menus the later menu's value is the one
                    // that remains.
                    TabletLiveFragment.categoryId.value = menuInfo.categoryId.toString()

                    val liveFragment = TabletLiveFragment()
                    liveFragment.viewpagerPosition = index
                    fragmentList.add(liveFragment)
                }
                "picture" -> {
                    // The menuId goes to the graphic page as a route argument.
                    val graphFragment =
                        newFragmentInstance("/tablet_graphics/TabletGraphicFragment") { withInt("menuId", menuInfo.menuId) }
                            ?: EmptyFragment.newInstance()
                    fragmentList.add(graphFragment)
                }
            }

            // A repeated type plus menuId key keeps the later index.
            map[menuInfo.type + menuInfo.menuId] = index
        }
        // Notified once, after the whole list is rebuilt, because the adapter reads fragmentList
        // directly.
        homeViewPagerAdapter.notifyDataSetChanged()
    }

    private fun updateTopNavigation(currentPosition: Int) {
        // Positions past the menu list are ignored. When the flag is off, rootLayout hides only on
        // the last slot: with maxCount 5, position 4 hides it and positions 0 to 3 show it.
        if (currentPosition >= menuList.size) return
        if (!FeatureFlags.alwaysOn) {
            if (currentPosition == dataBinding.bottomNav.maxCount - 1) {
                dataBinding.rootLayout.gone()
            } else {
                dataBinding.rootLayout.visible()
            }
        }
    }

    /**
     * Built once with the activity, so bindService and unbindService receive the same connection
     * object, which Android matches when unbinding.
     */
    private val serviceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                LogUtil.e(TAG, "onServiceConnected")
                // The service must return a CollectionService.ServiceBinder, or this cast throws.
                collectionServiceBinder = service as CollectionService.ServiceBinder
                // Gives the binder this activity, which onDestroy later reaches through stopTimer.
                collectionServiceBinder?.attach(this@TabletHomeActivity)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                LogUtil.e(TAG, "onServiceDisconnected")
                collectionServiceBinder = null
            }
        }

    private fun showAvatarPicker() {
        // Either choice ends in takePhoto or choosePhoto, which upload the image and show it in
        // the avatar.
        val dialog = HeadPortraitChooseDialog(this)
        dialog.setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {
            override fun onChoosePhotoClick() {
                choosePhoto()
            }

            override fun onTakePhotoClick() {
                takePhoto()
            }
        })
        dialog.show()
    }

    private fun takePhoto() {
        // The callback uploads the image through viewModel using contentResolver, then posts the
        // Glide load to the avatar's queue so it runs on the UI thread.
        AvatarUtils.takePhoto(
            this,
            supportFragmentManager
        ) { url ->
            this.viewModel.uploadAvatar(contentResolver, url)
            dataBinding.avatar.post {
                Glide.with(this).load(url).into(dataBinding.avatar)
            }
        }
    }

    private fun choosePhoto() {
        AvatarUtils.choosePhoto(
            this,
            supportFragmentManager
        ) { url ->
            this.viewModel.uploadAvatar(contentResolver, url)
            dataBinding.avatar.post {
                Glide.with(this).load(url).into(dataBinding.avatar)
            }
        }
    }

    /**
     * A missing user or an empty token counts as logged out. That case opens login with request
     * code 1009 and no transition, then returns false, and callers act only on true.
     */
    private fun requireLogin(): Boolean {
        return if (UserInfoUtils.userInfo() == null || UserInfoUtils.userInfo().token.isNullOrEmpty()) {
            ARouter.getInstance().build("/tablet_mine/TabletLoginActivity")
                .navigation(this@TabletHomeActivity, 1009)
            overridePendingTransition(0, 0)
            false
        } else
            true
    }

    private fun bindClickListeners() {
        // Subscription, purchase history and the event list need a login; favourites, downloads,
        // redemption code and change password do not.
        this.findViewById<TextView>(R.id.fav_item).clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletFavouritesActivity")
                .navigation(this@TabletHomeActivity)
        }

        this.findViewById<TextView>(R.id.my_download).clickDelay {
            startActivity(
                Intent(
                    this@TabletHomeActivity,
                    TabletDownloadActivity::class.java
                )
            )
        }

        this.findViewById<TextView>(R.id.subscription_item).clickDelay {
            if (requireLogin()) {
                ARouter.getInstance().build("/tablet_mine/TabletSubscriptionActivity")
                    .navigation(this@TabletHomeActivity)
            }

        }
        this.findViewById<TextView>(R.id.purchase_history_item).clickDelay {
            if (requireLogin()) {
                ARouter.getInstance().build("/tablet_mine/TabletPurchaseHistoryActivity")
                    .navigation(this@TabletHomeActivity)
            }
        }

        this.findViewById<TextView>(R.id.redemption_code).clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletRedemptionCodeActivity")
                .navigation(this@TabletHomeActivity)
        }

        this.findViewById<LinearLayout>(R.id.event_list).clickDelay {
            if (requireLogin()) {
                startActivity(Intent(this, TabletEventListActivity::class.java))
            }
        }
        this.findViewById<TextView>(R.id.parental_control).clickDelay {
            val email = UserInfoUtils.userInfo()?.userInfo?.email
            // Setting a parental PIN needs a stored email; without one, only a toast shows.
            if (email.isNullOrEmpty()) {
                ToastUtil.showToastRes(R.string.parent_lock_bind_email, this)
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletSetNewPINActivity")
                    .navigation(this@TabletHomeActivity)
            }
        }
        this.findViewById<TextView>(R.id.change_pw).clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletChangePasswordActivity")
                .navigation(this@TabletHomeActivity)
        }


        this.findViewById<TextView>(R.id.logout).clickDelay {
            // Asks for confirmation first. On OK, the local logout handler runs and then the
            // server logout, whose result reaches the logoutResult observer.
            val popTipsDialog = PopTipsDialog.Builder(this)
            popTipsDialog.setMessage(getString(R.string.sign_out_message))
                .setOkClickListener {
                    LogoutHandler.onLogout()
                    viewModel.logout()
                }
                .create().show()
        }
    }

    private fun fetchFcmToken() {
        // The token is uploaded only when notices are enabled and the topic subscription succeeds;
        // it is read from the first task's result. A failure in either step is logged and stops
        // the flow.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    LogUtil.e(TAG, "fireBase token failed" + task.exception);
                    return@OnCompleteListener
                }
                if (UserInfoUtils.isNoticeOpen()) {
                    FirebaseMessaging.getInstance()
                        .subscribeToTopic("DigitalTV")
                        .addOnCompleteListener { task2 ->
                            if (!task2.isSuccessful) {
                                LogUtil.e(TAG, "fireBase token failed" + task2.exception);
                            } else {
                                LogUtil.e(TAG, "fireBase token success");
                                val received =
                                    task.result
                                val token = received!!.token
                                LogUtil.e(TAG, token);
                                notificationViewModel.uploadFirebaseToken(token)
                            }
                        }
                }
            })
    }
}
