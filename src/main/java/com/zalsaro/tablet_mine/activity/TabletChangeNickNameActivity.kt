/*
 * Shows a one-field dialog prefilled with the nickname passed to start() through the "nick_name"
 * extra. On submit, the trimmed text goes to the statically held Listener and the screen closes,
 * while blank input leaves the dialog open with nothing reported. The listener is dropped once the
 * screen is finishing.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.mine.databinding2.EditFieldBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

class TabletChangeNickNameActivity : BaseVMActivity<LoginViewModel, EditFieldBinding>() {
    /**
     * Holds the trimmed text from the latest submit tap, including a blank one that was rejected.
     */
    var nickName: String = ""

    interface Listener {
        fun onNickNameChanged(nickName: String)
    }

    companion object {
        /**
         * Set only by start(); any other launch leaves it null, and it is cleared when the screen
         * finishes.
         */
        private var listener: Listener? = null
        fun start(context: Context, nickName: String, listener: Listener) {
            this.listener = listener
            val intent = Intent(context, TabletChangeNickNameActivity::class.java).apply {
                putExtra("nick_name", nickName)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        // Without the extra, the field keeps its layout default.
        intent.getStringExtra("nick_name")?.let { dataBinding.nameInput.setText(it)}
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in,R.anim.dialog_anim_out)
        }
        dataBinding.submitButton.clickDelay {
            nickName = dataBinding.nameInput.text.toString().trim()
            // Whitespace-only input trims to empty, so the tap is ignored and the dialog stays
            // open.
            if (nickName.isNotEmpty()) {
                listener?.onNickNameChanged(nickName)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreation that is not finishing keeps the listener for the new instance.
        if (isFinishing) listener = null
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_change_nick_name

    override fun initVM(): LoginViewModel = LoginViewModel()

    override fun startObserve() {}
}
