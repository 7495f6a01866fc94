package app.tablet.account

import app.config.ImConfigUtil
import com.facebook.login.LoginManager
import com.zalsaro.common.util.UserInfoUtils

/**
 * Local part of the tablet sign-out: drops the stored member data, the Facebook session and the
 * IM login. The caller sends the server logout itself.
 */
object LogoutHandler {
    fun onLogout() {
        UserInfoUtils.clearAllData()
        LoginManager.getInstance().logOut()
        ImConfigUtil.logout2()
    }
}
