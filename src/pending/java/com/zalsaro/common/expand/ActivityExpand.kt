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
    fun Activity.showLoginDialog(): Boolean {
        if (UserInfoUtils.getToken().isEmpty()) { //未登录
            if (!isFinishing) {
                val defaultDialog = DefaultDialog(
                    this,
                    R.style.CenterDialog,
                    R.layout.common_dialog_default
                )
                // The user may close it by tapping outside or pressing back, without navigating.
                defaultDialog.setCanceledOnTouchOutside(true)
                defaultDialog.setCancelable(true)
                defaultDialog.show()
                defaultDialog.setInfo(
                    getString(R.string.sign_in_hint_email),
                    "",
                    getString(R.string.sign_in_btn),
                    getString(R.string.sign_up_btn)
                )
                defaultDialog.setDefaultDialogImp(object : DefaultDialog.DefaultDialogListener {
                    // Cancel opens registration and OK opens login. Each navigates from this
                    // activity and then dismisses the dialog.
                    override fun dialogCancel(dialog: DefaultDialog) {
                        ARouter.getInstance().build("/mobile_mine/RegisterActivity").navigation(this@showLoginDialog)
                        defaultDialog.dismiss()
                    }

                    override fun dialogOk(dialog: DefaultDialog) {
                        ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation(this@showLoginDialog)
                        defaultDialog.dismiss()
                    }
                })
            }
            return true
        }
        return false
    }

}
