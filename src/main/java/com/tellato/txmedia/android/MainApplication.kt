/*
 * Initializes the app's libraries once per process in onCreate: crypto, common helpers, Hawk
 * storage, two Retrofit clients, Firebase, IM config and ARouter. It then registers the
 * skin-support inflaters, loads the skin, enables vector drawables from resources and, on first
 * launch, stores en_US as the user language.
 */
package com.tellato.txmedia.android

import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaCryptoR

import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import skin.support.app.SkinCardViewInflater

import app.config.ImConfigUtil
import app.network.ApiClient
import app.network.RetrofitClient

import org.litepal.LitePalApplication

class MainApplication : LitePalApplication() {

    override fun onCreate() {
        super.onCreate()
        XMediaCryptoR.init(this)
        CommonManager.init(this)
        Hawk.init(this).build()
        RetrofitClient.homePageApiSingleton.initRetrofit(this)
        FirebaseApp.initializeApp(this)
        ImConfigUtil.init(this)
        ApiClient.getApiClientLazy().initRetrofit(this)
        // This runs on every process start, so the saved state is reset to false each time the app
        // launches.
        UserInfoUtils.saveEachTrafficWatchState(false)
        ARouter.init(this)

        val host = skin.support.SkinCompatManager.withoutActivity(this)
        host.addInflater(skin.support.app.SkinAppCompatViewInflater())
        host.addInflater(skin.support.design.app.SkinMaterialViewInflater())
        host.addInflater(skin.support.constraint.app.SkinConstraintViewInflater())
        host.addInflater(SkinCardViewInflater())
        host.loadSkin()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The language-changed flag is set together with the default, so en_US is written only
        // once and later launches keep whatever language is stored.
        if (!UserInfoUtils.isLanguageChange()) {
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
    }
}
