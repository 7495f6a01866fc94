/*
 * Shows and edits the current user's profile from the cache held by UserInfoUtils. On create,
 * bindUserInfo fills the fields. Each field's click opens a dialog, a date picker or another
 * activity, and dialogs and the picker write their result only into the on-screen field. Nothing
 * is sent while editing: onPause reads the fields, writes nickname and introduction into the
 * cache, and calls the view model's updateInfo, whose updateInfoResult triggers refreshUserCache.
 * Avatar changes take a separate path: after a permission check or a granted permission request,
 * AvatarUtils returns an image Uri that is uploaded through the view model and shown at once with
 * Glide.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.config.ImConfigUtil
import app.mine.databinding.ProfileBindingBase
import com.alnora.mobile.mine.EditEmailActivity
import com.alnora.mobile.mine.EditPhoneActivity
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.EditInfoDialog
import com.zalsaro.common.mobile.dialog.HeadPortraitChooseDialog
import com.zalsaro.common.mobile.dialog.SexChooseDialog
import com.zalsaro.common.util.AvatarUtils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.EditInfoViewModel
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * ARouter can open this screen by this path.
 */
@Route(path = "/mobile_mine/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<EditInfoViewModel, ProfileBindingBase>() {

    override fun provideContentViewId(): Int = R.layout.activity_person_center_edit_info

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    /**
     * refreshUserCache is passed the emitted result but reads only the cached user info, which
     * onPause has already updated by the time updateInfo is called.
     */
    override fun startObserve() {
        viewModel.updateInfoResult.observe(this) {
            refreshUserCache(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.edit_info_title))

        // The fields are filled before any listener is set, and each dialog is later seeded from
        // its field's current text.
        bindUserInfo()

        //昵称
        dataBinding.nickname.setOnClickListener { onNicknameClick(it) }
        //个人简介
        dataBinding.introduction.setOnClickListener { onIntroductionClick(it) }
        //性别
        dataBinding.sex.setOnClickListener { onSexClick(it) }
        //邮箱
        dataBinding.email.clickDelay {
            // Email and phone are edited in their own activities; clickDelay is used here instead
            // of a plain click listener.
            startActivity(Intent(this, EditEmailActivity::class.java))
        }
        //电话
        dataBinding.mobile.clickDelay {
            startActivity(Intent(this, EditPhoneActivity::class.java))
        }
        //生日
        dataBinding.birthday.setOnClickListener { onBirthdayClick(it) }
        //头像
        dataBinding.avatar.setOnClickListener { onAvatarClick(it) }
    }

    override fun onPause() {
        // Gender comes from the displayed text: exactly the edit_info_male string gives 1, and any
        // other text, including the female string, gives 2.
        val gender = if (dataBinding.sex.text.toString() == getString(R.string.edit_info_male)) {
            1
        } else {
            2
        }
        // The cache is written before updateInfo, so refreshUserCache reads the edited nickname
        // when updateInfoResult emits.
        val cacheInfo = UserInfoUtils.userInfo()
        cacheInfo.userInfo.nickName = dataBinding.nickname.text.toString()
        cacheInfo.userInfo.aboutMe = dataBinding.introduction.text.toString()
        UserInfoUtils.saveUserInfo(cacheInfo)
        // Birthday is sent as the field's text: either stampToDateNoMilli output, a yyyy-MM-dd
        // string from the picker, or whatever the layout holds if no birthday was ever set.
        viewModel.updateInfo(
            gender,
            dataBinding.birthday.text.toString(),
            dataBinding.nickname.text.toString(),
            dataBinding.introduction.text.toString()
        )
        super.onPause()
    }

    /**
     * 绑定用户信息.
     */
    private fun bindUserInfo() {
        // The cached info is handled as nullable here, so every field read goes through safe
        // calls.
        val loginData = UserInfoUtils.userInfo()
        val userInfo = loginData?.userInfo
        dataBinding.nickname.setText(userInfo?.nickName)
        dataBinding.introduction.setText(userInfo?.aboutMe)
        // A stored sex of 1 shows the male string; null or any other value shows the female
        // string.
        dataBinding.sex.setText(if (userInfo?.sex != null && userInfo.sex.toInt() == 1) {
            getString(R.string.edit_info_male)
        } else {
            getString(R.string.edit_info_female)
        })

        dataBinding.email.setText(userInfo?.email)
        dataBinding.mobile.setText(userInfo?.phone)
        // A birthday of 0 counts as unset, and the field keeps its layout text.
        if (userInfo != null && userInfo.birthday != 0L) {
            dataBinding.birthday.setText(userInfo.birthday
                ?.let { XMTimeUtil.stampToDateNoMilli(it.toString()) })
        }

        // The placeholder drawable is passed to loadImage along with the possibly null avatar.
        dataBinding.avatar.loadImage(this, userInfo?.avatar, R.drawable.placeholder_448x448)
    }

    /**
     * 刷新用户信息.
     */
    private fun refreshUserCache(resultCodeData: ResultCodeData?) {
        // Only the cached avatar and nickname are forwarded to ImConfigUtil.
        ImConfigUtil.updateUserInfo(
            UserInfoUtils.userInfo().userInfo.avatar,
            UserInfoUtils.userInfo().userInfo.nickName
        )
    }

    /**
     * 点击昵称.
     */
    fun onNicknameClick(view: View) {
        // OK only changes the text field; the new nickname is saved and sent in onPause.
        val nicknameDialog =
            EditInfoDialog(this, R.style.inputDialog, EditInfoDialog.EditTextStyle.USERNAME)
        nicknameDialog.setonButtonClickListener { s ->
            dataBinding.nickname.setText(s)
        }
        nicknameDialog.show(dataBinding.nickname.text.toString())
    }

    /**
     * 点击自我介绍.
     */
    fun onIntroductionClick(view: View) {
        val introductionDialog =
            EditInfoDialog(this, R.style.inputDialog, EditInfoDialog.EditTextStyle.INTRODUCATION)
        introductionDialog.setonButtonClickListener { s ->
            dataBinding.introduction.setText(s)
        }
        introductionDialog.show(dataBinding.introduction.text.toString())
    }

    /**
     * 点击性别.
     */
    fun onSexClick(view: View) {
        val userInfo = UserInfoUtils.userInfo()
        // The dialog is given the cached sex value, not the text currently on screen.
        val sexDialog = SexChooseDialog(this, userInfo?.userInfo?.sex)
        sexDialog.setonButtonClickListener(object : SexChooseDialog.OnClickListener {
            override fun onOkClick(content: String) {
                // onPause maps this text back to 1 or 2 by comparing it with edit_info_male, so a
                // male choice must arrive as exactly that string.
                dataBinding.sex.text = content
            }
        })
        sexDialog.show()
    }

    /**
     * 点击生日时间.
     */
    fun onBirthdayClick(view: View) {
        val loginData = UserInfoUtils.userInfo()
        val userInfo = loginData.userInfo
        val beginDateCalendar = Calendar.getInstance()
        // With no user or a zero birthday, the picker starts on today's date.
        val isTimeStampZero = userInfo == null || userInfo.birthday == 0L
        // Year, month and day are formatted from the stamp separately and parsed to Int; for
        // example, a stamp falling on 15 March 1990 gives "1990", "03" and "15", which become
        // 1990, 3 and 15.
        val birthdayYear = if (isTimeStampZero) {
            XMTimeUtil.stampToDateNoMilli(System.currentTimeMillis().toString(), "yyyy").toInt()
        } else {
            XMTimeUtil.stampToDateNoMilli(userInfo?.birthday.toString(), "yyyy").toInt()
        }
        val birthdayMonth = if (isTimeStampZero) {
            XMTimeUtil.stampToDateNoMilli(System.currentTimeMillis().toString(), "MM").toInt()
        } else {
            XMTimeUtil.stampToDateNoMilli(userInfo?.birthday.toString(), "MM").toInt()
        }
        val birthdayDay = if (isTimeStampZero) {
            XMTimeUtil.stampToDateNoMilli(System.currentTimeMillis().toString(), "dd").toInt()
        } else {
            XMTimeUtil.stampToDateNoMilli(userInfo?.birthday.toString(), "dd").toInt()
        }
        // Calendar months are zero-based, so month 3 is set as index 2, which is March; the time
        // of day keeps the current value.
        beginDateCalendar[birthdayYear, birthdayMonth - 1] = birthdayDay

        // The picker's selection callback hands the chosen date to onBirthdaySelected.
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
          onBirthdaySelected(date, v)
      }
        pvTime.setDate(beginDateCalendar)
        pvTime.setBgColor(ContextCompat.getColor(this, R.color.main_bg)) //日期选择面板颜色
        pvTime.setTitleBgColor(ContextCompat.getColor(this, R.color.transparent)) //蒙层颜色
        pvTime.setCancelText(getString(R.string.dialog_cancel)) //取消文字
        pvTime.setCancelColor(ContextCompat.getColor(this, R.color.main_text_color)) //取消文字颜色
        pvTime.setTitleText("") //标题文字
        pvTime.setTitleSize(18)
        pvTime.setTitleColor(ContextCompat.getColor(this, R.color.main_text_color)) //标题文字颜色
        pvTime.setSubmitText(getString(R.string.dialog_ok)) //确认文字
        pvTime.setSubmitColor(ContextCompat.getColor(this, R.color.theme_color)) //确认文字颜色
        pvTime.setTextColorCenter(ContextCompat.getColor(this, R.color.theme_color)) //选择条目文字
        // Only the year, month and day wheels are shown.
        pvTime.setType(booleanArrayOf(true, true, true, false, false, false)) // 是否显示：年月日时分秒 [true, true, true, false, false, false]
        // The unit labels are empty strings, so the wheels show numbers only.
        pvTime.setLabel(
            "", "",
            "", "", "", ""
        ) //分别对应年月日时分秒的单位
        pvTime.setDividerColor(ContextCompat.getColor(this, R.color.main_text_color))

        pvTime.setLineSpacingMultiplier(1.5f) //设置条目文字x轴比例
        // A new picker is built from these settings on each click.
        pvTime.build().show()
    }

    /**
     * 生日选中回调.
     */
    fun onBirthdaySelected(date: Date?, v: View?) { //选中事件回调
        // The date is stored as text such as 1990-03-15, and onPause sends it as is.
        dataBinding.birthday.setText(SimpleDateFormat("yyyy-MM-dd").format(date))
    }


    /**
     * 点击头像回调.
     */
    private fun onAvatarClick(view: View) {
        val headPortraitChooseDialog = HeadPortraitChooseDialog(this)
        headPortraitChooseDialog.setonButtonClickListener(object :
            HeadPortraitChooseDialog.OnClickListener {
            override fun onTakePhotoClick() {
                // With camera permission already granted the camera opens at once; otherwise a
                // request is made with code 33106, and onRequestPermissionsResult calls openCamera
                // if it is granted.
                val hasPermission = PermissionUtils.checkPermission(
                    this@EditInfoActivity,
                    Manifest.permission.CAMERA
                )
                if (hasPermission) {
                    openCamera()
                } else {
                    PermissionUtils.requestPermission(
                        this@EditInfoActivity,
                        Manifest.permission.CAMERA,
                        33106
                    )
                }
            }

            // Same flow as the camera branch, using READ_EXTERNAL_STORAGE, request code 33107 and
            // openGallery.
            override fun onChoosePhotoClick() {
                val hasPermission = PermissionUtils.checkPermission(
                    this@EditInfoActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (hasPermission) {
                    openGallery()
                } else {
                    PermissionUtils.requestPermission(
                        this@EditInfoActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        33107
                    )
                }
            }
        })
        headPortraitChooseDialog.show()
    }

    /**.
     * 打开相册.
     */
    private fun openGallery() {
        choosePhoto()
    }

    /**
     * 打开相机.
     */
    private fun openCamera() {
        takePhoto()
    }

    /**
     * 打开相机照相.
     */
    private fun takePhoto() {
        // The returned Uri is uploaded through the view model and displayed locally without
        // waiting for the upload to finish.
        AvatarUtils.takePhoto(
            this,
            supportFragmentManager
        ) { resultUri ->
            viewModel.uploadAvatar(contentResolver, resultUri)
            // post queues the Glide load on the avatar view's message queue, so it runs on the UI
            // thread.
            dataBinding.avatar.post {
                com.bumptech.glide.Glide.with(this@EditInfoActivity)
                    .load(resultUri)
                    .into(dataBinding.avatar)
            }
        }
    }

    /**
     * 打开相册.
     */
    private fun choosePhoto() {
        // Same flow as takePhoto, but the image comes from the gallery.
        AvatarUtils.choosePhoto(
            this,
            supportFragmentManager
        ) { resultUri ->
            viewModel.uploadAvatar(contentResolver, resultUri)
            dataBinding.avatar.post {
                com.bumptech.glide.Glide.with(this@EditInfoActivity)
                    .load(resultUri)
                    .into(dataBinding.avatar)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // These codes must match the ones requested in onAvatarClick; the denial callbacks are
        // empty, so a refusal leaves the screen unchanged.
        when (requestCode) {
            33107 -> {
                PermissionUtils.onRequestPermissionResult(
                    this@EditInfoActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE, grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            openGallery()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }
                    })
            }
            33106 -> {
                PermissionUtils.onRequestPermissionResult(
                    this@EditInfoActivity,
                    Manifest.permission.CAMERA, grantResults,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            openCamera()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }
                    })
            }
        }
    }
}
