/*
 * Shows a dialog screen with a male/female radio group that starts on the value passed to start().
 * Each radio change updates the shared male flag, and a confirm tap reports that flag to the
 * Listener before closing.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.mine.databinding2.AbstractGenderSelectBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

class TabletChangeGenderActivity : BaseVMActivity<LoginViewModel, AbstractGenderSelectBinding>() {

    interface Listener {
        fun onGenderChanged(male: Boolean)
    }

    companion object {
        /**
         * Kept statically and changed by radio taps even when the dialog is dismissed without
         * confirming, but each start() call overwrites it first.
         */
        private var male: Boolean = false
        /**
         * Set only by start(); null before any start() call and after the screen finishes.
         */
        private var listener: Listener? = null

        fun start(context: Context, male: Boolean, listener: Listener) {
            Companion.male = male
            Companion.listener = listener

            val intent = Intent(context, TabletChangeGenderActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    /**
     * Ids other than the two radio buttons leave the flag unchanged.
     */
    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_male -> male = true
            R.id.radio_female -> male = false
        }
    }

    /**
     * Closing through the root tap skips this path, so the listener hears only confirmed choices.
     */
    private fun onConfirmClick(v: View?) {
        listener?.onGenderChanged(male)
        finish()
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing screen drops the listener, so a recreated instance can still report.
        if (isFinishing) listener = null
    }

    override fun initVM(): LoginViewModel = LoginViewModel()
    override fun provideContentViewId(): Int =  R.layout.tablet_mine_activity_change_gender
    override fun startObserve() {}

    fun initViews() {
        // The initial check happens before the change listener is attached, so it is not reported
        // as a user change.
        dataBinding.radioGroup.check(if (male) R.id.radio_male else R.id.radio_female)
        dataBinding.radioGroup.setOnCheckedChangeListener(::onGenderChecked)
        dataBinding.submitView.setOnClickListener(::onConfirmClick)
    }
}
