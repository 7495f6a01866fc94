/*
 * Shows the signed-in user's profile screen (name, email, avatar and a new-events badge) and sends
 * taps on its entries to other screens or actions. onCreate closes the screen when no token is
 * stored and otherwise binds one shared click handler. onResume reloads the profile from stored
 * user info and asks the event model about new events; that answer, and avatar URLs from the view
 * model, arrive through the observers set in startObserve. Changing the avatar goes from a chooser
 * dialog through a permission check or request to AvatarUtils, whose callback uploads the image
 * and shows it at once. Sign-out asks for confirmation, then clears stored data, signs out of
 * Google and Facebook, calls ImConfigUtil.logout2 and opens the login screen.
 */
package com.alnora.mobile.mine

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.alnora.mobile.mine.login.LoginActivity
import com.alnora.mobile.mine.mediaPersonCenter.AccountActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.ActivityExpand
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.result.ActivityRequestTask
import com.zalsaro.common.result.Callback
import com.zalsaro.common.result.OnActivityResultHelper
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.viewModel.EventModel
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.network.viewModel.LiveShoppingViewModel
import com.facebook.login.LoginManager
import app.mine.databinding.UserCenterBindingBase
import g.u.c.b.dialog.QrScanResultHandler
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.config.ImConfigUtil

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/mobile_mine/MeActivity")
class MeActivity : BaseVMActivity<HomeViewModel, UserCenterBindingBase>(),
        View.OnClickListener {
    /**
     * Holds the confirmation dialog from the most recent sign-out tap; each tap replaces it with a
     * newly built one.
     */
    private var signOutDialog: PopTipsDialog? = null
    private var relativeLayout: RelativeLayout? = null
    /**
     * Two-slot time store handed to ClickUtils.isClick2Event in scan(); it lives as long as the
     * activity so the repeat check can compare against earlier taps.
     */
    private val lastClickTimes = LongArray(2)
    /**
     * Built directly rather than through ViewModelProvider, and added as a lifecycle observer in
     * onCreate; its existNewEventLiveData drives the event badge.
     */
    private val eventModel = EventModel()
    private val liveShoppingModel by lazy {
        ViewModelProvider(this).get(LiveShoppingViewModel::class.java)
    }

    override fun provideContentViewId(): Int = R.layout.activity_me

    /**
     * Returns a freshly constructed HomeViewModel rather than one from ViewModelProvider.
     */
    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event model is attached before the token check, so it is registered even on the path
        // that finishes at once.
        lifecycle.addObserver(eventModel)
        // Without a token there is no user to show, so the screen closes before any views or
        // listeners are bound.
        if (UserInfoUtils.getToken().isEmpty()) {
            finish()
            return
        }

        setToolbar(R.string.home_me)
        // Shows the stored avatar, with me_sign_icon as the placeholder; onResume loads it again.
        dataBinding.ivAvatar.loadImage(this, userInfo().avatar, R.drawable.me_sign_icon)
        // Every entry shares onClick, which dispatches on view id.
        setClickListeners(
            dataBinding.transactionHistory,
            dataBinding.orderList,
            dataBinding.favorites,
            dataBinding.myDownload,
            dataBinding.recording,
            dataBinding.signOut,
            dataBinding.eventList,
            dataBinding.ivScan,
            dataBinding.subscription,
            relativeLayout,
            dataBinding.redemptionCode,
            dataBinding.ivAvatar,
            dataBinding.userInfoParent,
            dataBinding.addressList,
            dataBinding.ivEdit
        )
    }

    /**
     * The safe call skips null entries, so a view that may be null can be passed without a check.
     */
    private fun setClickListeners(vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(this)
        }
    }

    /**
     * Reads stored user info again each time the screen comes to the front, so values changed
     * elsewhere are shown.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfoUtils.getToken().isNotEmpty()) {
            // The answer arrives later through existNewEventLiveData, observed in startObserve.
            eventModel.isExistNewEvent()
            val loginData = userInfo()
            // The nickname wins when present; for example, nickName "" and name "user01" shows
            // "user01".
            if (loginData.nickName.isNotEmpty()) {
                dataBinding.tvUsername.text = loginData.nickName
            } else {
                dataBinding.tvUsername.text = loginData.name
            }
            // With no stored email the whole email row is removed from the layout instead of being
            // shown empty.
            if (loginData.email.isNotEmpty()) {
                dataBinding.email.visible()
                dataBinding.tvEmail.text = loginData.email
            } else {
                dataBinding.email.gone()
            }
            dataBinding.ivAvatar.loadImage(this, userInfo().avatar, R.drawable.me_sign_icon)
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so they stop receiving updates once it
     * is destroyed.
     */
    override fun startObserve() {
        viewModel.avatarUrl.observe(this) {
            updateAvatar(it)
        }
        eventModel.existNewEventLiveData.observe(this, {
            updateEventBadge(it)
        })
    }

    /**
     * Passes 0 as the placeholder argument, unlike the me_sign_icon used in onCreate and onResume.
     */
    private fun updateAvatar(it: String?) {
        dataBinding.ivAvatar.loadImage(this, it, 0)
    }

    private fun updateEventBadge(it: EventExistNew) {
        // The badge shows only while isEffective is true; otherwise it is GONE and takes no space.
        dataBinding.eventState.visibility = if (it.isEffective) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        // Only branches that set intent start an activity at the end. The others act in place and
        // leave it null.
        var intent: Intent? = null
        when (v.id) {
            R.id.iv_scan -> {
                scan()
            }
            R.id.transaction_history -> {
                intent = Intent(this, PurchaseHistoryActivity::class.java)
            }
            R.id.my_download -> {
            }
            R.id.iv_avatar -> {
                // A new chooser is built on every avatar tap. Each option either continues at once
                // when its permission is held, or requests it with a code that
                // onRequestPermissionsResult uses to resume.
                val dialog = HeadPortraitChooseDialog(this)
                dialog.setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {
                    override fun onChoosePhotoClick() {
                        if (PermissionUtils.checkPermission(
                                this@MeActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            choosePhoto()
                        } else {
                            // RQ_PERMISSION_CHOOSE_PHOTO tells onRequestPermissionsResult to
                            // continue with choosePhoto once access is granted.
                            PermissionUtils.requestPermission(
                                this@MeActivity,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                RQ_PERMISSION_CHOOSE_PHOTO
                            )
                        }
                    }

                    override fun onTakePhotoClick() {
                        if (PermissionUtils.checkPermission(
                                this@MeActivity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            takePhoto()
                        } else {
                            // RQ_PERMISSION_TAKE_PHOTO tells onRequestPermissionsResult to
                            // continue with takePhoto once the camera is granted.
                            PermissionUtils.requestPermission(
                                this@MeActivity,
                                Manifest.permission.CAMERA,
                                RQ_PERMISSION_TAKE_PHOTO
                            )
                        }
                    }
                })
                dialog.show()
            }
            R.id.event_list -> {
                intent = Intent(this, EventListActivity::class.java)
            }
            R.id.favorites -> {
                intent = Intent(this, FavouritesActivity::class.java)
            }
            R.id.recording -> {
                intent = Intent(this, HistoryActivity::class.java)
            }
            R.id.subscription -> {
                intent = Intent(this, SubscriptionActivity::class.java)
            }
            R.id.redemption_code -> {
                intent = Intent(this, RedeemCodeActivity::class.java)
            }
            R.id.address_list -> {
                // Shopping screens open by route path rather than by Intent, so intent stays null
                // in these branches.
                open("/shopping/address/list")
            }
            R.id.order_list -> {
                open("/shopping/order/list")
            }
            R.id.sign_out -> {
                // Nothing is signed out until OK is pressed in this dialog.
                signOutDialog = PopTipsDialog.Builder(this@MeActivity)
                    .setMessage(getString(R.string.sign_out_message))
                    .setOkClickListener {
                        // A separate HomeViewModel is made only to watch its logoutResult. The
                        // sign-out event is logged only when resultCode is 0, the payload is a
                        // non-null LoginData, and the stored login type maps to a LoginType.
                        HomeViewModel().run {
                            // report the sign-out once the logout result arrives
                            logoutResult.observeForever { result ->
                                if (result.first.resultCode == 0) {
                                    (result.second as LoginData?)?.let {
                                        UserInfoUtils.getLoginType()
                                            ?.let { label ->
                                                LoginType.fromLabel(label)
                                                    ?.let { loginType ->
                                                        AnalyticsEvents.AuthEvents.logSignOut(
                                                            it.userInfo.userid,
                                                            loginType
                                                        )
                                                    }
                                            }
                                    }
                                }
                            }
                            // Inside run, the HomeViewModel is the innermost receiver, so a logout
                            // member of HomeViewModel takes precedence over the activity's own
                            // logout.
                            logout()
                        }

                        // The local sign-out does not wait for the result observed above: it
                        // clears stored data, opens LoginActivity and finishes this screen, and
                        // the Google, Facebook and IM sign-outs follow.
                        logout()
                        signOutGoogle()
                        signOutFacebook()
                        ImConfigUtil.logout2()
                    }.create()
                signOutDialog?.show()
            }
            R.id.user_info_parent -> {
                intent = Intent(this, AccountActivity::class.java)
            }
        }
        intent?.let { startActivity(intent) }
    }

    private fun signOutFacebook() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Builds a Google client with default sign-in options plus email and signs it out; the
     * returned task is not awaited.
     */
    private fun signOutGoogle() {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        GoogleSignIn.getClient(this, gso).signOut()
    }

    private fun logout() {
        // Facebook is signed out here only when it holds a current access token.
        if (AccessToken.getCurrentAccessToken() != null) {
            signOutFacebook()
        }
        // Stored data is cleared before LoginActivity opens, and finish() removes this screen so
        // Back does not return to it.
        UserInfoUtils.clearAllData()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Scanning needs a signed-in user; without a token the login dialog is shown instead.
     */
    private fun scan() {
        val token = UserInfoUtils.getToken()
        if (token.isNullOrEmpty()) {
            ActivityExpand.showLoginDialog(this)
            return
        }
        // A tap that ClickUtils reports as a repeat within 1000 ms is dropped, so one press opens
        // one scanner. lastClickTimes keeps its state between taps.
        if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
            return
        }
        startScan()
    }

    /**
     * Opens CaptureActivity through OnActivityResultHelper and passes only OK results to
     * QrScanResultHandler, so cancelled scans are ignored. The lambda given to the handler calls
     * startScan again, which lets the handler reopen the scanner.
     */
    private fun startScan() {
        val scanIntent = Intent(this, CaptureActivity::class.java)
        OnActivityResultHelper.startActivityForResult(
                supportFragmentManager,
                scanIntent,
                null,
                object : Callback {
                    override fun onTaskResult(result: ActivityRequestTask) {
                        if (result.isResultOk()) {
                            QrScanResultHandler.handleScanResult(result.data, this@MeActivity) {
                                startScan()
                            }
                        }
                    }
                })
    }

    private fun takePhoto() {
        // The callback gets the image uri, starts the upload through viewModel, and posts a Glide
        // load of the local uri, so the new avatar shows without waiting for the upload.
        AvatarUtils.takePhoto(this, supportFragmentManager) { uri ->
            viewModel.uploadAvatar(contentResolver, uri)
            dataBinding.ivAvatar.post { Glide.with(this).load(uri).into(dataBinding.ivAvatar) }
        }
    }

    private fun choosePhoto() {
        // Works like takePhoto, but with an image picked from storage.
        AvatarUtils.choosePhoto(this, supportFragmentManager) { uri ->
            viewModel.uploadAvatar(contentResolver, uri)
            dataBinding.ivAvatar.post { Glide.with(this).load(uri).into(dataBinding.ivAvatar) }
        }
    }

    /**
     * Routes each permission result by request code. Only a grant continues to takePhoto or
     * choosePhoto; a refusal, with or without "don't ask again", does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RQ_PERMISSION_TAKE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this,
                    Manifest.permission.CAMERA,
                    grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            takePhoto()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }
                    })
            }
            RQ_PERMISSION_CHOOSE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            choosePhoto()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }
                    })
            }
        }
    }

    /**
     * These request codes link requestPermission calls to the matching branches in
     * onRequestPermissionsResult, so the two must differ.
     */
    companion object {
        private const val RQ_PERMISSION_TAKE_PHOTO = 33106
        private const val RQ_PERMISSION_CHOOSE_PHOTO = 33107
    }
}
