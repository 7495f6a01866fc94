/*
 * Initialises app-wide libraries and the UI language each time the process starts. Storage,
 * network clients, the session, routing, skinning and the Facebook SDK are set up in sequence. The
 * stored language is applied last, defaulting to en_US the first time.
 */
package com.zalsaro

import app.analytics.ActionCollectionHelper
import app.network.ApiClient
import app.network.RetrofitClient
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import org.litepal.LitePalApplication
import skin.support.SkinCompatManager
import skin.support.app.SkinCardViewInflater
import skin.support.app.SkinAppCompatViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

class TableMainApplication : LitePalApplication() {

    override fun onCreate() {
        super.onCreate()

        CommonManager.init(this)
        Hawk.init(this).build()
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        ApiClient.getApiClientLazy().initRetrofit(this)
        UserInfoUtils.saveEachTrafficWatchState(false)
        //刷新SessionID
        ActionCollectionHelper.instance.refreshSession()

        // ARouter has to be initialised before any path registered with @Route can be navigated
        // to.
        ARouter.init(this)
        // The inflaters are added before loadSkin so the loaded skin applies to AppCompat,
        // Material, ConstraintLayout and CardView widgets.
        SkinCompatManager.withoutActivity(this).apply {
            addInflater(SkinAppCompatViewInflater())
            addInflater(SkinMaterialViewInflater())
            addInflater(SkinConstraintViewInflater())
            addInflater(SkinCardViewInflater())
            loadSkin()
        }
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        if (!UserInfoUtils.isLanguageChange()) {
            //如果当前为初始的，并未改变，那么默认加载en_US的语言
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
        // Runs on every start and applies whatever language is stored, which is en_US unless it
        // was changed later.
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
    }

}
