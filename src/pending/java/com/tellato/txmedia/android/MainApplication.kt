package com.tellato.txmedia.android

import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaCryptoR

import f.b.a.e
import g.a.a.a.e.a
import p.a.c.c

import app.config.ImConfigUtil
import app.network.ApiClient
import app.network.RetrofitClient

import org.litepal.LitePalApplication

class MainApplication : LitePalApplication() {

    /**
     * Runs once per process, before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()
        XMediaCryptoR.init(this)
        CommonManager.init(this)
        Hawk.init(this).build()
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        FirebaseApp.initializeApp(this)
        ImConfigUtil.init(this)
        ApiClient.getApiClientLazy().initRetrofit(this)
        // Reset to false on every process start.
        UserInfoUtils.saveEachTrafficWatchState(false)
        a.d(this)

        val host = p.a.a.A(this)
        host.i(p.a.c.b())
        host.i(p.a.f.a.a())
        host.i(p.a.d.a.a())
        host.i(c())
        host.w()

        e.A(true)
        // Only on first run is the language forced to en_US; the flag then stays set, so later
        // choices are kept.
        if (!UserInfoUtils.isLanguageChange()) {
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
    }
}
