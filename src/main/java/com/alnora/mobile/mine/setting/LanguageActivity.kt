/*
 * Lets the user choose the app language from five radio buttons. onCreate preselects the button
 * that matches the stored language code, then attaches onLanguageChecked. A change saves the code,
 * applies it to the app and flags that the language changed. It then reopens HomeActivity by route
 * in a cleared task and finishes this screen, so no screen drawn in the old language stays in the
 * stack.
 */
package com.alnora.mobile.mine.setting

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding.LanguageBindingBase
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.network.viewModel.EmptyViewModel

/**
 * 语言设置
 */
class LanguageActivity : BaseVMActivity<EmptyViewModel, LanguageBindingBase>() {

    override fun provideContentViewId(): Int {
        return R.layout.activity_language
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.setting_language))

        // A stored code outside these five leaves no button checked.
        val language = UserInfoUtils.getUserLanguage()
        when (language) {
            "en_US" -> {
                dataBinding.radioGroup.check(R.id.radio_en)
            }
            "zh_CN" -> {
                dataBinding.radioGroup.check(R.id.radio_cn)
            }
            "zh_HK" -> {
                dataBinding.radioGroup.check(R.id.radio_cn_hk)
            }
            "el_GR" -> {
                dataBinding.radioGroup.check(R.id.radio_el_rgr)
            }
            "th_TH" -> {
                dataBinding.radioGroup.check(R.id.radio_th)
            }
        }

        // Set after the preselection, so the initial check does not trigger a save and a restart.
        dataBinding.radioGroup.setOnCheckedChangeListener(::onLanguageChecked)
    }

    /**
     * 当前选择的语言发生变化
     */
    fun onLanguageChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_en) {
            saveLanguage("en_US")
        } else if (checkedId == R.id.radio_cn) {
            saveLanguage("zh_CN")
        } else if (checkedId == R.id.radio_cn_hk) {
            saveLanguage("zh_HK")
        }else if (checkedId == R.id.radio_th) {
            saveLanguage("th_TH")
        } else if (checkedId == R.id.radio_el_rgr) {
            saveLanguage("el_GR")
        }

        // Runs for any checked id, so an id that matches no branch still restarts HomeActivity
        // without saving anything.
        open("/mobile/HomeActivity") {
            this.withBoolean("recreate:Boolean?=false", true)
            this.withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or //销毁在这个activity之上的所有activty
                        Intent.FLAG_ACTIVITY_CLEAR_TASK //清空当前任务栈
            )
        }

        finish()
    }

    /**
     * 保存语言到本地
     */
    private fun saveLanguage(lang: String) {
        // For example, picking radio_th stores "th_TH", switches the app locale to it and marks
        // the language as changed.
        UserInfoUtils.saveUserLanguage(lang)
        AppLanguageUtils.changeAppLanguage(this, lang)
        UserInfoUtils.setLanguageIsChange(true)
    }
}
