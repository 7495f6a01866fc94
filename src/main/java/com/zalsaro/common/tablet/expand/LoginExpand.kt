/*
 * Extension helpers for activities and fragments. Colors are resolved through the skin library so
 * they follow the active skin. isSignIn returns true when the stored user info has a non-empty
 * token. Otherwise it opens the login route with request code 1009 and no transition animation,
 * and returns false.
 */
package com.zalsaro.common.tablet.expand

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalsaro.common.util.UserInfoUtils
import com.alibaba.android.arouter.launcher.ARouter
import skin.support.content.res.SkinCompatResources

fun Activity.getColorInt(@ColorRes resId: Int): Int {
    return SkinCompatResources.getColor(this, resId)
}

fun FragmentActivity.isSignIn(): Boolean {
    if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
        return true
    } else {
        ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(
            this,
            1009
        )
        overridePendingTransition(0, 0)
        return false
    }
}

fun Fragment.getColorInt(@ColorRes resId: Int): Int {
    // Throws if the fragment has no context, for example before it is attached.
    return SkinCompatResources.getColor(context!!, resId)
}

fun Fragment.isSignIn(): Boolean {
    return if (UserInfoUtils.userInfo() != null && !UserInfoUtils.userInfo()?.token.isNullOrEmpty()) {
        true
    } else {
        ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(
            activity,
            1009
        )
        activity?.overridePendingTransition(0, 0)
        false
    }
}
