/*
 * Edits a single-line profile text of at most 50 characters and hands the result back through a
 * callback. start stores the caller's listener in the companion object and passes the current text
 * as an intent extra. The text watcher keeps the input within its rules, and both the done key and
 * the save view lead to the same click handler. That handler reports the text to the listener and
 * closes the screen.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R
import app.mine.databinding2.AbstractEditInfoBinding

class TabletProfileActivity : BaseVMActivity<LoginViewModel, AbstractEditInfoBinding>() {
    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun startObserve() {

    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        val profile = intent.getStringExtra("profile")
        if (profile != null) {
            dataBinding.inputView.setText(profile)
        }
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener only when the activity is really finishing, so a recreation
        // after rotation keeps the caller's callback while a closed screen stops holding on to it.
        if (isFinishing) listener = null
    }

    private fun setupViews() {
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        // Sets the counter for the prefilled text before the watcher exists, so a 12-character
        // profile shows "12/50".
        dataBinding.endText?.text = "${dataBinding.inputView.text.length}/50"
        dataBinding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText inside this method runs the watcher again. The second pass finds no newline
            // and at most 50 characters, so it stops. For example, pasting text that brings the
            // field to 53 characters is cut to 50, and the counter ends at "50/50".
            override fun afterTextChanged(s: Editable?) {
                var temp = dataBinding.inputView.text.toString()
                if (temp.contains("\n")) {
                    temp = temp.replace("\n", " ")
                    dataBinding.inputView.setText(temp)
                }
                if (temp.length > 50) {
                    dataBinding.inputView.setText(temp.substring(0, 50))
                }
                dataBinding.endText?.text = "${dataBinding.inputView.text.length}/50"
            }
        })
        dataBinding.inputView.imeOptions = EditorInfo.IME_ACTION_DONE
        // Both the done action and a hardware Enter are consumed. For Enter the save runs only on
        // ACTION_UP, so the down and up events of one press trigger it once.
        dataBinding.inputView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    dataBinding.startText.performClick()
                    true
                }

                else -> {
                    if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            dataBinding.startText.performClick()
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
        dataBinding.startText.clickDelay {
            val content = dataBinding.inputView.text.toString()
            // listener is only set by start(). Opening this screen any other way (or again after
            // process death) leaves it null, and the call is skipped.
            listener?.onProfileSaved(content)
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    interface ProfileSaveListener {
        fun onProfileSaved(profile: String)
    }

    companion object {
        var listener: ProfileSaveListener? = null

        /**
         * The context must be an Activity, because the transition cast runs after the screen has
         * been started. Calling this again replaces any earlier listener.
         */
        fun start(context: Context, profile : String, listener: ProfileSaveListener) {
            TabletProfileActivity.listener = listener
            val intent = Intent(context, TabletProfileActivity::class.java)
            intent.putExtra("profile", profile)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }
}
