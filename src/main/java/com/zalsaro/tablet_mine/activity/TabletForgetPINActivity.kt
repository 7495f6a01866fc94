/*
 * Shows a dialog-styled screen where the user asks for the parental-control PIN to be resent. The
 * signed-in user's email is shown in tvPhone. Tapping tvBySms calls getParentControlPin("2"), and
 * startObserve routes the result to onResultChanged. A result code of 0 shows a success toast and
 * closes the screen; any other code shows an error toast and leaves it open. Every close uses the
 * same dialog in/out animation pair.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.ads.signing.ToastUtil
import app.mine.databinding2.BaseParentLockBinding

@Route(path = "/tablet_mine/TabletForgetPINActivity")
class TabletForgetPINActivity : BaseVMActivity<LoginViewModel, BaseParentLockBinding>() {

    companion object {
        /**
         * The context must be an Activity: the cast for the transition throws for any other
         * context, after the activity has been started.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TabletForgetPINActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_forget_pin_activity
    }

    override fun startObserve() {
        viewModel.parentControlPinResult.observe(this) {
            onResultChanged(it)
        }
    }

    private fun onResultChanged(resultCode: ResultCodeData) {
        // Only code 0 counts as success; ToastUtil receives any other code to turn it into an
        // error message.
        if (resultCode.resultCode == 0) {
            ToastUtil.showToast(getString(R.string.parent_lock_forgot_pin_email_success), this)
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        } else {
            ToastUtil.showErrorCodeToast(resultCode.resultCode, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)

        // Tapping the root closes the screen, which lets the backdrop dismiss the dialog.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }

        initViews()
    }

    private fun initViews() {
        // The email is shown only when the login data, its user info and the email are all
        // non-null; otherwise tvPhone keeps its layout text.
        val loginData: LoginData? = UserInfoUtils.userInfo()
        loginData?.let {
            it.userInfo?.let { useInfo ->
                useInfo.email?.let { email ->
                    dataBinding.tvPhone.text = email
                }
            }
        }

        dataBinding.tvBySms.clickDelay {
            // Each tap sends one request; the result arrives through the observer set up in
            // startObserve.
            viewModel.getParentControlPin("2")
        }
    }
}
