package com.zalsaro

import app.analytics.ActionCollectionHelper
import app.network.ApiClient
import app.network.RetrofitClient
import app.social.SocialSdk
import app.social.events.EventsLogger
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import org.litepal.LitePalApplication
import ui.support.UiSupportManager
import ui.support.core.CoreExtraViewModule
import ui.support.core.CoreViewModule
import ui.support.layout.app.LayoutViewModule
import ui.support.material.app.MaterialViewModule

class TableMainApplication : LitePalApplication() {

    override fun onCreate() {
        super.onCreate()

        CommonManager.init(this)
        Hawk.init(this).build()
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        ApiClient.getApiClientLazy().initRetrofit(this)
        UserInfoUtils.saveEachTrafficWatchState(false)
        //刷新SessionID
        ActionCollectionHelper.getInstance().refreshSession()

        ARouter.init(this)
        UiSupportManager.init(this).apply {
            addModule(CoreViewModule())
            addModule(MaterialViewModule())
            addModule(LayoutViewModule())
            addModule(CoreExtraViewModule())
            start()
        }
        SocialSdk.initialize(applicationContext)
        EventsLogger.activate(this)
        if (!UserInfoUtils.isLanguageChange) {
            //如果当前为初始的，并未改变，那么默认加载en_US的语言
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.userLanguage)
    }

}
