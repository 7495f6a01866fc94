package com.zalsaro.ott

import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import app.config.ImConfigUtil
import app.network.ApiClient
import app.network.RetrofitClient
import g.a.a.a.e.a
import org.litepal.LitePalApplication
import p.a.c.c

class MainApplication : LitePalApplication() {
    override fun onCreate() {
        super.onCreate()
        // XMediaCryptoR is set up before the shared managers and network clients below.
        com.zalsaro.network.util.XMediaCryptoR.init(this)
        CommonManager.init(this)
        Hawk.init(this).build()
        FirebaseApp.initializeApp(this)
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        ImConfigUtil.init(this)
        ApiClient.getApiClientLazy().initRetrofit(this)

        UserInfoUtils.saveEachTrafficWatchState(false)
        a.d(this)

        val manager: p.a.a = p.a.a.A(this)
        manager.i(p.a.c.b())
        manager.i(p.a.f.a.a())
        manager.i(p.a.d.a.a())
        manager.i(c())
        manager.w()
        // Only when no language change is recorded is "en_US" saved; setting the flag keeps later
        // launches from overwriting the stored language.
        if(!UserInfoUtils.isLanguageChange()){
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
    }
}
