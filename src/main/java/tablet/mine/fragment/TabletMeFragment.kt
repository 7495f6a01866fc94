/*
 * Profile screen for a tablet build that shows either the signed-in user's details or a sign-in
 * footer, depending on whether the stored login token is empty. initView wires all click handlers
 * once, while onResume and a successful request-1 result call refreshLoginState, which reads
 * UserInfoUtils and fills the views. Menu entries open routed screens, and several of them send a
 * user without a token to the login screen instead. Sign-out clears local data first, signs out of
 * Google, Facebook and IM, then asks HomeViewModel to log out. The observed logout result is
 * logged to analytics and triggers one more refresh.
 */
package tablet.mine.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.tablet.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletAccountActivity
import com.facebook.login.LoginManager
import app.analytics2.LoginType
import app.analytics2.AnalyticsEvents
import app.config.ImConfigUtil
import app.ads.signing.ToastUtil
import app.mine.databinding2.ProductDetailBinding

/**
 * Registers this fragment under the route path, so ARouter-based navigation can build it by that
 * string.
 */
@Route(path = "/tablet_mine/TabletMeFragment")
class TabletMeFragment : BaseVMFragment<HomeViewModel, ProductDetailBinding>() {
    
    /**
     * Used only by refreshLoginState, to query the notification count when a token is present.
     */
    private var notificationViewModel: NotificationViewModel? = NotificationViewModel()

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_me

    override fun initView() {
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the register screen opened in setupAuthButtons. The login redirects use
        // 1009 and are not handled here, but onResume refreshes the screen on return anyway.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshLoginState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up login or profile changes made in other screens.
        refreshLoginState()
    }

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun startObserve() {
        // This observer is bound to the host activity's lifecycle, while the avatar observer below
        // is bound to the fragment's.
        viewModel.logoutResult.observe(requireActivity()) {
            handleLogoutResult(it)
        }

        viewModel.avatarUrl.observe(this) {
            // A null value is passed on as an empty string.
            handleMessage(it ?: "")
        }
    }

    private fun setupViews() {
        setupAuthButtons()
        setupInfoClicks()
        setupMenuClicks()
    }

    private fun setupAuthButtons() {
        dataBinding.primaryButton.clickDelay {
            open("/tablet_mine/TabletLoginActivity")
        }
        dataBinding.secondaryButton.clickDelay {
            // Only registration is opened with request code 1, so only its OK result reaches
            // onActivityResult.
            open("/tablet_mine/TabletRegisterActivity", 1)
        }
    }

    private fun setupInfoClicks() {
        dataBinding.discountText.clickDelay {
            TabletAccountActivity.start(requireActivity())
        }
        dataBinding.coverImage.setOnClickListener {
            showAvatarChooser(it)
        }
    }

    private fun takePhoto() {
        // Returns silently when the fragment is detached. Otherwise the picked image is uploaded
        // and also shown at once from the local uri, without waiting for the upload.
        val host = activity ?: return
        AvatarUtils.takePhoto(host, host.supportFragmentManager) { uri ->
            viewModel.uploadAvatar(host.contentResolver, uri)
            dataBinding.coverImage.post {
                // Posting to the view's queue makes Glide load the image on the UI thread after
                // the current frame.
                Glide.with(this).load(uri).into(dataBinding.coverImage)
            }
        }
    }

    private fun choosePhoto() {
        val host = activity ?: return
        AvatarUtils.choosePhoto(host, host.supportFragmentManager) { uri ->
            viewModel.uploadAvatar(host.contentResolver, uri)
            dataBinding.coverImage.post {
                Glide.with(this).load(uri).into(dataBinding.coverImage)
            }
        }
    }

    private fun showAvatarChooser(view: View) {
        with(HeadPortraitChooseDialog(requireActivity())) {
            setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {

                override fun onChoosePhotoClick() {
                    choosePhoto()
                }

                override fun onTakePhotoClick() {
                    takePhoto()
                }
            })
            show()
        }
    }

    private fun setupMenuClicks() {
        dataBinding.subtitleText.clickDelay {
            open("/tablet_mine/TabletFavouritesActivity")
        }
        dataBinding.badgeText.clickDelay {
            // A user counts as signed in only when userInfo is non-null and its token is
            // non-empty. Anyone else goes to login with code 1009, and the transition animation is
            // suppressed by overridePendingTransition(0, 0).
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                open("/tablet_mine/TabletSubscriptionActivity")
            } else {
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0)
            }
        }
        dataBinding.footerText.clickDelay {
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                open("/tablet_mine/TabletPurchaseHistoryActivity")
            } else {
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0)
            }
        }
        dataBinding.priceNoteText.clickDelay {
            open("/tablet_mine/TabletRedemptionCodeActivity")
        }
        dataBinding.infoLayout.clickDelay {
            if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo().token.isNullOrEmpty()) {
                open("/tablet/TabletEventListActivity")
            } else {
                ARouter.getInstance()
                    .build("/tablet_mine/TabletLoginActivity")
                    .navigation(activity, 1009)
                activity?.overridePendingTransition(0, 0)
            }
        }
        dataBinding.featureText.clickDelay {
            // Setting a PIN needs a bound email. With a null or empty email a toast is shown and
            // no screen opens.
            if (UserInfoUtils.userInfo()?.userInfo?.email.isNullOrEmpty()) {
                ToastUtil.showToastRes(R.string.parent_lock_bind_email, context)
            } else {
                open("/tablet_mine/TabletSetNewPINActivity")
            }
        }
        dataBinding.titleText.clickDelay {
            open("/tablet_mine/TabletChangePasswordActivity")
        }
        dataBinding.descriptionText.clickDelay {
            PopTipsDialog.Builder(requireActivity())
                .setMessage(getString(R.string.sign_out_message))
                .setOkClickListener {
                    // Local data is cleared and the UI reset before the remote calls.
                    // viewModel.logout runs last, and its outcome comes back through logoutResult.
                    logout()
                    signOutGoogle()
                    signOutFacebook()
                    ImConfigUtil.logout2()
                    viewModel.logout()
                }.create().show()
        }
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * 注销google
     */
    private fun signOutGoogle() {
        // Builds a client with the default sign-in options plus email and signs out. The returned
        // task is not awaited or checked.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        mGoogleSignInClient.signOut()
    }

    /**
     * 登录状态变化处理
     */
    private fun refreshLoginState() {
        // A non-empty token shows the profile scroll view, hides the sign-in footer, fills in user
        // info and fetches notifications. An empty token resets the avatar to the placeholder,
        // shows the sign-in title and hides the email line.
        if (UserInfoUtils.userInfo().token.isNotEmpty()) {
            dataBinding.scrollView.visible()
            dataBinding.footerLayout.gone()
            refreshUserInfo()
            notificationViewModel?.queryNotificationCount()
        } else {
            dataBinding.scrollView.gone()
            dataBinding.footerLayout.visible()
            dataBinding.coverImage.loadImage(context, R.drawable.tablet_mine_home_login_icon, R.drawable.tablet_mine_home_login_icon)
            dataBinding.discountText.text = getString(R.string.sign_in_title)
            dataBinding.priceText.visibility = View.GONE
        }
    }

    /**
     * 使用当前的登录信息来刷新 UI
     */
    private fun refreshUserInfo() {
        val loginData = UserInfoUtils.userInfo()
        if (loginData != null) {
            LogUtil.e("userHeader", "refreshLoginInfo ${loginData.userInfo.avatar}")
            dataBinding.discountText.text = loginData.userInfo.nickName
            dataBinding.priceText.text = loginData.userInfo.email
            // An empty avatar URL leaves the current image in place, whether that is the
            // placeholder or a locally picked photo.
            if (loginData.userInfo.avatar.isNotEmpty()) {
                dataBinding.coverImage.loadImage(context, loginData.userInfo.avatar, R.drawable.tablet_mine_home_login_icon)
            }

            // The email line is shown only when the email is non-empty, so a user with no email
            // sees just the nickname.
            if (loginData.userInfo.email.isNullOrEmpty()) {
                dataBinding.priceText.visibility = View.GONE
            } else {
                dataBinding.priceText.visibility = View.VISIBLE
            }

        }
    }

    private fun logout() {
        UserInfoUtils.clearAllData()
        refreshLoginState()
    }

    private fun handleMessage(it: String) {
        
    }

    private fun handleLogoutResult(result: Pair<ResultCodeData, LoginData?>) {
        // 如果退出是成功状态，则记录退出信息
        if (result.first.resultCode == 0) {
            result.second?.let { loginData ->
                UserInfoUtils.getLoginType()?.let { loginTypeString ->
                    LoginType.fromLabel(loginTypeString)?.let { loginType ->
                        AnalyticsEvents.AuthEvents.logSignOut(loginData.userInfo.userid, loginType)
                    }
                }
            }
        }

        // Runs whatever the result, so the screen reflects the stored state even when logout
        // fails.
        refreshLoginState()
    }
}
