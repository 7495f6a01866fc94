/*
 * Shows and edits the signed-in user's profile: onCreate fills the labels from the stored user
 * info, then wires a click handler to each row. Most rows open a sub-screen whose callback only
 * rewrites that row's label. Phone and email callbacks also save the stored user record right
 * away. The avatar path checks a permission, then uploads and previews the picked image at once.
 * The submit button reads the labels back as the values to send, and the observer on
 * updateInfoResult closes the loading dialog and either finishes the screen or shows an error
 * toast.
 */
package com.zalsaro.tablet_mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.tablet.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.EditInfoViewModel
import com.zalsaro.tablet_mine.R
import app.config.ImConfigUtil
import app.ads.signing.ToastUtil
import app.mine.databinding2.ProfileBaseBinding
import skin.support.utils.SkinPreference

/**
 * Registered under this path so the router can open the screen from a path string instead of a
 * class reference.
 */
@Route(path = "/tablet_mine/TabletEditInfoActivity")
class TabletEditInfoActivity : BaseVMActivity<EditInfoViewModel, ProfileBaseBinding>() {

    /**
     * Snapshot of the stored user record taken when the activity object is built; the phone and
     * email callbacks change this copy and save it back through UserInfoUtils.
     */
    private var loginData = UserInfoUtils.userInfo()

    /**
     * Holds the birthday text last read from or written to the birthday label by the birthday
     * row's handlers.
     */
    private var birthday = ""

    /**
     * Assigned in onCreate; the submit button shows it and the updateInfoResult observer dismisses
     * it, whatever the result.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * A resultCode of 0 is treated as success; every other code is passed on to the error toast.
     */
    override fun startObserve() {
        viewModel.updateInfoResult.observe(this) {
            loadingDialog.dismissDialog()
            if (it.resultCode == 0) {
                // Reads avatar and nickname from UserInfoUtils again rather than from the
                // on-screen labels, so the IM config gets whatever that store holds at this
                // moment.
                ImConfigUtil.updateUserInfo(
                    UserInfoUtils.userInfo().userInfo.avatar,
                    UserInfoUtils.userInfo().userInfo.nickName
                )
                finish()
            } else {
                // The screen stays open on failure, with the edited labels intact, so the user can
                // submit again.
                ToastUtil.showErrorCodeToast(it.resultCode, this)
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_editinfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.edit_info_title)
        // Replaces the toolbar back icon that setToolbar installed with this screen's own
        // drawable.
        dataBinding.toolbar.back.setImageDrawable(getDrawable(R.drawable.nav_back))
        loadingDialog = LoadingDialog(this)

        // The "mgr" role uses its own header background
        if (SkinPreference.getInstance().skinName.equals("mgr")) {
            dataBinding.containerFrame.setBackgroundResource(R.drawable.activity_third_top_bg)
        }
        bindUserInfo()
        // Runs only when the stored record and its nested userInfo are both non-null, and sets the
        // about-me text and avatar a second time.
        UserInfoUtils.userInfo()?.userInfo?.let {
            dataBinding.historyText.text = it.aboutMe
            dataBinding.avatarImage.loadImage(this, it.avatar, R.drawable.placeholder_448x448)
        }
        // Bound after the labels are filled because several handlers read the current label text
        // when tapped.
        bindClickListeners()
    }

    /**
     * AvatarUtils hands back the picked image's URI; the upload starts at once and Glide shows the
     * local image without waiting for the upload's result. post defers the load until the view's
     * queued work has run.
     */
    private fun choosePhoto() {
        AvatarUtils.choosePhoto(this, supportFragmentManager) { imageUri ->
            viewModel.uploadAvatar(contentResolver, imageUri)
            dataBinding.avatarImage.post {
                Glide.with(this).load(imageUri).into(dataBinding.avatarImage)
            }
        }
    }
    /**
     * Same flow as choosePhoto, but the URI comes from the camera capture instead of the picker.
     */
    private fun takePhoto() {
        AvatarUtils.takePhoto(this, supportFragmentManager) { imageUri ->
            viewModel.uploadAvatar(contentResolver, imageUri)
            dataBinding.avatarImage.post {
                Glide.with(this).load(imageUri).into(dataBinding.avatarImage)
            }
        }
    }

    /**
     * Request codes that tie each permission request to its branch in onRequestPermissionsResult,
     * so the two values must stay distinct.
     */
    private val REQUEST_CHOOSE_PHOTO = 0x8153
    private val REQUEST_TAKE_PHOTO = 0x8152

    /**
     * Null user data leaves the text fields cleared, since each setText gets null.
     */
    private fun bindUserInfo() {
        val userData: LoginData? = UserInfoUtils.userInfo()
        val userInfo: LoginData.UserInfo? = userData?.userInfo
        dataBinding.hostText.setText(userInfo?.nickName)
        dataBinding.historyText.setText(userInfo?.aboutMe)
        // Only a sex value of 1 shows the male label; 2, null or any other value shows the female
        // label. The submit button later turns this label back into 1 or 2.
        var sex = userInfo?.sex
        dataBinding.followersText.setText(
            if (sex != null && sex.toInt() == 1) getString(
                R.string.edit_info_male
            ) else getString(R.string.edit_info_female)
        )
        dataBinding.followText.setText(userInfo?.email)
        dataBinding.likesText.setText(userInfo?.phone)
        // A birthday of 0 counts as unset, so the label keeps its layout text; any other value is
        // formatted by DateUtils.
        userInfo?.let { it ->
            if (it.birthday == 0L) {
            } else {
                dataBinding.nameText.setText(DateUtils.convertLongToTime(it.birthday))
            }
        }


        dataBinding.avatarImage.loadImage(this, userInfo?.avatar, R.drawable.placeholder_448x448)
    }

    /**
     * Runs on every resume, so the bar color is restored after returning from the edit
     * sub-screens.
     */
    override fun onResume() {
        super.onResume()
        StateBarUtils.initStatBar(StateBarTextColor.BLACK, Color.BLACK, this)
        // Set after initStatBar, so this color is the one left on the window: the mgr skin gets
        // its theme color and every other skin gets record_progress.
        if (SkinPreference.getInstance().skinName.equals("mgr")) {
            window.statusBarColor = resources.getColor(R.color.theme_color_mgr)
        } else {
            window.statusBarColor = resources.getColor(R.color.record_progress)
        }
    }

    /**
     * The nickname, about-me, gender and birthday callbacks only change labels, so those edits
     * reach the server only when the submit button is pressed.
     */
    private fun bindClickListeners() {
        val historyLayout = dataBinding.historyLayout
        historyLayout.clickDelay {
            // The current text is handed over so the editor opens with the existing about-me text.
            val itemData = dataBinding.historyText.text.toString()
            TabletProfileActivity.start(
                this@TabletEditInfoActivity, itemData,
                object : TabletProfileActivity.ProfileSaveListener {
                    override fun onProfileSaved(newProfile: String) {
                        dataBinding.historyText.text = newProfile
                    }
                })

        }
        val avatarImage = dataBinding.avatarImage
        avatarImage.setOnClickListener {

            val buttonDialog = HeadPortraitChooseDialog(this)
            buttonDialog.setonButtonClickListener(object : HeadPortraitChooseDialog.OnClickListener {
                override fun onTakePhotoClick() {
                    // With camera permission granted the photo is taken at once; otherwise the
                    // request is made and the photo resumes in onRequestPermissionsResult under
                    // REQUEST_TAKE_PHOTO.
                    if (PermissionUtils.checkPermission(
                            this@TabletEditInfoActivity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        takePhoto()
                    } else {
                        PermissionUtils.requestPermission(
                            this@TabletEditInfoActivity,
                            Manifest.permission.CAMERA,
                            REQUEST_TAKE_PHOTO
                        )
                    }
                }

                override fun onChoosePhotoClick() {
                    // Same pattern as the camera branch, using read-storage permission and
                    // REQUEST_CHOOSE_PHOTO.
                    if (PermissionUtils.checkPermission(
                            this@TabletEditInfoActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        choosePhoto()
                    } else {
                        PermissionUtils.requestPermission(
                            this@TabletEditInfoActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            REQUEST_CHOOSE_PHOTO
                        )
                    }
                }
            })
            buttonDialog.show()
        }

        val nickNameLayout = dataBinding.hostLayout
        nickNameLayout.clickDelay {
            TabletChangeNickNameActivity.start(
                this@TabletEditInfoActivity,
                dataBinding.hostText.text.toString(),
                object : TabletChangeNickNameActivity.Listener {
                    override fun onNickNameChanged(newNickName: String) {
                        dataBinding.hostText.text = newNickName
                    }
                })

        }
        val phoneLayout = dataBinding.likesLayout
        phoneLayout.clickDelay {
            // Phone is not among the values the submit button sends; it is written to the label
            // and saved locally as soon as the sub-screen reports it.
            TabletChangePhoneActivity.start(this@TabletEditInfoActivity,
                object : TabletChangePhoneActivity.PhoneChangeListener {
                    override fun onPhoneChanged(newPhone: String) {
                        dataBinding.likesText.text = newPhone
                        loginData?.userInfo?.phone = newPhone
                        loginData?.let {
                            UserInfoUtils.saveUserInfo(it)
                        }
                    }
                })

        }
        val emailLayout = dataBinding.followLayout
        emailLayout.clickDelay {
            // Email follows the phone flow: the label is updated and the local record is saved at
            // once, with no call to updateInfo.
            TabletChangeEmailActivity.start(this@TabletEditInfoActivity,
                object : TabletChangeEmailActivity.Listener {
                    override fun onEmailUpdated(newEmail: String) {
                        dataBinding.followText.text = newEmail
                        loginData?.userInfo?.email = newEmail
                        loginData?.let {
                            UserInfoUtils.saveUserInfo(it)
                        }
                    }
                })

        }
        val birthdayLayout = dataBinding.userInfoLayout
        birthdayLayout.clickDelay {
            // The label is split on "-" to preset the date picker, so a label reading "1990-05-20"
            // becomes the parts 1990, 05 and 20.
            birthday = dataBinding.nameText.text.toString()
            if (birthday.isNullOrEmpty()) {
                TabletChangeBirthActivity.start(this@TabletEditInfoActivity,
                    DateUtils.convertLongToTime(System.currentTimeMillis()).split("-".toRegex()).toTypedArray(),
                    object : TabletChangeBirthActivity.BirthdayListener {
                        override fun onBirthChanged(newBirth: String) {
                            birthday = newBirth
                            dataBinding.nameText.text = birthday
                        }
                    })
            } else {
                TabletChangeBirthActivity.start(this@TabletEditInfoActivity,
                    birthday.split("-".toRegex()).toTypedArray(),
                    object : TabletChangeBirthActivity.BirthdayListener {
                        override fun onBirthChanged(newBirth: String) {
                            birthday = newBirth
                            dataBinding.nameText.text = birthday
                        }
                    })
            }
        }
        val sexLayout = dataBinding.followersLayout
        sexLayout.clickDelay {
            // Gender is passed as a boolean: true when the label is the male label.
            TabletChangeGenderActivity.start(
                this@TabletEditInfoActivity,
                (dataBinding.followersText.text.toString()) == getString(R.string.edit_info_male),
                object : TabletChangeGenderActivity.Listener {
                    override fun onGenderChanged(isMale: Boolean) {
                        // The boolean is turned back into a label, which is the only place the
                        // chosen gender is kept until submit.
                        dataBinding.followersText.text =
                            if (isMale) getString(R.string.edit_info_male) else getString(R.string.edit_info_female)
                    }
                })
        }

        val submitButton = dataBinding.vipText
        // Birthday goes out as the label's text, not as the stored Long, so the server gets
        // whatever format DateUtils produced.
        submitButton.clickDelay {
            loadingDialog.show()
            // The male label sends 1 and the female label 2, the codes the other forms send.
            val gender = if (dataBinding.followersText.text.toString() == getString(R.string.edit_info_male)) 1 else 2
            viewModel.updateInfo(
                sex = gender,
                birthday = dataBinding.nameText.text.toString(),
                nickName = dataBinding.hostText.text.toString(),
                aboutMe = dataBinding.historyText.text.toString()
            )
        }
    }

    /**
     * The base class gets a fresh view model built directly from this method.
     */
    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    /**
     * PermissionUtils sorts each result into one of three callbacks: granted continues the
     * original action, a plain denial does nothing, and a permanent denial offers a shortcut to
     * the app's settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this@TabletEditInfoActivity,
                    Manifest.permission.CAMERA,
                    grantResults, object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            takePhoto()
                        }

                        // Nothing happens here; tapping the avatar again runs the check and the
                        // request again.
                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {

                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            // Asking again would get no system prompt at this point, so the
                            // dialog's OK button sends the user to this app's settings page.
                            PopTipsDialog.Builder(this@TabletEditInfoActivity)
                                .setWarnIconShowing(true)
                                .setMessage(getString(R.string.edit_info_go_to_setting_tips))
                                .setOkButtonText(getString(R.string.edit_info_go_to_setting))
                                .setOkClickListener {
                                    startActivity(getAppSettingsIntent())
                                }
                                .create().show()
                        }

                    })
            }

            REQUEST_CHOOSE_PHOTO -> {
                PermissionUtils.onRequestPermissionResult(
                    this@TabletEditInfoActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    grantResults, object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            choosePhoto()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String) {

                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                            PopTipsDialog.Builder(this@TabletEditInfoActivity)
                                .setWarnIconShowing(true)
                                .setMessage(getString(R.string.edit_info_go_to_setting_tips))
                                .setOkButtonText(getString(R.string.edit_info_go_to_setting))
                                .setOkClickListener {
                                    startActivity(getAppSettingsIntent())
                                }
                                .create().show()

                        }

                    })
            }
        }
    }

    /**
     * The when stops at the first true branch, so API level 9 and above opens the standard
     * app-details screen, and level 8 or lower targets the older settings component by class name.
     */
    private fun getAppSettingsIntent(): Intent {

        val localIntent = Intent()
        // NEW_TASK is added so the settings screen starts in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD -> {
                localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The data URI takes the form package:<name>, which tells the details screen which
                // app to show.
                localIntent.data = Uri.fromParts("package", packageName, null);
            }

            Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO -> {
                localIntent.action = Intent.ACTION_VIEW;
                localIntent.setClassName(
                    "com.android.settings",
                    "com.android.settings.InstalledAppDetails"
                )
                localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
        }
        return localIntent
    }
}
