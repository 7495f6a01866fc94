/*
 * Shows the tablet settings panel and connects each row to its screen or to a stored preference.
 * onCreate decides which rows are visible from the login state held in UserInfoUtils, then
 * setupItemClicks attaches every handler. The two switches read their stored values before their
 * listeners are attached. Tapping the root view and confirming sign-out both close the panel with
 * the same dialog animations.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import app.mine.databinding2.SettingsBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.tablet_mine.R

/**
 * Other modules open this screen through ARouter by this exact path string, so the string and its
 * casing must match theirs.
 */
@Route(path = "/tablet_mine/TabletMGRSettingActivity")
class TabletMgrSettingActivity :
    BaseVMActivity<HomeViewModel, SettingsBaseBinding>() {
    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_setting_mgr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        // Signed in means both a user record and a non-empty token are present; if either is
        // missing, every account-only row is hidden.
        if (UserInfoUtils.userInfo().userInfo != null && !UserInfoUtils.getToken().isNullOrEmpty()) {
            dataBinding.signOutButton.visible()
            dataBinding.parentalControlItem.visible()

            // Accounts for which getThirdPart returns true lose the change-password row and its
            // divider, while parental control and sign-out stay visible.
            if (UserInfoUtils.getThirdPart()) {
                dataBinding.changePasswordItem.gone()
                dataBinding.divider.gone()
                setupItemClicks()
            } else {
                dataBinding.changePasswordItem.visible()
                dataBinding.divider.visible()
                setupItemClicks()
            }

        } else {
            dataBinding.signOutButton.gone()
            dataBinding.parentalControlItem.gone()
            dataBinding.changePasswordItem.gone()
            dataBinding.divider.gone()
            setupItemClicks()
        }

    }

    /**
     * Called from every branch of onCreate, so hidden rows get handlers too; they simply cannot be
     * tapped while gone.
     */
    private fun setupItemClicks() {
        // 1. Parental Control
        dataBinding.parentalControlItem.clickDelay {
            // This row is only shown when onCreate found a non-null user record. An empty email
            // sends the user to phone binding first, and only otherwise to PIN setup.
            if (UserInfoUtils.userInfo().userInfo.email.isNullOrEmpty()) {
                TabletBindPhoneActivity.launch(this)
            } else {
                TabletSetNewPINActivity.start(this)
            }

        }

        // 2. Change Password
        dataBinding.changePasswordItem.clickDelay {
            TabletChangePasswordActivity.start(this)
        }

        // 3. Language
        dataBinding.languageItem.clickDelay {
            TabletChangeLanguageActivity.start(this)
        }

        // 4. Background
        dataBinding.backgroundItem.clickDelay {
            TabletChangeBackgroundActivity.launch(this)

        }

        // 5. Traffic Switch
        dataBinding.allowTrafficSwitch.isChecked = UserInfoUtils.canUseTrafficWatch()
        // The stored value is assigned before this listener exists, so loading the initial state
        // does not write it back.
        dataBinding.allowTrafficSwitch.setOnCheckedChangeListener{button, isChecked ->
            UserInfoUtils.setTrafficWatchState(isChecked)
        }


        // 6. Notice Switch
        dataBinding.allowNoticeSwitch.isChecked = UserInfoUtils.isNoticeOpen()
        // Toggling stores the flag first and then subscribes to or unsubscribes from the
        // "DigitalTV" Firebase Cloud Messaging topic, so the topic follows the switch.
        dataBinding.allowNoticeSwitch.setOnCheckedChangeListener{button, isChecked ->
            UserInfoUtils.setNoticeOpen(isChecked)
             if (isChecked) {
                 FirebaseMessaging.getInstance()
                     .subscribeToTopic("DigitalTV")
             } else {
                 FirebaseMessaging.getInstance()
                     .unsubscribeFromTopic("DigitalTV")
             }
        }


        // 7. Sign Out
        dataBinding.signOutButton.clickDelay {
            PopTipsDialog.Builder(this)
                .setWarnIconShowing(true)
                .setMessage(getString(R.string.sign_out_message))
                .setOkClickListener {
                    // Local data is cleared and the panel closed before the IM logout call, whose
                    // success and error callbacks both do nothing.
                    UserInfoUtils.clearAllData()
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                    V2TIMManager.getInstance().logout(object : V2TIMCallback {
                        override fun onSuccess() {
                        }

                        override fun onError(i: Int, s: String?) {
                        }
                    })
                }
                .create()
                .show()
        }
    }

    override fun startObserve() {

    }
}
