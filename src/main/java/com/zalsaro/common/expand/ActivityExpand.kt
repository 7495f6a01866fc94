/*
 * Gates actions behind login: showLoginDialog returns true when no token is stored and, if the
 * activity is still alive, shows a dismissable prompt whose buttons route to the login and
 * register screens; with a token it returns false and shows nothing.
 */
package com.zalsaro.common.expand

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.R
import com.zalsaro.common.dialog.DefaultDialog
import com.zalsaro.common.util.UserInfoUtils

object ActivityExpand {
    /**
     * 显示登陆提示的对话框
     */
    @JvmStatic
    fun showLoginDialog(activity: Activity): Boolean {
        if (UserInfoUtils.getToken().isEmpty()) { //未登录
            // A finishing activity gets no dialog, so no window is attached to an activity that is
            // going away.
            if (!activity.isFinishing) {
                val defaultDialog = DefaultDialog(
                    activity,
                    R.style.CenterDialog,
                    R.layout.common_dialog_default
                )
                defaultDialog.setCanceledOnTouchOutside(true)
                defaultDialog.setCancelable(true)
                defaultDialog.show()
                defaultDialog.setInfo(
                    activity.getString(R.string.sign_in_hint_email),
                    "",
                    activity.getString(R.string.sign_in_btn),
                    activity.getString(R.string.sign_up_btn)
                )
                // dialogCancel routes to the register screen and dialogOk to the login screen;
                // each closes the dialog after navigating from this activity.
                defaultDialog.setDefaultDialogImp(object : DefaultDialog.DefaultDialogListener {
                    override fun dialogCancel(dialog: DefaultDialog) {
                        ARouter.getInstance().build("/mobile_mine/RegisterActivity").navigation(activity)
                        defaultDialog.dismiss()
                    }

                    override fun dialogOk(dialog: DefaultDialog) {
                        ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation(activity)
                        defaultDialog.dismiss()
                    }
                })
            }
            // Returns true even when no dialog was shown, so callers still treat the user as
            // logged out.
            return true
        }
        return false
    }

}
