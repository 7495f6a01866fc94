/*
 * Shows the personal-center screen: the account header with avatar, name, counts and a live
 * button, plus a menu whose clicks open other screens either by activity class or by route path
 * through open(). Login state is read each time from UserInfoUtils, and an empty token means
 * signed out, so most menu entries send the user to LoginActivity instead. onResume and
 * onHiddenChanged ask viewModel for a fresh profile; the result comes back through the observer
 * set in startObserve, is merged into the cached user info by updateUserProfile, and is then
 * redrawn by updateUserView. Sign-out clears the third-party sign-ins, the server session, the
 * local data and the IM session in that order.
 */
package com.alnora.mobile.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.alnora.mobile.mine.login.LoginActivity
import com.alnora.mobile.mine.setting.AboutActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.dialog.SignOutDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.tordaria.UserProfileData
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.HomePagerViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.mine.databinding.PersonCenterBinding
import g.u.c.b.dialog.QrScanResultHandler
import com.facebook.login.LoginManager

/**
 * Registered under this route path so other modules can look up the fragment by path rather than
 * by class.
 */
@Route(path = "/mobile_mine/PersonCenterFragment")
class PersonCenterFragment : BaseVMFragment<HomePagerViewModel, PersonCenterBinding>(),
    View.OnClickListener {
    /**
     * Timestamp buffer passed to ClickUtils.isClick2Event with 1000 in onScanClick; it keeps its
     * values between calls, and only the scan button uses it.
     */
    private val clickTimestamps = LongArray(2)
    /**
     * Filled by the ConfigViewModel observer in initView; until that result arrives it is null,
     * and the terms and privacy pages are opened with a null link.
     */
    var linkInfo: LinkInfoData.LinkInfo? = null

    override fun createViewLayoutId() = R.layout.fragment_person_center

    /*登录*/
    private fun onlogin() {
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android, so the flag is added only in that case.
        val context = requireContext()
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /*监听登出结果，上报登出事件*/
    private val logoutResultObserver = Observer<Pair<ResultCodeData, LoginData?>> {
        // Only resultCode 0 counts as a successful logout; if there is no LoginData or the stored
        // login type cannot be mapped to a LoginType, no sign-out event is sent.
        if (it.first.resultCode == 0) {
            val data = it.second ?: return@Observer
            val type = UserInfoUtils.getLoginType()?.let { label -> LoginType.fromLabel(label) } ?: return@Observer
            // The user id for the event comes from the LoginData in the server response, not from
            // the local cache.
            AnalyticsEvents.AuthEvents.logSignOut(data.userInfo!!.userid, type)
        }
    }

    override fun initVM() = HomePagerViewModel()

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // A null view has no id and matches no branch, so nothing happens.
        when (v?.id) {
            // With an empty token this opens the login screen with the same flag rule as onlogin;
            // otherwise it opens the user's home page by route.
            R.id.username -> {
                //个人主页
                if (UserInfoUtils.getToken().isEmpty()) {
                    val context = requireContext()
                    val intent = Intent(context, LoginActivity::class.java)
                    if (context !is Activity) {
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    open("/mobile_graphics/HomePageActivity")
                }
            }
            R.id.terms_of_service -> {// 服务条款
                // The Bundle itself is passed as extras, so WebActivity reads the page title and
                // link under TITLE_KEY and LINK_KEY.
                Bundle().apply {
                    putString(WebActivity.TITLE_KEY, getString(R.string.setting_about_terms_service))
                    putString(WebActivity.LINK_KEY, linkInfo?.termsOfService)
                    val context = requireContext()
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtras(this)
                    context.startActivity(intent)
                }
            }
            R.id.privacy_policy -> {// 隐私政策
                Bundle().apply {
                    putString(WebActivity.TITLE_KEY, getString(R.string.setting_about_privacy))
                    putString(WebActivity.LINK_KEY, linkInfo?.privacyRules)
                    val context = requireContext()
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtras(this)
                    context.startActivity(intent)
                }
            }
            R.id.about_us -> {// 关于我们
                Intent(
                    requireActivity(), AboutActivity::class.java
                ).also {

                    requireContext().startActivity(it)
                }
            }
            R.id.purchase_history ->{
                // 购买历史
                Intent(
                    requireActivity(), PurchaseHistoryActivity::class.java
                ).also {
                    requireContext().startActivity(it)
                }
            }
            // The dialog only calls back on confirm; the callback then signs out, opens the home
            // route, finishes the hosting activity and dismisses the dialog, in that order.
            R.id.sign_out -> {
                // 退出登录
                val mSignOutDialog = SignOutDialog(activity)
                mSignOutDialog.setOnSignOutClickListener(object : SignOutDialog.OnSignOutClickListener {

                    override fun onSignOutClick() {
                        // logoutUser runs before finish() so that its observer is attached to
                        // viewLifecycleOwner while the view still exists.
                        logoutUser()
                        open("/mobile/HomeActivity")

                        requireActivity()?.finish()
                        mSignOutDialog.dismiss()
                    }
                })
                mSignOutDialog.show()
            }

            // The preview route is opened from the lambda passed to TRTCFunctionProxy.login, not
            // straight from the click.
            R.id.startLive -> {
                //开始直播
                TRTCFunctionProxy.login {
                    open("/live/anchor/preview")
                }
            }

            R.id.address_list -> open("/shopping/address/list")
            R.id.order_list -> open("/shopping/order/list")
            R.id.gift_wallet -> open("/live/gift/wallet")
            R.id.gift_reward_history -> open("/live/gift/rewardHistory")
            R.id.user_goods -> open("/live/user/goods/manage")
            R.id.changePassword -> {
                requireActivity().apply {
                    startActivity(Intent(this, ChangePassWordActivity::class.java))
                }
            }

        }
    }

    /*接口登出，管理id登出，清除数据*/
    private fun logoutUser() {
        // The Facebook and Google sessions are signed out first, then the server logout is
        // started, local data is cleared and the IM session is ended.
        signOutFacebook()
        signOutGoogle()
        // A new HomeViewModel is made for each sign-out; its result is observed with
        // viewLifecycleOwner, so it reaches logoutResultObserver only while this fragment's view
        // is alive.
        HomeViewModel().run {
            logoutResult.observe(viewLifecycleOwner, logoutResultObserver)
            logout()
        }
        // Local user data is cleared right after the server logout is started. logoutResultObserver
        // reads UserInfoUtils.getLoginType() only when the result arrives.
        UserInfoUtils.clearAllData()
        // The outcome of the IM logout is only logged by LogoutCallback; nothing else waits for
        // it.
        val callback: V2TIMCallback = LogoutCallback() // 回调
        V2TIMManager.getInstance().logout(callback)
    }

    override fun initView() {
        // Entries that use function references go to the private handlers below, most of which
        // check login first; entries that use this go through onClick.
        dataBinding.run {
            tvFollower.setOnClickListener(::onFollowerClick)
            history.setOnClickListener(::onHistoryClick)
            collect.setOnClickListener(::onFavouritesClick)
            comment.setOnClickListener(::onCommentClick)
            notification.setOnClickListener(::onNotificationClick)
            subscription.setOnClickListener(::onSubscriptionClick)
            setting.setOnClickListener(::onSettingClick)
            ivScan.setOnClickListener(::onScanClick)
            username.setOnClickListener(this@PersonCenterFragment)
            personInfoParent.setOnClickListener(this@PersonCenterFragment)
            termsOfService.setOnClickListener(this@PersonCenterFragment)
            privacyPolicy.setOnClickListener(this@PersonCenterFragment)
            aboutUs.setOnClickListener(this@PersonCenterFragment)
            purchaseHistory.setOnClickListener(this@PersonCenterFragment)
            signOut.setOnClickListener(this@PersonCenterFragment)
            startLive.setOnClickListener(this@PersonCenterFragment)
            addressList.setOnClickListener(this@PersonCenterFragment)
            orderList.setOnClickListener(this@PersonCenterFragment)
            giftWallet.setOnClickListener(this@PersonCenterFragment)
            changePassword.setOnClickListener(this@PersonCenterFragment)
            userGoods.setOnClickListener(this@PersonCenterFragment)
            giftRewardHistory.setOnClickListener(this@PersonCenterFragment)
        }

        // The observer is registered before getLinkInfo is called, with the fragment as lifecycle
        // owner, so the loaded links are stored in linkInfo.
        val configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.getLinkInfo()
    }

    /*活动结果*/
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used in onScanClick; the handler gets a lambda that opens the
        // scanner again with the same code.
        if (requestCode == 1) {
            QrScanResultHandler.handleScanResult(data, activity) {
                startActivityForResult(Intent(context, CaptureActivity::class.java), 1)
            }
        }
    }


    /*扫描点击事件*/
    private fun onScanClick(view: View) {
        // When ClickUtils.isClick2Event returns true for the stored timestamps, the click is
        // dropped and the scanner is not opened.
        if (ClickUtils.isClick2Event(clickTimestamps, 1000)) {
            return
        }
        startActivityForResult(Intent(context, CaptureActivity::class.java), 1)
    }


    /*设置点击事件*/
    private fun onSettingClick(view: View) {
        // Settings opens without a login check, unlike the other handlers in this group.
        val context = requireContext()
        val intent = Intent(context, SettingActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }


    /*订购点击事件*/
    private fun onSubscriptionClick(view: View) {
        if (isNotLoggedIn()) {
            return
        }
        val context = requireContext()
        val intent = Intent(context, SubscriptionActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /*未登录时跳转登录页*/
    private fun isNotLoggedIn(): Boolean {
        // An empty token counts as signed out; the login screen is opened here as a side effect,
        // so callers only need to return. Example: token "" opens login and returns true; any
        // other token returns false.
        if (UserInfoUtils.getToken().isEmpty()) {
            onlogin()
            return true
        }
        return false
    }

    /*通知点击事件*/
    private fun onNotificationClick(view: View) {
        // Same login gate as the other handlers; the notification screen is started from the
        // hosting activity.
        if (isNotLoggedIn()) {
            return
        }
        requireActivity().apply {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
    }

    /*评论点击事件*/
    private fun onCommentClick(view: View) {
        if (isNotLoggedIn()) return
        open("/mobile_mine/CommentActivity")
    }

    /*喜爱点击事件*/
    private fun onFavouritesClick(view: View) {
        if (isNotLoggedIn()) {
            return
        }
        val context = requireContext()
        val intent = Intent(context, FavouritesActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /*历史点击事件*/
    private fun onHistoryClick(view: View) {
        if (isNotLoggedIn()) {
            return
        }
        val context = requireContext()
        val intent = Intent(context, HistoryActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /*跟随者点击事件*/
    private fun onFollowerClick(view: View) {
        if (isNotLoggedIn()) {
            return
        }
        // Reached only with a token, because of the isNotLoggedIn check above.
        open("/mobile_mine/FollowerActivity")
    }

    /**
     * The cached user info is drawn first so the screen is filled at once; the fresh profile then
     * arrives through startObserve and redraws it.
     */
    override fun onResume() {

        super.onResume()
        /*加载 view*/
        updateUserView()

        /*是否登录，加载用户资料*/
        if (UserInfoUtils.getToken().isNotEmpty()) {
            // Calling toString on a null memberId gives the text "null", and that text is what
            // gets sent to loadUserProfile.
            viewModel.loadUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
    }

    /**
     * Only reloads when the fragment becomes visible with a token; the redraw happens when the
     * profile result arrives.
     */
    override fun onHiddenChanged(hidden: Boolean) {

        /*检查用户是否登录（token 不为空），并且当前视图没有被隐藏（即 hidden 为 false）*/
        if (UserInfoUtils.getToken().isNotEmpty() && !hidden) {
            viewModel.loadUserProfile(UserInfoUtils.userInfo()?.userInfo?.memberId.toString())
        }
    }

    /*刷新用户信息 view*/
    @SuppressLint("SetTextI18n")
    private fun updateUserView() {
        dataBinding.run {
            // Signed-out state: a sign-in prompt in place of the name, the placeholder avatar, and
            // the sign-out and live buttons hidden.
            if (UserInfoUtils.getToken().isEmpty()) {
                username.text = getString(R.string.sign_in_btn)
                signOut.gone()

                headPortrait.loadImage(context, R.drawable.placeholder_448x448)
                startLive.visibility = View.GONE
            } else {
                // Signed-in state is drawn from the cached user info; a null count shows as the
                // text "null", because toString is called on a nullable value.
                val info = UserInfoUtils.userInfo()?.userInfo
                signOut.visible()
                username.text = info?.nickName
                followersCount.text = info?.fansCount.toString()
                followingCount.text = info?.subscribeCount.toString()

                headPortrait.loadImage(context, info?.avatar, R.drawable.placeholder_448x448)
                // The live button is shown only for users whose isMedia flag is set.
                startLive.visibility = if (info!!.isMedia) View.VISIBLE else View.GONE
            }

            // The dynamic info block follows the same token test as the rest of this method.
            dynamicInfo.visibility = if (UserInfoUtils.getToken().isEmpty()) View.GONE else View.VISIBLE
        }
    }
    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }
    private fun signOutGoogle() {
        // Built from DEFAULT_SIGN_IN with an email request to get a GoogleSignIn client for the
        // current activity; signOut is then called on that client.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        googleSignInClient.signOut()
    }
    override fun startObserve() {
        // Each profile the view model publishes goes to updateUserProfile, which saves it and
        // redraws the view.
        viewModel.profile.observe(this) {
            updateUserProfile(it)
        }
    }

    /*监听登出*/
    class LogoutCallback : V2TIMCallback {
        /**
         * Both outcomes are logged at error level under the same tag, so they can be told apart
         * only by their message.
         */
        override fun onSuccess() {
            LogUtil.e(">>>>>", "onSuccess")
        }

        override fun onError(code: Int, desc: String?) {
            LogUtil.e(">>>>>", "code: $code, desc ${desc ?: ""}")
        }

    }

    /*更新用户资料*/
    private fun updateUserProfile(it: UserProfileData.Profile) {
        val userInfo = UserInfoUtils.userInfo()
        // Profile fields are copied onto the cached user info object; isSubscribe becomes true
        // only when the server sends exactly "Y", so "N" or any other value gives false.
        userInfo?.userInfo?.let { info ->
            info.aboutMe = it.aboutMe
            info.avatar = it.avatar
            info.fansCount = it.fansCount
            info.isSubscribe = it.isSubscribe == "Y"
            info.subscribeCount = it.subscribeCount
            info.praiseCount = it.praiseCount
            info.nickName = it.nickName
        }
        // The merged info is saved first, then the view is redrawn from it, and finally the same
        // user info is passed to TRTCFunctionProxy.
        UserInfoUtils.saveUserInfo(userInfo)
        updateUserView()
        TRTCFunctionProxy.refreshUserInfo(userInfo!!.userInfo)

    }
}
