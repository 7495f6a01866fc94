/*
 * A settings screen that shows or hides its rows based on the active skin and the login token, and
 * opens a routed screen from each row. It also saves the traffic-watch switch and asks for
 * confirmation before signing out. Sign-out starts in the confirmation dialog and calls
 * viewModel.logout(). The result reaches the logoutResult observer registered in startObserve,
 * which logs the analytics event and closes the screen.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import app.ads.signing.ToastUtil
import app.mine.databinding2.AbstractSwitchSettingsBinding
import app.analytics2.AnalyticsEvents
import app.analytics2.LoginType
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.HomeViewModel
import com.zalsaro.tablet_mine.R
import skin.support.utils.SkinPreference

@Route(path = "/tablet_mine/TabletSettingActivity")
class TabletSettingActivity : BaseVMActivity<HomeViewModel, AbstractSwitchSettingsBinding>() {

    override fun initVM() = HomeViewModel()
    /**
     * Read from UserInfoUtils on every access, so the value is whatever login type is stored at
     * the moment the logout result is handled.
     */
    private val _loginType: String?
        get() = UserInfoUtils.getLoginType()

    override fun startObserve() {
        viewModel.logoutResult.observe(this) {
            // The sign-out event is logged only when the result code is 0, login data is present
            // and the stored login type maps to a LoginType through fromLabel. The screen closes
            // whatever the outcome.
            if (it.first.resultCode == 0) {
                it.second?.let { loginData ->
                    _loginType?.let { type ->
                        LoginType.fromLabel(type)
                    }?.let { loginType ->
                        AnalyticsEvents.AuthEvents.logSignOut(loginData.userInfo.userid, loginType)
                    }
                }
            }
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        // Tapping the root view closes the screen with the same dialog animations used after
        // logout.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        setupItems()
    }


    private fun setupItems() {
        // The "mgr" skin shows the logout and contact rows and hides About; other skins keep the
        // layout's default visibility.
        if (SkinPreference.getInstance().getSkinName() == "mgr") {
            dataBinding.logout.visible()
            dataBinding.contactUs.visible()
            dataBinding.About.gone()
        }

        dataBinding.logoutDesc.apply {
            // The sign-out row appears only when the token is non-empty, so without a token the
            // logout dialog cannot be reached.
            if (UserInfoUtils.userInfo().token?.isNotEmpty() == true) {
                visible()
            } else {
                gone()
            }
        }

        // The switch is seeded before its listener is attached below, so this initial assignment
        // does not write the state back.
        dataBinding.switchToggle.isChecked = UserInfoUtils.canUseTrafficWatch()
        dataBinding.About.clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletAboutActivity").navigation(this)
        }
        dataBinding.logout.clickDelay {
            var email = UserInfoUtils.userInfo()?.userInfo?.email
            // Without a stored email the user gets a toast asking to bind one, and no navigation
            // happens.
            if (!email.isNullOrEmpty()) {
                open("/tablet_mine/TabletSetNewPINActivity")
            } else {
                ToastUtil.showToastRes(R.string.parent_lock_bind_email, this)
            }
        }
        dataBinding.contactUs.clickDelay {
            open("/tablet_mine/TabletChangePasswordActivity")
        }
        dataBinding.settingEntry.clickDelay {
            open("/tablet_mine/TabletChangeLanguageActivity")
        }

        dataBinding.clearCache.clickDelay {
            open("/tablet_mine/TabletChangeBackgroundActivity")
        }
        // 保存流量模式开关状态
        dataBinding.switchToggle.setOnCheckedChangeListener { _, isOpen ->
            UserInfoUtils.setTrafficWatchState(isOpen)

        }

        dataBinding.logoutDesc.clickDelay {
            val builder =
                PopTipsDialog.Builder(this).setMessage(getString(R.string.sign_out_message))
                    .setOkClickListener {
                        // The outcome arrives in the logoutResult observer registered in
                        // startObserve.
                        viewModel.logout()
                    }
            builder.create().show()
        }
    }


    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_setting

}
