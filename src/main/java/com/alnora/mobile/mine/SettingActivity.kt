/*
 * Settings screen registered under an ARouter path. It links to the about, language and
 * background-colour screens and holds two switches. The notice switch saves its state through
 * UserInfoUtils and subscribes to or unsubscribes from the "DigitalTV" Firebase Cloud Messaging
 * topic. The traffic switch only saves its state. EmptyViewModel gives this screen nothing to
 * observe.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.messaging.FirebaseMessaging
import com.alnora.mobile.mine.setting.AboutActivity
import com.alnora.mobile.mine.setting.BackgroundColorActivity
import com.alnora.mobile.mine.setting.LanguageActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.EmptyViewModel
import app.mine.databinding.SettingBaseBinding

@Route(path = "/mobile_mine/SettingActivity")
class SettingActivity : BaseVMActivity<EmptyViewModel, SettingBaseBinding>() {
    override fun initVM(): EmptyViewModel {

        return ViewModelProvider(this).get(EmptyViewModel::class.java)

    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.settings))

        dataBinding.apply {

            aboutItem.setOnClickListener { onAboutClick(it) }
            languageItem.setOnClickListener { onLanguageClick(it) }
            backgroundColorItem.setOnClickListener { onBackgroundColorClick(it) }

            allowNoticeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onNoticeSwitched(buttonView, isChecked)
            }

            allowTrafficSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onTrafficWatchSwitched(buttonView, isChecked)
            }
            // The listeners are attached before these assignments, so setting the saved value
            // fires a listener whenever it differs from the switch's current state. For example,
            // if notices are saved as on and the switch starts unchecked, opening the screen
            // writes true back and subscribes to the topic again. If the saved value matches the
            // switch's current state, no listener runs.
            allowTrafficSwitch.isChecked = UserInfoUtils.canUseTrafficWatch()
            allowNoticeSwitch.isChecked = UserInfoUtils.isNoticeOpen()
        }
    }


    /**
     * Left empty because EmptyViewModel has no LiveData to watch.
     */
    override fun startObserve() {

    }


    private fun onAboutClick(view: View) {
        startActivity(Intent(this, AboutActivity::class.java))
    }

    private fun onLanguageClick(view: View) {
        startActivity(Intent(this, LanguageActivity::class.java))
    }

    private fun onBackgroundColorClick(view: View){
        startActivity(Intent(this, BackgroundColorActivity::class.java))
    }

    private fun onNoticeSwitched(buttonView: CompoundButton, isChecked: Boolean){
        // The flag is saved before the topic call, and the topic call's result is not checked
        // here, so the saved setting follows the switch whether or not the subscription change
        // succeeds.
        UserInfoUtils.setNoticeOpen(isChecked)
        if (isChecked) {
            FirebaseMessaging.getInstance().subscribeToTopic("DigitalTV")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("DigitalTV")
        }
    }

    private fun onTrafficWatchSwitched(buttonView: CompoundButton, isChecked: Boolean) {
        // Saves the flag only; nothing else on this screen reacts to it.
        UserInfoUtils.setTrafficWatchState(isChecked)
    }
}
