/*
 * Shows the bind-phone screen as a dialog-style activity that opens and closes with the
 * dialog_anim_in and dialog_anim_out transitions. It is started through the companion launch
 * method, and it finishes itself when the user taps either the outer layout or the OK button.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletBindPhoneActivity")
class TabletBindPhoneActivity : BaseActivity() {

    companion object {
        /**
         * The context must be an Activity, because it is cast to one so the transition can be
         * overridden; any other context throws ClassCastException after the start request has
         * already been sent.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context, TabletBindPhoneActivity::class.java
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
        setContentView(R.layout.tablet_mine_activity_bind_phone)

        // The outer layout and the OK button share the same close behaviour, so a tap outside the
        // content dismisses the screen just as confirming does.
        findViewById<View>(R.id.main_layout).clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        findViewById<View>(R.id.btn_ok).clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_bind_phone
    }
}
