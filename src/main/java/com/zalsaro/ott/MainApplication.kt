/*
 * Sets up process-wide services once, when the application is created: a media crypto helper,
 * common utilities, Hawk storage, Firebase, two Retrofit clients, IM config, ARouter and skin
 * support. It then resets a traffic-watch flag. If the language-change flag is not yet set, it
 * stores en_US as the language and sets the flag.
 */
package com.zalsaro.ott

import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import app.config.ImConfigUtil
import app.network.ApiClient
import app.network.RetrofitClient
import com.alibaba.android.arouter.launcher.ARouter
import org.litepal.LitePalApplication
import skin.support.app.SkinCardViewInflater

class MainApplication : LitePalApplication() {
    override fun onCreate() {
        super.onCreate()
        com.zalsaro.network.util.XMediaCryptoR.init(this)
        CommonManager.init(this)
        Hawk.init(this).build()
        FirebaseApp.initializeApp(this)
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        ImConfigUtil.init(this)
        ApiClient.getApiClientLazy().initRetrofit(this)

        UserInfoUtils.saveEachTrafficWatchState(false)
        // ARouter must be initialized before any route navigation, such as the article route
        // opened from the related list.
        ARouter.init(this)

        val manager: skin.support.SkinCompatManager = skin.support.SkinCompatManager.withoutActivity(this)
        manager.addInflater(skin.support.app.SkinAppCompatViewInflater())
        manager.addInflater(skin.support.design.app.SkinMaterialViewInflater())
        manager.addInflater(skin.support.constraint.app.SkinConstraintViewInflater())
        manager.addInflater(SkinCardViewInflater())
        // The inflaters are registered first so that loadSkin applies to views built from all of
        // them.
        manager.loadSkin()
        // Only while the flag is false does it store en_US. Later launches leave the stored
        // language untouched.
        if(!UserInfoUtils.isLanguageChange()){
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
    }
}
