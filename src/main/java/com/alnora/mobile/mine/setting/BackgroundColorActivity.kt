/*
 * Lets the user pick one of three skins from a radio group and applies the choice at once through
 * the skin-support library. onCreate reads the current skin name to preselect the matching button,
 * then attaches the listener. The handler loads or resets the skin, then restarts this screen
 * without animation so it is redrawn with the new skin.
 */
package com.alnora.mobile.mine.setting

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding.RadioGroupBinding
import skin.support.SkinCompatManager
import skin.support.utils.SkinPreference
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel

/**
 * 背景色设置
 */
class BackgroundColorActivity : BaseVMActivity<EmptyViewModel, RadioGroupBinding>() {

    override fun provideContentViewId(): Int {
        return R.layout.activity_background_color
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }
    
    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.setting_background_color))

        // A skin name outside the three cases leaves every button unchecked.
        val theme = SkinPreference.getInstance().skinName
        when (theme) {
            "" -> {
                dataBinding.radioGroup.check(R.id.radio_dark)
            }
            "light" -> {
                dataBinding.radioGroup.check(R.id.radio_light)
            }
            "news" -> {
                dataBinding.radioGroup.check(R.id.radio_news)
            }
        }

        // Attached only after the preselection, so checking the initial button does not fire
        // onThemeChecked and restart the screen in a loop.
        dataBinding.radioGroup.setOnCheckedChangeListener(::onThemeChecked)
    }

    /**
     * 选择的主题发生变化
     */
    private fun onThemeChecked(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.radio_light) {
            SkinCompatManager.getInstance().loadSkin("light", 1)
        } else if (checkedId == R.id.radio_dark) {
            //重置为默认主题
            SkinCompatManager.getInstance().restoreDefaultTheme()
        } else if (checkedId == R.id.radio_news) {
            SkinCompatManager.getInstance().loadSkin("news", 1)
        }

        //重新打开当前页面以应用主题
        val intent = Intent(this, BackgroundColorActivity::class.java)
        startActivity(intent)
        finish()

        overridePendingTransition(0, 0)
    }
}
