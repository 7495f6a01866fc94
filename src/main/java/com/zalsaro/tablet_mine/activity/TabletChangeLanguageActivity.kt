/*
 * Lets the user pick one of four app languages from a radio group, starting on the stored user
 * language. Each pick saves the language code, applies it through AppLanguageUtils and sets
 * languageChanged. recreateIfChanged then closes the screen and restarts the home route in a
 * cleared task, so the new language applies from a fresh stack. The activity is also registered
 * under an ARouter path.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import app.mine.databinding2.AbstractRadioSettingBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletChangeLanguageActivity")
class TabletChangeLanguageActivity :
    BaseVMActivity<LoginViewModel, AbstractRadioSettingBinding>() {

    private var languageChanged = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TabletChangeLanguageActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    private fun onLanguageChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {

            // Any checked id outside these four cases leaves languageChanged false, so
            // recreateIfChanged does nothing.
            R.id.language_en -> applyLanguage(
                "en_US"
            )

            R.id.language_ch -> applyLanguage(
                "zh_CN"
            )

            R.id.language_th-> applyLanguage(
                "th_TH"
            )

            R.id.language_el_rgr-> applyLanguage(
                "el_GR"
            )
        }
        recreateIfChanged()
    }

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on the root view dismisses the screen without touching the language.
        dataBinding.activity = this
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        // initLanguage must check the saved language before it attaches the listener; otherwise
        // the initial check would save the language again and restart the home screen.
        initLanguage()
    }

    fun initLanguage() {
        // Set initial language selection
        when (UserInfoUtils.getUserLanguage()) {
            "el_GR" -> dataBinding.radioGroup.check(R.id.language_el_rgr)
            "en_US" -> dataBinding.radioGroup.check(R.id.language_en)
            "th_TH" -> dataBinding.radioGroup.check(R.id.language_th)
            "zh_CN" -> dataBinding.radioGroup.check(R.id.language_ch)
        }

        // Set language selection listener
        dataBinding.radioGroup.setOnCheckedChangeListener(::onLanguageChecked)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_language
    }

    override fun startObserve() {}

    private fun applyLanguage(language: String) {
        // The save comes first, so the stored value and the applied locale match when home is
        // rebuilt.
        UserInfoUtils.saveUserLanguage(language)
        AppLanguageUtils.changeAppLanguage(this, language)
        languageChanged = true
    }

    private fun navigateHome() {
        finish()
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so no screen still shows the
        // old language; the boolean extra is put under the literal key shown.
        ARouter.getInstance()
            .build("/tablet/home_activity")
            .withBoolean("recreate:Boolean?=false", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    fun recreateIfChanged() {
        if (languageChanged) {
            navigateHome()
            // The flag is reset after navigating, so a further check event before destruction does
            // not restart home a second time.
            languageChanged = false // Reset the flag
        }
    }
}
