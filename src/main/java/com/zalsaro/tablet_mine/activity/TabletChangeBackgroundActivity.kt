/*
 * Lets the user choose a dark or light background theme. The choice is saved through UserInfoUtils
 * and applied at runtime through SkinCompatManager. It opens with dialog transitions, binds itself
 * into a ColorSettingBinding layout and closes on a tap on the root view. initThemeSelection first
 * marks the radio button for the stored theme, then reacts to later changes by saving the new
 * value and switching the skin.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.ColorSettingBinding

@Route(
    path = "/tablet_mine/TabletChangeBackgroundActivity"
)
class TabletChangeBackgroundActivity :
    BaseVMActivity<LoginViewModel, ColorSettingBinding>() {
    companion object {
        /**
         * The context must be an Activity, because it is cast to one to override the transition
         * after the start request has been sent.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context, TabletChangeBackgroundActivity::class.java
                )
            )
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout's data-binding variables.
        dataBinding.setActivity(this)
        // Tapping anywhere on the root view dismisses the dialog-style screen with the same
        // animation it opened with.
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        initThemeSelection()

    }

    /**
     * The stored theme is checked before the listener is attached, so restoring the saved state
     * neither saves it again nor reloads the skin. A stored value other than "dark" or "light"
     * leaves neither button checked.
     */
    fun initThemeSelection() {
        when (UserInfoUtils.getBgTheme()) {
            "dark" -> {
                dataBinding.radioGroup.check(R.id.dark)
            }
            "light" -> {
                dataBinding.radioGroup.check(R.id.light)
            }
        }
        // 设置颜色时转换颜色
        dataBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.dark) {
                // "dark" is handled by returning to the default resources rather than loading a
                // named skin.
                UserInfoUtils.saveBgTheme("dark")
                skin.support.SkinCompatManager.getInstance().restoreDefaultTheme()
            } else if (checkedId ==  R.id.light) {
                UserInfoUtils.saveBgTheme("light")
                // "light" is loaded as a named skin with loader strategy 1. The listener only logs
                // progress, so a failed load leaves "light" saved even though the skin did not
                // change.
                skin.support.SkinCompatManager.getInstance().loadSkin("light", object : skin.support.SkinCompatManager.SkinLoaderListener {
                    override fun onStart() {
                        LogUtil.e(TAG, "loadSkin onStart()")
                    }

                    override fun onSuccess() {
                        LogUtil.e(TAG, "loadSkin onSuccess()")
                    }

                    override fun onFailed(errMsg: String) {
                        LogUtil.e(TAG, "loadSkin onFailed() + $errMsg")
                    }
                }, 1)
            }
        }
    }


    override fun startObserve() {


    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_background
    }

    /**
     * Each call builds a new LoginViewModel directly instead of obtaining it from a provider.
     */
    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }
}
