/*
 * Fragment and Context launch helpers: open resolves an ARouter path into an Intent and starts it
 * for result from the fragment, showLoginDialog gives fragments the same logged-out prompt, and
 * the reified helpers start activities by class with optional extras.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.R
import com.zalsaro.common.dialog.DefaultDialog
import com.zalsaro.common.util.UserInfoUtils

/**
 * fragment 打开activity，path同activity一致
 */
fun Fragment.open(
    path: String,
    requestCode: Int = 0,
    postcard: Postcard.() -> Unit = {}
) {
    // Returns without doing anything when the fragment is not attached to an activity.
    val activity = activity ?: return
    ARouter.getInstance()
        .build(path)?.let {
            // The postcard lambda runs first so any extras, flags or action it sets are carried
            // into the Intent.
            postcard(it)
            // Resolves the route so destination holds the target class before the Intent is built.
            LogisticsCenter.completion(it)
            val intent: Intent = Intent(activity, it.destination)
            intent.putExtras(it.extras)
            // Flags of -1 are treated as unset and not copied, so the Intent keeps its defaults.
            if (it.flags != -1) {
                intent.flags = it.flags
            }
            if (it.action != null) {
                intent.action = it.action
            }
            // Even the default requestCode 0 launches for result, so this fragment's
            // onActivityResult receives code 0.
            startActivityForResult(intent, requestCode)
        }
}

/**
 * 未登录时显示登陆提示的对话框
 */
fun Fragment.showLoginDialog(): Boolean {
    if (UserInfoUtils.getToken().isEmpty()) { //未登录
        // requireActivity throws if the fragment is detached; a finishing activity gets no dialog.
        if (!requireActivity().isFinishing) {
            val defaultDialog = DefaultDialog(
                activity,
                R.style.CenterDialog,
                R.layout.common_dialog_default
            )
            defaultDialog.setCanceledOnTouchOutside(true)
            defaultDialog.setCancelable(true)
            defaultDialog.show()
            defaultDialog.setInfo(
                getString(R.string.sign_in_hint_email),
                "",
                getString(R.string.sign_in_btn),
                getString(R.string.sign_up_btn)
            )
            // Navigation uses the fragment's context; each button closes the dialog after routing
            // to the register or login screen.
            defaultDialog.setDefaultDialogImp(object : DefaultDialog.DefaultDialogListener {
                override fun dialogCancel(dialog: DefaultDialog) {
                    ARouter.getInstance().build("/mobile_mine/RegisterActivity").navigation(context)
                    defaultDialog.dismiss()
                }

                override fun dialogOk(dialog: DefaultDialog) {
                    ARouter.getInstance().build("/mobile_mine/LoginActivity").navigation(context)
                    defaultDialog.dismiss()
                }
            })
        }
        // true means not logged in, whether or not a dialog appeared.
        return true
    }
    return false
}

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Context.startActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * Launched from the fragment, so the result comes back to this fragment's onActivityResult with
 * requestCode.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, bundle: Bundle? = null) {
    val intent = Intent(context, T::class.java)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent, requestCode)
}
