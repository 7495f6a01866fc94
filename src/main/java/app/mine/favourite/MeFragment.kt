package app.mine.favourite

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.alnora.mobile.mine.CaptureActivity
import com.alnora.mobile.mine.ChangePassWordActivity
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.ParentLockActivity
import com.alnora.mobile.mine.PurchaseHistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.RedeemCodeActivity
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.SubscriptionActivity
import com.alnora.mobile.mine.login.LoginActivity
import com.alnora.mobile.mine.login.RegisterActivity
import com.alnora.mobile.mine.mediaPersonCenter.AccountActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.showLoginDialog
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.result.ActivityRequestTask
import com.zalsaro.common.result.Callback
import com.zalsaro.common.result.OnActivityResultHelper
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.HomeViewModel
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import app.config.ImConfigUtil
import app.mine.databinding.UserCenterBinding
import g.u.c.b.dialog.QrScanResultHandler

/**
 * Account screen registered under its route path; the fragment is its own click listener, so a
 * single onClick handles every tappable view on the page.
 */
@Route(path = "/mobile_mine/MeFragment")
class MeFragment : BaseVMFragment<HomeViewModel, UserCenterBinding>(), View.OnClickListener {

    /**
     * Holds the most recent tips dialog built by the parental-lock or sign-out branch; each new
     * dialog overwrites the previous reference.
     */
    private var tipsDialog: PopTipsDialog? = null
    /**
     * Two-slot buffer handed to ClickUtils on every scan tap; it is a field so the stored tap
     * history survives between clicks instead of being recreated each time.
     */
    private val mHits = LongArray(2)

    override fun createViewLayoutId() = R.layout.fragment_me

    /**
     * Only the views listed here are routed to onClick; a view added to the layout but not to this
     * list will not respond to taps.
     */
    override fun initView() {
        setClickListeners(
            dataBinding.ivAvatar,
            dataBinding.ivScan,
            dataBinding.btnSetting,
            dataBinding.btnRegister,
            dataBinding.signIn,
            dataBinding.favorites,
            dataBinding.llRecordParent,
            dataBinding.recording,
            dataBinding.subscription,
            dataBinding.buy,
            dataBinding.redemptionCode,
            dataBinding.changePassword,
            dataBinding.parentalLock,
            dataBinding.signOut,
            dataBinding.userInfoParent,
            dataBinding.ivEdit
        )
    }

    /**
     * Each entry is null-checked, so a null binding field is skipped instead of throwing.
     */
    private fun setClickListeners(vararg views: View?) {
        views.forEach { view ->
            view?.setOnClickListener(this)
        }
    }

    /**
     * Ends only the Facebook login session; stored user data is cleared separately by logout.
     */
    fun clearCache() {
        LoginManager.getInstance().logOut()
    }

    /**
     * Branches that open a screen only assign intent, and one startActivity at the end launches
     * it; branches that show a dialog or return early leave intent null, so no screen opens.
     */
    override fun onClick(view: View) {
        var intent: Intent? = null
        when (view.id) {
            R.id.iv_avatar -> {
                // The camera and gallery choices each check their permission first; if it is
                // missing, the permission is requested and the action stops there, so the user
                // must tap again after granting.
                val headPortraitChooseDialog = HeadPortraitChooseDialog(requireActivity())
                headPortraitChooseDialog.setonButtonClickListener(object :
                    HeadPortraitChooseDialog.OnClickListener {
                    override fun onTakePhotoClick() {
                        if (!PermissionUtils.checkPermission(
                                requireActivity(),
                                Manifest.permission.CAMERA
                            )
                        ) {
                            PermissionUtils.requestPermission(
                                requireActivity(),
                                Manifest.permission.CAMERA,
                                33106
                            )
                        } else {
                            takePhotoFromCamera()
                        }
                    }

                    override fun onChoosePhotoClick() {
                        if (!PermissionUtils.checkPermission(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            PermissionUtils.requestPermission(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                33107
                            )
                        } else {
                            choosePhotoFromGallery()
                        }
                    }
                })
                headPortraitChooseDialog.show()
            }
            R.id.iv_scan -> {
                // A missing or empty token means the user is signed out; they get the login prompt
                // and no scan starts.
                if (UserInfoUtils.getToken().isNullOrEmpty()) {
                    showLoginDialog()
                    return
                }
                // ignore repeated taps within one second
                if (ClickUtils.isClick2Event(mHits, 1000)) {
                    return
                }
                // Starting the scan from here only happens after both the token check and the
                // repeat-tap check have passed.
                startScan()
            }

            R.id.btn_setting -> {
                intent = Intent(activity, SettingActivity::class.java)
            }

            R.id.btn_register -> {
                intent = Intent(activity, RegisterActivity::class.java)
            }

            R.id.sign_in -> {
                intent = Intent(activity, LoginActivity::class.java)
            }

            R.id.favorites -> {
                intent = Intent(activity, FavouritesActivity::class.java)
            }

            // The record row and its parent container both open the history screen.
            R.id.ll_record_parent, R.id.recording -> {
                intent = Intent(activity, HistoryActivity::class.java)
            }

            R.id.subscription -> {
                intent = Intent(activity, SubscriptionActivity::class.java)
            }

            R.id.buy -> {
                intent = Intent(activity, PurchaseHistoryActivity::class.java)
            }

            R.id.redemption_code -> {
                intent = Intent(activity, RedeemCodeActivity::class.java)
            }

            R.id.change_password -> {
                intent = Intent(activity, ChangePassWordActivity::class.java)
            }

            R.id.parental_lock -> {
                // The parental lock needs a bound email; without one, a single-button tip is shown
                // and the lock screen is not opened.
                if (userInfo().email.isEmpty()) {
                    tipsDialog =
                        PopTipsDialog.Builder(requireContext())
                            .setMessage(getString(R.string.parent_lock_bind_email))
                            .setSingleButton(getString(R.string.dialog_ok)) {

                            }.create()?.apply { show() }
                    return
                }
                intent = Intent(activity, ParentLockActivity::class.java)
            }

            R.id.sign_out -> {
                tipsDialog =
                    PopTipsDialog.Builder(requireContext())
                        .setMessage(getString(R.string.sign_out_message))
                        .setCancelButtonText(getString(R.string.dialog_cancel))
                        .setOkButtonText(getString(R.string.dialog_ok))
                        .setOkClickListener {
                            // A separate HomeViewModel instance carries the logout request, and
                            // its observer is attached before logout is sent.
                            val fetchViewModel = HomeViewModel()
                            fetchViewModel.logoutResult.observeForever {
                                // log the sign-out event once the server confirms it
                                if (it.first.resultCode == 0) {
                                    it.second?.let {
                                        val loginTypeStr = UserInfoUtils.getLoginType()
                                        if (loginTypeStr != null) {
                                            // A stored login type with no matching LoginType label
                                            // is skipped, so the sign-out event is logged only for
                                            // known types.
                                            val loginType = LoginType.fromLabel(loginTypeStr)
                                            if (loginType != null)
                                            AnalyticsEvents.AuthEvents.logSignOut(it.userInfo.userid, loginType)
                                        }
                                    }
                                }
                            }

                            // The server logout is sent first, then local data is cleared and the
                            // UI redrawn, then the Google, Facebook and IM sessions are ended; the
                            // local steps run right away without waiting for the server reply.
                            fetchViewModel.logout()
                            logout()
                            signOutGoogle()
                            clearCache()
                            ImConfigUtil.logout2()
                        }.create()
                        ?.apply { show() }

            }

            R.id.user_info_parent, R.id.iv_edit -> {
                intent = Intent(activity, AccountActivity::class.java)
            }
        }
        // Launches whichever screen the branch chose; a null intent means the branch already
        // finished its own work.
        intent?.apply { startActivity(this) }

    }

    /**
     * Builds a Google client with the default sign-in options plus email and signs it out; it is
     * called from the sign-out confirm action.
     */
    fun signOutGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireContext(),gso).signOut()
    }

    /**
     * The token alone decides whether the signed-in or signed-out block is shown; after that,
     * stored user info fills in the details.
     */
    fun refreshUserInfo() {
        if (UserInfoUtils.getToken().isEmpty()) {
            dataBinding.notSignIn.visible()
            dataBinding.hasSignIn.gone()
        } else {
            dataBinding.hasSignIn.visible()
            dataBinding.notSignIn.gone()
        }
        userInfo()?.apply {
            // The display name falls back to name when nickName is null or empty.
            if (nickName.isNullOrEmpty()) {
                dataBinding.tvUsername.text = name
            } else {
                dataBinding.tvUsername.text = nickName
            }
            if (email.isNullOrEmpty()) {
                dataBinding.email.visibility = View.GONE
            } else {
                dataBinding.email.visibility = View.VISIBLE
                dataBinding.tvEmail.text = email
            }
            // The avatar is loaded only when a URL is stored, with me_sign_icon as the
            // placeholder; an empty URL leaves the current image as it is.
            if (avatar.isNotEmpty()) {
                dataBinding.ivAvatar.loadImage(activity, userInfo().avatar, R.drawable.me_sign_icon)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The assignment replaces every flag on the decor view, leaving only layout-stable;
        // refreshUserInfo then runs so changes made on the account screens show up when the user
        // returns.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        refreshUserInfo()
    }

    /**
     * Clears all stored user data and redraws at once, so the token check in refreshUserInfo
     * switches the page to the signed-out block.
     */
    fun logout() {
        UserInfoUtils.clearAllData()
        refreshUserInfo()
    }


    /**
     * Returns silently when the fragment is not attached to an activity; the scan result comes
     * back through TaskResultCallback, which holds both the activity and this fragment.
     */
    private fun startScan() {
        val activity = activity ?: return
        OnActivityResultHelper.startActivityForResult(
            activity.supportFragmentManager, Intent(activity, CaptureActivity::class.java),
            null, TaskResultCallback(activity, this)
        )
    }

    /**
     * Receives the result of the scan screen started by [startScan]
     */
    class TaskResultCallback(
        private val activity: FragmentActivity,
        private val fragment: MeFragment
    ) : Callback {
        /**
         * Only an OK result reaches the handler; it receives the scan data, the activity, and a
         * lambda that calls startScan again for another scan, while cancelled results are ignored.
         */
        override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
            /**
             * only a successful scan is handled; the handler may start a new scan
             */
            if (activityRequestTask.isResultOk()) {
                QrScanResultHandler.handleScanResult(
                    activityRequestTask.data,
                    activity
                ) { fragment.startScan() }
            }
        }
    }

    /**
     * Returns if detached; otherwise the captured URI is sent to uploadAvatar and also shown at
     * once with Glide, posted on the image view so it loads on its message queue, which gives a
     * local preview before avatarUrl delivers the uploaded one.
     */
    fun takePhotoFromCamera() {
        val activity = activity ?: return
        AvatarUtils.takePhoto(activity,activity.supportFragmentManager){ cameraUri ->
            viewModel.uploadAvatar(contentResolver = activity.contentResolver, imageUri = cameraUri)
            dataBinding.ivAvatar.post {
                Glide.with(this@MeFragment).load(cameraUri)
                    .into(dataBinding.ivAvatar)
            }
        }
    }


    /**
     * Same flow as takePhotoFromCamera, except the URI comes from the gallery picker instead of
     * the camera.
     */
    fun choosePhotoFromGallery() {
        val activity = activity ?: return
        AvatarUtils.choosePhoto(activity,activity.supportFragmentManager){ fileUri ->
            viewModel.uploadAvatar(contentResolver = activity.contentResolver, imageUri = fileUri)
            dataBinding.ivAvatar.post {
                Glide.with(this@MeFragment).load(fileUri)
                    .into(dataBinding.ivAvatar)
            }
        }
    }

    /**
     * Each URL published by avatarUrl replaces the local preview, with 0 passed as the placeholder
     * argument.
     */
    override fun startObserve() {
        viewModel.avatarUrl.observe(this) {
            dataBinding.ivAvatar.loadImage(requireContext(), it, 0)
        }
    }

    /**
     * Gives the base class a new HomeViewModel, which is the instance viewModel refers to for
     * avatar uploads and avatarUrl.
     */
    override fun initVM() = HomeViewModel()

}
